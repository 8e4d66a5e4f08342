package app.init;

import com.android.billingclient.api.udaa_2;

public class BillingPurchaseListener extends udaa_2 {

    public BillingPurchaseListener(AppInitStarter starter) {
    }

    /**
     * Any value delivered here is discarded.
     */
    @Override
    public void onAdLoaded(Object value) {
    }
}
