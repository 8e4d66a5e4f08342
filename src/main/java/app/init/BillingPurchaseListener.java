/*
 * Subclass of AdEventListener whose onAdLoaded override does nothing and whose constructor ignores
 * the starter.
 */
package app.init;

import com.android.billingclient.api.AdEventListener;

public class BillingPurchaseListener extends AdEventListener {

    public BillingPurchaseListener(AppInitStarter starter) {
    }

    @Override
    public void onAdLoaded(Object value) {
    }
}
