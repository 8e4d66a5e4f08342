/*
 * Relays the full-screen display events of an AdMob ad to the listener. Dismissal, show failure,
 * impression and click are forwarded, while the showed event is only logged. Dismissal and show
 * failure both clear loader.rewardedAd, so after either one the loader no longer holds that ad.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class AdMobFullScreenCallback extends FullScreenContentCallback {
  public final AdMobLoader loader;
  public final com.android.billingclient.api.AdEventListener listener;

  public AdMobFullScreenCallback(
      AdMobLoader loader,
      com.android.billingclient.api.AdEventListener listener) {
    this.loader = loader;
    this.listener = listener;
  }

  @Override
  public void onAdDismissedFullScreenContent() {
    Log.d("mixad", "admob Ad dismissed fullscreen content.");
    // The listener is called before the reference is cleared, so during onAdClosed
    // loader.rewardedAd still holds the dismissed ad.
    listener.onAdClosed();
    // Set the ad reference to null so the ad is not shown a second time.
    loader.rewardedAd = null;
  }

  @Override
  public void onAdFailedToShowFullScreenContent(AdError adError) {
    Log.e("mixad", "admob Ad failed to show fullscreen content.");
    // This is the opposite order to dismissal: the slot is emptied first, so onAdShowFailed
    // already sees it as null.
    loader.rewardedAd = null;
    listener.onAdShowFailed(adError);
  }

  @Override
  public void onAdImpression() {
    Log.d("mixad", "admob Ad recorded an impression.");
    listener.onAdImpression();
  }

  @Override
  public void onAdShowedFullScreenContent() {
    Log.d("mixad", "admob Ad showed fullscreen content.");
  }

  @Override
  public void onAdClicked() {
    Log.d("mixad", "admob Ad was clicked.");
    listener.onAdClicked();
  }
}
