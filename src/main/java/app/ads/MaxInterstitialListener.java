/*
 * Maps AppLovin Max interstitial listener events onto AdEventListener calls. A display counts as
 * both an impression and a paid event, so revenue is reported from this listener at display time.
 */
package app.ads;

import android.util.Log;

import com.android.billingclient.api.AdEventListener;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

/**
 * Relays AppLovin Max interstitial events to the AdEventListener callback.
 */
public class MaxInterstitialListener implements MaxAdListener {
    public final MaxAdManager adHolder;
    public final AdEventListener callback;

    public MaxInterstitialListener(MaxAdManager adHolder, AdEventListener callback) {
         this.adHolder = adHolder;
        this.callback = callback;
    }

    @Override
    public void onAdClicked(MaxAd ad) {
        Log.i("mixad","max nterstitialAd onAdClicked");
        callback.onAdClicked();
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        Log.i("mixad","max nterstitialAd onAdDisplayFailed");
        callback.onAdShowFailed(error);
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
        Log.i("mixad","max nterstitialAd onAdDisplayed ad.getRevenue()= "+ad.getRevenue());
        callback.onAdImpression();
        // Max revenue is multiplied by one million to give micro-units, matching the AdMob paths;
        // 0.0025 becomes 2500.0. The currency is fixed to USD and the precision to 0.
        callback.onPaidEvent("max",ad.getNetworkName(),ad.getRevenue()*1000000.0,"USD",0,"Interstitial","13.0.0");
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        Log.i("mixad","max nterstitialAd onAdHidden");
        callback.onAdClosed();
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        Log.i("mixad","max nterstitialAd onAdLoadFailed"+" errorCode = "+error.getCode()+" message = "+error.getMessage());
        // Only the Max error code is forwarded; the message goes only to the log.
        callback.onAdLoadFailed(error.getCode());
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        Log.i("mixad","max InterstitialAd onAdLoaded ");
        // Passes the instance held in adHolder.interstitialAd, not the MaxAd argument.
        callback.onAdLoaded(adHolder.interstitialAd);
    }
}
