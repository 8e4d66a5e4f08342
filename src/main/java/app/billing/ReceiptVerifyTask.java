/*
 * Builds a form body describing a Play Billing purchase and stores that body on the
 * PurchaseSession. It then posts the body to a receipt verification endpoint and returns the
 * OkHttp Response. The body carries the device id, a fixed package name, the product id, quantity,
 * purchase time, state and token. All work runs in call(), which blocks on the network, so the
 * task belongs on a background executor.
 */
package app.billing;

import android.util.Log;

import com.android.billingclient.api.Purchase;

import java.io.IOException;
import java.util.Objects;
import java.util.concurrent.Callable;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import json.FormBuilder;
import app.support.MiscUtils;

public final class ReceiptVerifyTask implements Callable {
    public final PurchaseSession builder;
    public final String productId;
    public final Purchase purchase;


    @Override
    public final Object call() throws IOException {
          PurchaseSession builder = this.builder;
            String str = productId;
            Purchase purchase = this.purchase;
            // Fails fast with a NullPointerException before any request is built if no session was
            // given.
            Objects.requireNonNull(builder);


         OkHttpClient httpClient = new OkHttpClient(new OkHttpClient.Builder());
            FormBuilder formBuilder = new FormBuilder(null);
            formBuilder.reset();
            FormBuilder formBuilder2 = formBuilder.addField("device_id", MiscUtils.getAndroidId());
            formBuilder2.key("purchased");
            formBuilder2.mode(FormBuilder.MODE_FORM);
            FormBuilder formBuilder3 = formBuilder2.addField("package_name", "com.example.player");
            FormBuilder formBuilder4 = formBuilder3.addField("product_id", str);
            // Numeric purchase fields are sent as decimal text, so a quantity of 1 becomes "1".
            int optInt = purchase.getQuantity();
            formBuilder4.key("quantity");
            formBuilder4.value(Integer.toString(optInt));
            long optLong = purchase.getPurchaseTime();
            formBuilder4.key("purchase_time");
            formBuilder4.value(Long.toString(optLong));
            int purchaseState = purchase.getPurchaseState();
            formBuilder4.key("purchase_state");
            formBuilder4.value(Integer.toString(purchaseState));
            FormBuilder formBuilder5 = formBuilder4.addField("purchase_token", purchase.getPurchaseToken());
            // The body is read only after finish() has been called on the builder.
            formBuilder5.finish();
            String formBody = formBuilder5.getBody();
            Log.i("purcharse", "pucharse request body built");
            // The session keeps the exact text that is posted, so callers can inspect it after the
            // call.
            builder.value = formBody;
            Request.Builder httpRequestBuilder = new Request.Builder();
            // The system property weezer.receipt.base points the check at another host (a local server)
            httpRequestBuilder.url(System.getProperty("weezer.receipt.base", "https://orders.example") + "/v1/google-play/receipt-verifier");
            httpRequestBuilder.post(RequestBody.create(MediaType.parse("application/json"), formBody));
            Request httpRequest = httpRequestBuilder.build();

            // Synchronous execute() lets an IOException reach the caller. The returned Response is
            // owned by the caller, who must close it to release the connection.
            return httpClient.newCall(httpRequest).execute();
        }

    /**
     * Holds the inputs for one verification; nothing runs until call().
     */
    public ReceiptVerifyTask(PurchaseSession theBuilder, String productId, Purchase purchase) {
        builder = theBuilder;
        this.productId = productId;
        this.purchase = purchase;
    }
}
