/*
 * Translates TopOn splash ad events into listener calls. A load reports the ad held in
 * holder.splashAd, and a no-ad error reports a fixed code 0. A show reports an impression and its
 * revenue in micros, and a click or dismissal is forwarded. Deep link, download confirmation and
 * load timeout are only logged.
 */
package app.ads;

import android.content.Context;
import android.util.Log;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashExListener;

public class TopOnSplashListener implements ATSplashExListener {
  public final com.android.billingclient.api.AdEventListener listener;
  public final TopOnAdLoader holder;

  public TopOnSplashListener(TopOnAdLoader holder,
                             com.android.billingclient.api.AdEventListener listener) {
    this.holder = holder;
    this.listener = listener;
  }

  @Override
  public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean b) {
    Log.i("mixad", "topon onDeeplinkCallback");
  }

  @Override
  public void onDownloadConfirm(
      Context context,
      ATAdInfo atAdInfo,
      ATNetworkConfirmInfo atNetworkConfirmInfo) {
    Log.i("mixad", "topon onDownloadConfirm");
  }

  @Override
  public void onAdLoaded(boolean isTimeout) {
    Log.i("mixad", "topon onAdLoaded");
    listener.onAdLoaded(holder.splashAd);
  }

  @Override
  public void onNoAdError(AdError adError) {
    Log.i("mixad", "topon onNoAdError errorCode = " + adError.getCode() + " message = " + adError.getFullErrorInfo());
    listener.onAdLoadFailed(0);
  }

  @Override
  public void onAdShow(ATAdInfo entity) {
    Log.i("mixad", "topon onAdShow");
    listener.onAdImpression();
    // Revenue is scaled to micros, so 0.004 becomes 4000. The format tag is "Oppenad" and the
    // precision is a fixed 0.
    listener.onPaidEvent(
        "topon",
        entity.getNetworkName(),
        entity.getPublisherRevenue() * 1_000_000,
        entity.getCurrency(),
        0,
        "Oppenad",
        "6.4.08");
  }

  @Override
  public void onAdClick(ATAdInfo entity) {
    Log.i("mixad", "topon onAdClick");
    listener.onAdClicked();
  }

  @Override
  public void onAdDismiss(ATAdInfo entity, ATSplashAdExtraInfo atSplashAdExtraInfo) {
    Log.i("mixad", "topon onAdDismiss");
    listener.onAdClosed();
  }

  @Override
  public void onAdLoadTimeout() {
    // A timeout sends nothing to the listener, so this callback reports neither loaded nor failed.
    Log.i("mixad", "topon onAdLoadTimeout");
  }

}
