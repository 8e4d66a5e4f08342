package app.ads;

import android.util.Log;

import androidx.annotation.NonNull;

import com.android.billingclient.api.AdEventListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import text.LogMessageBuilder;

/**
 * Load callback for one AdMob interstitial. It keeps owner.interstitialAd in step with the latest
 * load result.
 */
public class AdmobInterstitialCallback extends InterstitialAdLoadCallback {
    public final AdEventListener listener;
    public final AdMobLoader owner;

    public AdmobInterstitialCallback(AdMobLoader loader, AdEventListener listener){
        this.owner = loader;
        this.listener = listener;
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError e) {
        super.onAdFailedToLoad(e);
        Log.i("mixad", LogMessageBuilder.start("admob onAdFailedToLoad error : ").append(e.toString()).toString());
        listener.onAdLoadFailed(e.getCode());
        // This is cleared only after onAdLoadFailed has run, so during that call the field still holds any
        // earlier ad.
        owner.interstitialAd = null;
    }

    @Override
    public void onAdLoaded(@NonNull InterstitialAd admobInterstitialAd) {
        super.onAdLoaded(admobInterstitialAd);
        Log.i("mixad", "admob onAdLoaded");
        // The ad is stored before onAdLoaded runs, so code reached from the listener can already read
        // owner.interstitialAd.
        owner.interstitialAd = admobInterstitialAd;
        listener.onAdLoaded(admobInterstitialAd);

        admobInterstitialAd.setOnPaidEventListener(new InterstitialPaidListener(this, admobInterstitialAd));
    }
}
