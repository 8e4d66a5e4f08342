/*
 * Receives the AdMob load result for a rewarded interstitial ad, stores it on the owning
 * AdMobLoader or clears it there, and forwards the outcome to one AdEventListener.
 */
package app.ads;

import android.util.Log;

import androidx.annotation.NonNull;

import com.android.billingclient.api.AdEventListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;

import text.LogMessageBuilder;

public class AdmobRewardedInterstitialCallback extends RewardedInterstitialAdLoadCallback {
    public final AdEventListener listener;
    public final AdMobLoader owner;

    public AdmobRewardedInterstitialCallback(AdMobLoader loader, AdEventListener listener){
        this.owner = loader;
        this.listener = listener;
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError e) {
        super.onAdFailedToLoad(e);
        Log.i("mixad", LogMessageBuilder.start("admob onAdFailedToLoad error : ").append(e.toString()).toString());
        // The failure code is forwarded before the field is cleared, so during onAdLoadFailed the
        // owner still holds any earlier ad.
        listener.onAdLoadFailed(e.getCode());
        owner.rewardedInterstitialAd = null;
    }

    @Override
    public void onAdLoaded(@NonNull RewardedInterstitialAd admobInterstitialAd) {
        super.onAdLoaded(admobInterstitialAd);
        Log.i("mixad", "admob interstitialRewardAd onAdLoaded");
        // The ad is stored before onAdLoaded runs, so the listener sees it in owner.rewardedInterstitialAd.
        owner.rewardedInterstitialAd = admobInterstitialAd;
        listener.onAdLoaded(admobInterstitialAd);

        // This reads owner.rewardedInterstitialAd again rather than the parameter, so the
        // listener's onAdLoaded must leave that field set for the paid-event listener to be
        // attached.
        owner.rewardedInterstitialAd.setOnPaidEventListener(new InterstitialRewardPaidListener(this));
    }
}
