/*
 * Holds the TopOn ad objects of each format, and builds, configures and loads a banner view.
 * loadBanner creates the banner only once: while bannerView is set, later calls do nothing, so a
 * new unit id or size is ignored. Banner callbacks are translated into listener calls. Revenue is
 * forwarded on each show and each auto-refresh, converted from currency units to micros.
 */
package app.ads;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

import com.anythink.banner.api.ATBannerExListener;
import com.anythink.banner.api.ATBannerView;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.nativead.api.ATNative;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.splashad.api.ATSplashAd;

public class TopOnAdLoader {
  public ATSplashAd splashAd;
  public ATInterstitial interstitialAd;
  public ATNative nativeAd;
  public ATBannerView bannerView;
  public ATRewardVideoAd rewardVideoAd;

  /**
   * width and height become FrameLayout layout parameters, so they are pixel sizes or the
   * MATCH_PARENT and WRAP_CONTENT constants.
   */
  public void loadBanner(
          Context context,
          String unitId,
          com.android.billingclient.api.AdEventListener listener,
          int width,
          int height) {
    // This guard makes the setup one-time; nothing in this class resets bannerView to null.
    if (bannerView == null) {
      bannerView = new ATBannerView(context);
      bannerView.setPlacementId(unitId);
      FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width, height);
      bannerView.setLayoutParams(layoutParams);
      bannerView.setBannerAdListener(new ATBannerExListener() {
        @Override
        public void onBannerLoaded() {
          Log.i("mixad", "topon onBannerLoaded ");
          // The banner view itself is handed over as the loaded ad.
          listener.onAdLoaded(bannerView);
        }

        @Override
        public void onBannerFailed(AdError adError) {
          Log.i("mixad", "topon onBannerFailed errorCode = " + adError.getCode() + " message = " + adError.getFullErrorInfo());
          // A load failure is reported with a fixed code 0; the TopOn code and message are only
          // logged.
          listener.onAdShowFailed(0);
        }

        @Override
        public void onBannerClicked(ATAdInfo atAdInfo) {
          Log.i("mixad", "topon onBannerClicked ");
          listener.onAdClicked();
        }

        @Override
        public void onBannerShow(ATAdInfo atAdInfo) {
          Log.i("mixad", "topon onBannerShow ");
          // The collapsible flag is only logged, and only when the ext info map holds it. Each
          // step of the lookup is null-checked.
          if (atAdInfo != null
                  && atAdInfo.getExtInfoMap() != null
                  && atAdInfo.getExtInfoMap().get("admob_is_collapsible") != null) {
            Log.i("mixad", "topon onBannerShow admob collapsible = " + atAdInfo.getExtInfoMap().get("admob_is_collapsible"));
          }
          listener.onAdImpression();
          // Revenue is scaled to micros, so a publisher revenue of 0.0025 becomes 2500. Precision
          // is a fixed 0 and the version string is fixed.
          listener.onPaidEvent(
                  "topon",
                  atAdInfo.getNetworkName(),
                  atAdInfo.getPublisherRevenue() * 1_000_000,
                  atAdInfo.getCurrency(),
                  0,
                  "banner",
                  "6.4.08");
        }

        @Override
        public void onBannerClose(ATAdInfo atAdInfo) {
          Log.i("mixad", "topon onBannerClose ");
          listener.onAdClosed();
        }

        @Override
        public void onBannerAutoRefreshed(ATAdInfo atAdInfo) {
          Log.i("mixad", "topon onBannerAutoRefreshed ");
          // Each auto-refresh is a new paid event, so revenue is forwarded again with the same
          // arguments as onBannerShow, but no impression is reported.
          listener.onPaidEvent(
                  "topon",
                  atAdInfo.getNetworkName(),
                  atAdInfo.getPublisherRevenue() * 1_000_000,
                  atAdInfo.getCurrency(),
                  0,
                  "banner",
                  "6.4.08");
        }

        @Override
        public void onBannerAutoRefreshFail(AdError adError) {
          // Refresh failures are only logged; the listener is not told.
          Log.i("mixad", "topon onBannerAutoRefreshFail ");
        }

        @Override
        public void onDeeplinkCallback(boolean isRefresh, ATAdInfo atAdInfo, boolean b) {
          Log.i("mixad", "topon onDeeplinkCallback ");
        }

        @Override
        public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {
          Log.i("mixad", "topon onDownloadConfirm ");
        }
      });
      bannerView.loadAd();
    }

  }

}
