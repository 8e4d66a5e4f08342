/*
 * Maps TopOn interstitial events onto AdEventListener calls. A show counts as an impression plus a
 * paid event. A video error becomes a show failure, while video start and end are only logged.
 */
package app.ads;

import android.util.Log;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitialListener;
import com.android.billingclient.api.AdEventListener;

/**
 * Relays TopOn interstitial events to the AdEventListener callback.
 */
public class TopOnInterstitialListener implements ATInterstitialListener {
    public final TopOnAdLoader adHolder;
    public final AdEventListener callback;


    public TopOnInterstitialListener(TopOnAdLoader adHolder, AdEventListener callback) {
        this.adHolder = adHolder;
        this.callback = callback;
    }

    @Override
    public void onInterstitialAdClicked(ATAdInfo ATAdInfo) {
        Log.i("mixad","topon onInterstitialAdClicked");
        callback.onAdClicked();
    }


    @Override
    public void onInterstitialAdClose(ATAdInfo ATAdInfo) {
        Log.i("mixad","topon onInterstitialAdClose");
        callback.onAdClosed();
    }

    @Override
    public void onInterstitialAdLoadFail(AdError AdError) {
        Log.i("mixad","topon onInterstitialAdLoadFail"+" errorCode = "+ AdError.getCode()+" message = "+ AdError.getFullErrorInfo());
        // Always reports code 0; the TopOn code and full error info appear only in the log.
        callback.onAdLoadFailed(0);
    }

    @Override
    public void onInterstitialAdLoaded() {
        Log.i("mixad","topon onInterstitialAdLoaded ");
        // Reports the ad stored in adHolder.interstitialAd, since this callback carries no ad
        // object.
        callback.onAdLoaded(adHolder.interstitialAd);
    }

    @Override
    public void onInterstitialAdShow(ATAdInfo ad) {
        Log.i("mixad","topon onInterstitialAdShow ad.getRevenue()= "+ad.getPublisherRevenue());
        callback.onAdImpression();
        // Publisher revenue multiplied by one million gives micro-units, e.g. 0.002 becomes
        // 2000.0. The currency comes from the ad info instead of being fixed, and the precision is
        // 0.
        callback.onPaidEvent("topon", ad.getNetworkName(), ad.getPublisherRevenue() * 1000000.0, ad.getCurrency(), 0, "Interstitial", "6.4.08");

    }

    @Override
    public void onInterstitialAdVideoEnd(ATAdInfo ATAdInfo) {
        Log.i("mixad","topon onInterstitialAdVideoEnd");
    }

    @Override
    public void onInterstitialAdVideoError(AdError AdError) {
        Log.i("mixad","topon onInterstitialAdVideoError");
        // A video playback error is treated the same as a failure to show.
        callback.onAdShowFailed(AdError);
    }

    @Override
    public void onInterstitialAdVideoStart(ATAdInfo ATAdInfo) {
        Log.i("mixad","topon onInterstitialAdVideoStart");
    }
}
