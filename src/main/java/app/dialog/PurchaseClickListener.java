/*
 * Starts a billing purchase for the given products through the shared BillingManager, then
 * dismisses the alert dialog. An empty list skips the purchase and only closes the dialog.
 */
package app.dialog;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import java.util.List;

import app.billing.BillingManager;
import app.billing.PurchaseManager;

public class PurchaseClickListener implements View.OnClickListener {
    /**
     * A raw list passed straight to setProductDetailsParamsList, so its elements must be
     * BillingFlowParams.ProductDetailsParams.
     */
    public final List skus;
    public final Activity activity;
    public final AlertDialog dialog;

    public PurchaseClickListener(List skus, Activity activity, AlertDialog dialog) {
        this.skus = skus;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if(skus.size() > 0){
            BillingManager billingHelper = PurchaseManager.getInstance().getBillingHelper();

            com.android.billingclient.api.BillingFlowParams.Builder paramsBuilder = com.android.billingclient.api.BillingFlowParams.newBuilder();

            paramsBuilder.setProductDetailsParamsList(skus);

            // The activity hosts the purchase screen, so it must still be running when this click
            // arrives.
            billingHelper.launchBillingFlow(activity, paramsBuilder.build());
        }
        dialog.dismiss();
    }
}
