/*
 * Holds the AdMob ad objects of each format in public fields, and builds, configures and loads an
 * inline adaptive banner. loadBanner creates the view on the current activity and stores it in
 * bannerView. It then attaches a paid-event listener that forwards revenue with the ad source
 * name, and an ad listener that forwards lifecycle events. Only then does it request the ad,
 * optionally as a collapsible banner. The app-open and rewarded load callbacks write their fields
 * here when a load succeeds.
 */
package app.ads;

import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdapterResponseInfo;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;

import music.tzh.zzyy.weezer.MainApplication;

public class AdMobLoader {
  /**
   * Set by AdMobAppOpenCallback on a successful load.
   */
  public AppOpenAd appOpenAd;
  public InterstitialAd interstitialAd;
  /**
   * Set by AdMobRewardedCallback on load; AdMobFullScreenCallback clears it on dismissal or show
   * failure.
   */
  public RewardedAd rewardedAd;
  public RewardedInterstitialAd rewardedInterstitialAd;
  /**
   * Replaced on each loadBanner call; nothing here detaches or destroys the previous view.
   */
  public AdView bannerView;

  /**
   * w and h go unchanged into getInlineAdaptiveBannerAdSize, and isCollapsible only adds a network
   * extra to the request. Each call builds a fresh AdView.
   */
  public void loadBanner(
      String unitId,
      com.android.billingclient.api.AdEventListener listener,
      int w,
      int h,
      boolean isCollapsible) {
    // Built on MainApplication.currentActivity, so an activity must be current when this runs.
    final AdView adView = new AdView(MainApplication.currentActivity);
    bannerView = adView;
    bannerView.setAdUnitId(unitId);

    AdSize adSize = AdSize.getInlineAdaptiveBannerAdSize(w, h);
    bannerView.setAdSize(adSize);
    bannerView.setOnPaidEventListener(
        new OnPaidEventListener() {
          @Override
          public void onPaidEvent(@NonNull AdValue adValue) {
            if (adValue != null) {
              Log.i("mixad", "admob BannerAd onPaidEvent adValue.getValueMicros()= " + adValue.getValueMicros());
              // The response info can be null, so the source name lookup is guarded. If no loaded
              // adapter info is found, the paid event is logged but not forwarded.
              ResponseInfo responseInfo = adView.getResponseInfo();
              AdapterResponseInfo loadedAdapterResponseInfo =
                  responseInfo == null ? null : responseInfo.getLoadedAdapterResponseInfo();
              if (loadedAdapterResponseInfo != null) {
                String admobNetworkName = loadedAdapterResponseInfo.getAdSourceName();
                Log.i("mixad", "admob BannerAd adSourceName = " + admobNetworkName);
                // Revenue is forwarded in micros straight from AdValue, tagged with the network
                // "admob", the format "banner" and a fixed SDK version string.
                listener.onPaidEvent(
                    "admob",
                    admobNetworkName,
                    adValue.getValueMicros(),
                    adValue.getCurrencyCode(),
                    adValue.getPrecisionType(),
                    "banner",
                    "23.3.0");
              }
            }
          }
        });
    bannerView.setAdListener(
        new AdListener() {
          @Override
          public void onAdLoaded() {
            super.onAdLoaded();
            Log.i("mixad", "admob bannerAd onAdLoaded isCollapsible = " + adView.isCollapsible());
            // The AdView itself is handed over as the loaded ad.
            listener.onAdLoaded(adView);
          }

          @Override
          public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
            super.onAdFailedToLoad(loadAdError);
            Log.i("mixad", "admob bannerAd onAdFailedToLoad");
            // Only the numeric error code reaches the listener.
            listener.onAdLoadFailed(loadAdError.getCode());
          }

          @Override
          public void onAdImpression() {
            super.onAdImpression();
            Log.i("mixad", "admob bannerAd onAdImpression");
            listener.onAdImpression();
          }

          @Override
          public void onAdClicked() {
            super.onAdClicked();
            Log.i("mixad", "admob bannerAd onAdClicked");
            listener.onAdClicked();
          }

          @Override
          public void onAdOpened() {
            super.onAdOpened();
          }

          @Override
          public void onAdClosed() {
            super.onAdClosed();
            Log.i("mixad", "admob bannerAd onAdClosed");
            listener.onAdClosed();
          }

          @Override
          public void onAdSwipeGestureClicked() {
            super.onAdSwipeGestureClicked();
          }
        });

    // A collapsible banner is requested through the AdMob network extras.
    Bundle bundle = new Bundle();
    if (isCollapsible) {
      bundle.putString("collapsible", "bottom");
    }

    // The extras bundle is attached even when it is empty, so a non-collapsible request carries no
    // extra keys.
    AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, bundle).build();
    // Loading starts only after both listeners are set, so no early callback goes unhandled.
    bannerView.loadAd(adRequest);
  }

}
