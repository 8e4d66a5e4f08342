package app.ads;

import android.util.Log;

import com.android.billingclient.api.AdEventListener;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import text.LogMessageBuilder;

/**
 * Full-screen callback that sets owner.appOpenAd to null once the ad is dismissed or fails to
 * show.
 */
public class AdmobFullScreenCallback2 extends FullScreenContentCallback {
    public final AdEventListener listener;
    public final AdMobLoader owner;
    public AdmobFullScreenCallback2(AdMobLoader manager, AdEventListener listener){
        this.owner = manager;
        this.listener = listener;
    }

    @Override
    public void onAdClicked() {
        Log.d("mixad", "admob Ad was clicked.");
        listener.onAdClicked();
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Log.d("mixad", "admob Ad dismissed fullscreen content.");
        listener.onAdClosed();
        // Here the field is cleared after onAdClosed, while on show failure it is cleared before onAdShowFailed. Only
        // the dismiss path lets the listener still see the ad.
        owner.appOpenAd = null;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.e("mixad", LogMessageBuilder
                .start("admob Ad failed to show fullscreen content.")
                .append(adError.getMessage())
                .toString());
        owner.appOpenAd = null;
        listener.onAdShowFailed(adError);
    }

    @Override
    public void onAdImpression() {
        Log.d("mixad", "admob Ad recorded an impression.");
        // onAdImpression is triggered by the impression, not by onAdShowedFullScreenContent, which only logs.
        listener.onAdImpression();

    }

    @Override
    public void onAdShowedFullScreenContent() {
        Log.d("mixad", "admob Ad showed fullscreen content.");
    }
}
