/*
 * Maps AppLovin Max rewarded-ad listener events onto AdEventListener calls, labelled
 * "InterRewarded" for revenue. A display reports an impression followed by a paid event. The
 * reward grant arrives separately through onUserRewarded and becomes onRewarded.
 */
package app.ads;

import android.util.Log;

import com.android.billingclient.api.AdEventListener;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

/**
 * Relays AppLovin Max rewarded-interstitial events, including the reward grant, to the AdEventListener
 * callback.
 */
public class MaxInterstitialRewardListener implements MaxRewardedAdListener {
    public final MaxAdManager adHolder;
    /**
     * Receiver of every forwarded event; fixed at construction.
     */
    public final AdEventListener callback;

    public MaxInterstitialRewardListener(MaxAdManager adHolder, AdEventListener callback) {
         this.adHolder = adHolder;
        this.callback = callback;
    }

    @Override
    public void onAdClicked(MaxAd ad) {
        Log.i("mixad","max InterstitialRewardAd onAdClicked");
        callback.onAdClicked();
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        Log.i("mixad","max InterstitialRewardAd onAdDisplayFailed");
        callback.onAdShowFailed(error);
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
        Log.i("mixad","max InterstitialRewardAd onAdDisplayed ad.getRevenue()= "+ad.getRevenue());
        callback.onAdImpression();
        // Revenue multiplied by one million gives micro-units, e.g. 0.004 becomes 4000.0, reported
        // in USD with precision 0.
        callback.onPaidEvent("max",ad.getNetworkName(),ad.getRevenue()*1000000.0,"USD",0,"InterRewarded","13.0.0");
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        Log.i("mixad","max InterstitialRewardAd onAdHidden");
        callback.onAdClosed();
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        Log.i("mixad","max InterstitialRewardAd onAdLoadFailed"+" errorCode = "+error.getCode()+" message = "+error.getMessage());
        // Forwards only the numeric error code; the message goes to the log.
        callback.onAdLoadFailed(error.getCode());
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        Log.i("mixad","max InterstitialRewardAd onAdLoaded ");
        // Reports the ad object stored in adHolder.rewardedInterstitialAd rather than the MaxAd
        // passed in.
        callback.onAdLoaded(adHolder.rewardedInterstitialAd);
    }

    @Override
    public void onUserRewarded(MaxAd ad, MaxReward reward) {
        Log.i("mixad","max InterstitialRewardAd onUserRewarded ");
        // The MaxReward amount and label are not passed on.
        callback.onRewarded();

    }
}
