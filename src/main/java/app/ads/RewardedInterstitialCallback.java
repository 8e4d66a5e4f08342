package app.ads;

import android.util.Log;

import com.android.billingclient.api.AdEventListener;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Relays full-screen events of an AdMob rewarded interstitial to the AdEventListener callback.
 */
public class RewardedInterstitialCallback extends FullScreenContentCallback {

    public final AdMobLoader adHolder;
    public final  AdEventListener callback;


    public RewardedInterstitialCallback(AdMobLoader adHolder, AdEventListener callback) {
        this.adHolder = adHolder;
        this.callback = callback;
    }

    @Override
    public void onAdClicked() {
        // Called when a click is recorded for an ad.
        Log.d("mixad", "admob rewardedInterstitialAd was clicked.");
        callback.onAdClicked();
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Called when ad is dismissed.
        Log.d("mixad", "admob rewardedInterstitialAd dismissed fullscreen content.");
        // AdMob full-screen ads show once, so the holder's reference is cleared before the
        // callback runs, leaving it free to load a fresh one.
        adHolder.rewardedInterstitialAd = null;
        callback.onAdClosed();

    }

    @Override
    public void onAdFailedToShowFullScreenContent(@androidx.annotation.NonNull AdError adError) {
        // Called when ad fails to show.
        Log.e("mixad", "admob rewardedInterstitialAd failed to show fullscreen content."+adError.getMessage());
        // Cleared on a failed show too, so a broken ad is not offered again.
        adHolder.rewardedInterstitialAd = null;
        callback.onAdShowFailed(adError);

    }

    @Override
    public void onAdImpression() {
        // Called when an impression is recorded for an ad.
        Log.d("mixad", "admob rewardedInterstitialAd recorded an impression.");
        callback.onAdImpression();

    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Called when ad is shown.
        Log.d("mixad", "admob rewardedInterstitialAd showed fullscreen content.");
    }
}
