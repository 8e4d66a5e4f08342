package app.billing;

import android.util.Log;

import com.android.billingclient.api.Purchase;

import java.io.IOException;
import java.util.Objects;
import java.util.concurrent.Callable;

import http.HttpClient;
import http.HttpRequest;
import http.MediaTypes;
import http.RequestBody;
import json.FormBuilder;
import json.QueryBuilder;
import app.support.MiscUtils;

/**
 * Runs the blocking receipt check as a Callable so it can be scheduled off the calling thread. It
 * returns the raw response from execute.
 */
public final class ReceiptVerifyTask implements Callable {
    public final PurchaseSession builder;
    public final String productId;
    public final Purchase purchase;


    @Override
    public final Object call() throws IOException {
          PurchaseSession builder = this.builder;
            String str = productId;
            Purchase purchase = this.purchase;
            // Fails with NullPointerException before any field is built or request is sent.
            Objects.requireNonNull(builder);


         HttpClient httpClient = new HttpClient(new HttpClient.Builder());
            FormBuilder formBuilder = new FormBuilder(null);
            formBuilder.reset();
            FormBuilder formBuilder2 = (FormBuilder) formBuilder.addField("device_id", MiscUtils.getAndroidId());
            formBuilder2.key("purchased");
            formBuilder2.mode(QueryBuilder.MODE_FORM);
            FormBuilder formBuilder3 = (FormBuilder) formBuilder2.addField("package_name", "com.example.player");
            FormBuilder formBuilder4 = (FormBuilder) formBuilder3.addField("product_id", str);
            // Numeric fields are sent as decimal text, so quantity 2 becomes "2". Purchase time is
            // in epoch milliseconds.
            int optInt = purchase.getQuantity();
            formBuilder4.key("quantity");
            formBuilder4.value(Integer.toString(optInt));
            long optLong = purchase.getPurchaseTime();
            formBuilder4.key("purchase_time");
            formBuilder4.value(Long.toString(optLong));
            int purchaseState = purchase.getPurchaseState();
            formBuilder4.key("purchase_state");
            formBuilder4.value(Integer.toString(purchaseState));
            FormBuilder formBuilder5 = (FormBuilder) formBuilder4.addField("purchase_token", purchase.getPurchaseToken());
            formBuilder5.finish();
            String formBody = formBuilder5.getBody();
            Log.i("purcharse", "pucharse request body built");
            // The body is stored on the session before the request, so it stays available even
            // when execute throws IOException.
            builder.value = formBody;
            HttpRequest.Builder httpRequestBuilder = new HttpRequest.Builder();
            httpRequestBuilder.url("https://orders.example/v1/google-play/receipt-verifier");
            httpRequestBuilder.post(RequestBody.create(MediaTypes.parse("application/json"), formBody));
            HttpRequest httpRequest = httpRequestBuilder.build();

            // This is a synchronous call, and network failures surface as IOException from call().
            return httpClient.newCall(httpRequest).execute();
        }

    public ReceiptVerifyTask(PurchaseSession theBuilder, String productId, Purchase purchase) {
        builder = theBuilder;
        this.productId = productId;
        this.purchase = purchase;
    }
}
