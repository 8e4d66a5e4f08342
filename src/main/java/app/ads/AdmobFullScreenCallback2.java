package app.ads;

import android.util.Log;

import com.android.billingclient.api.udaa_2;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import text.LogMessageBuilder;

/**
 * Full-screen callback that sets owner.appOpenAd to null once the ad is dismissed or fails to
 * show.
 */
public class AdmobFullScreenCallback2 extends FullScreenContentCallback {
    public final udaa_2 listener;
    public final AdMobLoader owner;
    public AdmobFullScreenCallback2(AdMobLoader manager, udaa_2 listener){
        this.owner = manager;
        this.listener = listener;
    }

    @Override
    public void onAdClicked() {
        Log.d("mixad", "admob Ad was clicked.");
        listener.ᐔ();
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Log.d("mixad", "admob Ad dismissed fullscreen content.");
        listener.Ԫ();
        // Here the field is cleared after Ԫ, while on show failure it is cleared before ᏽ. Only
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
        listener.ᏽ(adError);
    }

    @Override
    public void onAdImpression() {
        Log.d("mixad", "admob Ad recorded an impression.");
        // ඪ is triggered by the impression, not by onAdShowedFullScreenContent, which only logs.
        listener.ඪ();

    }

    @Override
    public void onAdShowedFullScreenContent() {
        Log.d("mixad", "admob Ad showed fullscreen content.");
    }
}
