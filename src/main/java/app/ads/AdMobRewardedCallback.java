/*
 * Receives the result of an AdMob rewarded ad load, following the same path as the app-open
 * callback. The ad is stored on the shared loader, the listener is told, and a paid-event listener
 * built from this callback and the ad is attached. A failed load forwards only the error code.
 */
package app.ads;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public class AdMobRewardedCallback extends RewardedAdLoadCallback {
  public final AdMobLoader loader;
  public final com.android.billingclient.api.AdEventListener listener;
  public AdMobRewardedCallback(AdMobLoader loader,
                               com.android.billingclient.api.AdEventListener listener) {
    this.loader = loader;
    this.listener = listener;
  }

  @Override
  public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
    super.onAdLoaded(rewardedAd);
    // Stored first so that loader.rewardedAd is already set when onAdLoaded runs;
    // AdMobFullScreenCallback later clears it.
    loader.rewardedAd = rewardedAd;
    Log.i("mixad", "admob rewardAd onAdLoaded");
    listener.onAdLoaded(rewardedAd);
    rewardedAd.setOnPaidEventListener(new RewardedPaidListener(this, rewardedAd));

  }

  @Override
  public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
    super.onAdFailedToLoad(loadAdError);
    Log.i("mixad", "admob onAdFailedToLoad error : " + loadAdError.toString());
    listener.onAdLoadFailed(loadAdError.getCode());
  }
}
