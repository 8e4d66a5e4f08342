package app.ads;

import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.android.billingclient.api.AdEventListener;

import text.LogMessageBuilder;

/**
 * Forwards MAX rewarded ad events to one AdEventListener listener. onRewarded is called only from onUserRewarded.
 */
public class MaxRewardedAdListener2 implements MaxRewardedAdListener {

    public final MaxAdManager owner;
    public final AdEventListener listener;

    public MaxRewardedAdListener2(MaxAdManager manager, AdEventListener listener){
        this.owner = manager;
        this.listener = listener;
    }

    @Override
    public void onAdClicked(MaxAd ad) {
        Log.i("mixad", "max RewardAd onAdClicked");
        listener.onAdClicked();
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        Log.i("mixad", "max RewardAd onAdDisplayFailed");
         // A local copy is taken so the null check and destroy act on the same instance. The field
         // is not cleared afterwards and still points at the destroyed ad when onAdShowFailed runs.
         MaxRewardedAd rewardedAd = owner.rewardedAd;
        if (null != rewardedAd)
            rewardedAd.destroy();
        listener.onAdShowFailed(error);
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
        Log.i("mixad", "max RewardAd onAdDisplayed");
        listener.onAdImpression();
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        Log.i("mixad", "max RewardAd onAdHidden");
        listener.onAdClosed();
    }

    @Override
    public void onAdLoadFailed(String errorCode, MaxError error) {
        Log.i("mixad", LogMessageBuilder
                .start("max onAdLoadFailed errorCode = ")
                .append(error.getCode())
                .append(" message = ")
                .append(error.getMessage())
                .toString());
        listener.onAdLoadFailed(error.getCode());
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        Log.i("mixad", "max RewardAd onAdLoaded");
        // Passes the owner's rewardedAd field, not the MaxAd argument.
        listener.onAdLoaded(owner.rewardedAd);
    }

    @Override
    public void onUserRewarded(MaxAd ad, MaxReward reward) {
        Log.i("mixad", "max RewardAd onUserRewarded");
        listener.onRewarded();
    }
}
