/*
 * Forwards AdMob listener events for banner and native ads to an AdEventListener and keeps a
 * running click total in the default shared preferences. Each click reaches the callback first,
 * then the stored count is read, written back incremented, and the value read back is logged.
 * Loaded and opened events are not forwarded; opened only logs.
 */
package app.ads;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import androidx.annotation.NonNull;

import com.android.billingclient.api.AdEventListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import music.tzh.zzyy.weezer.MainApplication;

/**
 * Relays AdMob banner or native ad events to the AdEventListener callback and counts clicks in shared
 * preferences. The adHolder argument is not kept.
 */
public class AdMobNativeAdListener extends AdListener {
    /**
     * Receiver of every forwarded event; set once in the constructor.
     */
    public  final AdEventListener callback;
    public AdMobNativeAdListener(AdMobLoader adHolder, AdEventListener callback) {

        this.callback = callback;
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();
        Log.i("mixad","admob " +"NativeAdonAdClicked");
        callback.onAdClicked();

        // The count starts at 0 when the key is absent, so the first click stores 1; commit()
        // writes synchronously, so the later read sees the new value.
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(MainApplication.getContext());
        int count = sharedPreferences.getInt("sp_ad_click_count", 0);
        PreferenceManager.getDefaultSharedPreferences(MainApplication.getContext()).edit().putInt("sp_ad_click_count",count+1).commit();
        Log.i("mixad","admob ad show count "+PreferenceManager.getDefaultSharedPreferences(MainApplication.getContext()).getInt("sp_ad_click_count", 0));

    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
        Log.i("mixad","admob " +"NativeAd onAdClosed");
        callback.onAdClosed();
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError error) {
        super.onAdFailedToLoad(error);
        Log.e("mixad","admob "+"NativeAd onAdFailedToLoad error: "+error.getCode());
        // Only the numeric error code is forwarded, not the message.
        callback.onAdLoadFailed(error.getCode());

    }

    @Override
    public void onAdImpression() {
        super.onAdImpression();
        Log.i("mixad","admob "+"NativeAd onAdImpression");
        callback.onAdImpression();
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
    }

    @Override
    public void onAdOpened() {
        super.onAdOpened();

        Log.i("mixad","admob "+"NativeAd onAdOpened");
    }
}
