/*
 * Turns AppLovin Max revenue-paid events into AdEventListener paid events in micro-units (revenue
 * times one million, USD, precision 0), labelled "Interstitial"; the adHolder argument is not
 * kept.
 */
package app.ads;

import android.util.Log;

import com.android.billingclient.api.AdEventListener;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;

public class MaxRevenueListener implements MaxAdRevenueListener {
    public final AdEventListener callback;

    public MaxRevenueListener(MaxAdManager adHolder, AdEventListener callback) {
        this.callback = callback;
    }

    @Override
    public void onAdRevenuePaid(@androidx.annotation.NonNull MaxAd ad) {
        Log.i("mixad","max RewardAd onAdRevenuePaid ad.getRevenue()= "+ad.getRevenue());
        // E.g. 0.001 becomes 1000.0.
        callback.onPaidEvent("max",ad.getNetworkName(),ad.getRevenue()*1000000.0,"USD",0,"Interstitial","13.0.0");
    }
}
