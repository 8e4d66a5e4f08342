package app.ads;

import android.util.Log;

import com.android.billingclient.api.AdEventListener;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Relays full-screen events of an AdMob interstitial to the AdEventListener callback.
 */
public class AdMobInterstitialShowCallback extends FullScreenContentCallback {
    public final AdMobLoader adHolder;
    public final  AdEventListener callback;

    public AdMobInterstitialShowCallback(AdMobLoader adHolder, AdEventListener callback) {
        this.adHolder = adHolder;
        this.callback = callback;
    }

    @Override
    public void onAdClicked() {
        // Called when a click is recorded for an ad.
        Log.d("mixad", "admob Ad was clicked.");
        callback.onAdClicked();
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Called when ad is dismissed.
        Log.d("mixad", "admob Ad dismissed fullscreen content.");
        // The ad shows only once, so the holder's reference is dropped before the callback runs,
        // letting the next load replace it.
        adHolder.interstitialAd = null;
        callback.onAdClosed();

    }

    @Override
    public void onAdFailedToShowFullScreenContent(@androidx.annotation.NonNull AdError adError) {
        // Called when ad fails to show.
        Log.e("mixad", "admob Ad failed to show fullscreen content."+adError.getMessage());
        // Also dropped on a failed show, so the same ad is not retried.
        adHolder.interstitialAd = null;
        callback.onAdShowFailed(adError);

    }

    @Override
    public void onAdImpression() {
        // Called when an impression is recorded for an ad.
        Log.d("mixad", "admob Ad recorded an impression.");
        callback.onAdImpression();

    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Called when ad is shown.
        Log.d("mixad", "admob Ad showed fullscreen content.");
    }
}
