package app.dialog;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.u2a8_2;

import java.util.List;

import app.billing.BillingManager;
import app.billing.PurchaseManager;

/**
 * Starts a purchase flow for skus in activity, then closes the dialog.
 */
public class PurchaseClickListener implements View.OnClickListener {
    public final List skus;
    public final Activity activity;
    public final u2a8_2 dialog;

    public PurchaseClickListener(List skus, Activity activity, u2a8_2 dialog) {
        this.skus = skus;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // With an empty list no billing flow starts, but the dialog still closes.
        if(skus.size() > 0){
            BillingManager billingHelper = PurchaseManager.getInstance().getBillingHelper();

            com.android.billingclient.api.u13fd_2.u1414_2 paramsBuilder = new com.android.billingclient.api.u13fd_2.u1414_2();

            paramsBuilder.Ԫ(skus);

            billingHelper.launchBillingFlow(activity, paramsBuilder.ᐔ());
        }
        dialog.dismiss();
    }
}
