/*
 * Adapts AppLovin MAX app-open ad callbacks to the app's AdEventListener and takes the loaded ad
 * from the owning MaxAdManager.
 */
package app.ads;

import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.android.billingclient.api.AdEventListener;

import text.LogMessageBuilder;

/**
 * Forwards MAX app-open ad events to one AdEventListener listener. Display failures are logged and
 * reported to the listener as a show failure.
 */
public class MaxOpenAdListener implements MaxAdListener {

    /**
     * Read only in onAdLoaded, for its appOpenAd field.
     */
    public final MaxAdManager owner;
    public final AdEventListener listener;

    public MaxOpenAdListener(MaxAdManager manager, AdEventListener listener){
        this.owner = manager;
        this.listener = listener;
    }

    @Override
    public void onAdClicked(MaxAd ad) {
        Log.i("mixad", "max openAd onAdClicked");
        listener.onAdClicked();
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        Log.i("mixad", "max openAd onAdDisplayFailed");
        listener.onAdShowFailed(error);
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
        Log.i("mixad", "max openAd onAdDisplayed");
        Log.i("mixad", "max openAd onAdDisplayed ad.getRevenue()= " + ad.getRevenue());
        // Each display reports one impression and then one paid event. Revenue is scaled by one
        // million, so 0.01 is sent as 10000.0.
        listener.onAdImpression();
        listener.onPaidEvent("max",
                ad.getNetworkName(),
                ad.getRevenue() * 1000000,
                "USD", 0,
                "Oppenad",
                "13.0.0");
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        Log.i("mixad", "max openAd onAdHidden");
        listener.onAdClosed();
    }

    @Override
    public void onAdLoadFailed(String errorCode, MaxError error) {
        Log.i("mixad", LogMessageBuilder
                .start("max openAd onAdLoadFailed errorCode = ")
                .append(error.getCode())
                .append(" message = ")
                .append(error.getMessage())
                .toString());
        listener.onAdLoadFailed(error.getCode());
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        Log.i("mixad", "max openAd onAdLoaded");
        // The listener receives owner.appOpenAd, not the MaxAd argument, so it gets whatever that
        // field holds at this moment.
        listener.onAdLoaded(owner.appOpenAd);
    }
}
