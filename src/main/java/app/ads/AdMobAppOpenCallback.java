/*
 * Receives the result of an AdMob app-open ad load and passes it to the listener. On success the
 * ad is stored on the shared loader and reported, then it gets a paid-event listener built from
 * this callback and the ad. On failure only the numeric error code is passed on.
 */
package app.ads;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

public class AdMobAppOpenCallback
    extends AppOpenAd.AppOpenAdLoadCallback {
  public final AdMobLoader loader;
  public final com.android.billingclient.api.AdEventListener listener;

  public AdMobAppOpenCallback(AdMobLoader loader,
                              com.android.billingclient.api.AdEventListener listener) {
    this.loader = loader;
    this.listener = listener;
  }

  @Override
  public void onAdLoaded(@NonNull AppOpenAd appOpenAd) {
    super.onAdLoaded(appOpenAd);
    Log.i("mixad", "admob onAdLoaded");
    // Stored before the listener is told, so code reacting to onAdLoaded can already read
    // loader.appOpenAd.
    loader.appOpenAd = appOpenAd;
    listener.onAdLoaded(appOpenAd);
    appOpenAd.setOnPaidEventListener(
        new AppOpenPaidListener(this, appOpenAd)
    );
  }

  @Override
  public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
    // Handle the error.
    super.onAdFailedToLoad(loadAdError);
    Log.i("mixad", "admob onAdFailedToLoad error : " + loadAdError.toString());
    // The full error text goes only to the log; the listener gets the integer code.
    listener.onAdLoadFailed(loadAdError.getCode());
  }
}
