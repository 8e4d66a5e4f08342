/*
 * Handles the load result of a TopOn native placement held in holder.nativeAd. When a load
 * succeeds and the placement reports a ready ad, it takes that ad and attaches an event listener
 * that forwards clicks and impressions with their revenue. It then reports the ad as loaded.
 * Failures reach the listener with a fixed code 0. holder.nativeAd must already be set when
 * onNativeAdLoaded runs.
 */
package app.ads;

import android.util.Log;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeEventExListener;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.NativeAd;

public class TopOnNativeListener implements ATNativeNetworkListener {

  public final com.android.billingclient.api.AdEventListener listener;
  public final String mUnitId;
  public final TopOnAdLoader holder;

  public TopOnNativeListener(TopOnAdLoader holder,
                             String unitId,
                             com.android.billingclient.api.AdEventListener listener) {
    this.holder = holder;
    this.mUnitId = unitId;
    this.listener = listener;
  }

  @Override
  public void onNativeAdLoaded() {
    Log.i("mixad", "topon onNativeAdLoaded ");
    // Called before the readiness check, so it runs even when no ad is taken.
    ATNative.entryAdScenario(mUnitId, "");
    // If no ad is ready the method returns without calling the listener, so neither onAdLoaded nor
    // onAdLoadFailed is sent for this load.
    if (!holder.nativeAd.checkAdStatus().isReady()) {
      return;
    }

    NativeAd nativeAd = holder.nativeAd.getNativeAd();

    nativeAd.setNativeEventListener(
        new ATNativeEventExListener() {
          @Override
          public void onAdImpressed(ATNativeAdView view, ATAdInfo adInfo) {
            Log.i("mixad", "topon NativeAd onAdImpressed ad.getRevenue()= " + adInfo.getPublisherRevenue());
            listener.onAdImpression();
            // Revenue is multiplied by 1,000,000 into micros, so 0.0012 becomes 1200. It is sent
            // with a fixed precision of 0 and the format "Native".
            listener.onPaidEvent(
                "topon",
                adInfo.getNetworkName(),
                adInfo.getPublisherRevenue() * 1_000_000,
                adInfo.getCurrency(),
                0,
                "Native",
                "6.4.08");
          }

          @Override
          public void onAdClicked(ATNativeAdView view, ATAdInfo adInfo) {
            Log.i("mixad", "topon NativeAd onAdClicked ");
            listener.onAdClicked();
          }

          @Override
          public void onDeeplinkCallback(
                  ATNativeAdView view, ATAdInfo adInfo, boolean isSuccess) {}

          @Override
          public void onAdVideoStart(ATNativeAdView view) {}

          @Override
          public void onAdVideoEnd(ATNativeAdView view) {}

          @Override
          public void onAdVideoProgress(ATNativeAdView view, int progress) {}
        });

    // The event listener is attached before the ad is handed out, so an impression that follows
    // right away is still reported.
    listener.onAdLoaded(nativeAd);
  }

  @Override
  public void onNativeAdLoadFail(AdError adError) {
    Log.i("mixad", "topon onNativeAdLoadFail errorCode = " + adError.getCode() + " message = " + adError.getFullErrorInfo());
    listener.onAdLoadFailed(0);
  }
}
