/*
 * Handles a loaded AdMob native ad. The listener is told first, and then a paid-event listener is
 * attached that forwards each paid event with the ad source name.
 */
package app.ads;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdapterResponseInfo;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.nativead.NativeAd;

public class AdMobNativeListener implements NativeAd.OnNativeAdLoadedListener {
  public final com.android.billingclient.api.AdEventListener listener;

  /**
   * The loader argument is accepted but not stored, so this class depends only on the event
   * listener.
   */
  public AdMobNativeListener(AdMobLoader loader,
                             com.android.billingclient.api.AdEventListener listener) {
    this.listener = listener;
  }

  @Override
  public void onNativeAdLoaded(@NonNull NativeAd ad) {
    Log.i("mixad", "admob onNativeAdLoaded");
    listener.onAdLoaded(ad);
    ad.setOnPaidEventListener(
        new OnPaidEventListener() {
          @Override
          public void onPaidEvent(@NonNull AdValue adValue) {
            if (adValue != null) {
              Log.i("mixad", "admob NativeAd onPaidEvent adValue.getValueMicros()= " + adValue.getValueMicros());
              ResponseInfo responseInfo = ad.getResponseInfo();
              AdapterResponseInfo loadedAdapterResponseInfo = responseInfo.getLoadedAdapterResponseInfo();
              // When the loaded adapter info is absent, the event is only logged and the listener
              // gets nothing.
              if (loadedAdapterResponseInfo != null) {
                String admobNetworkName = loadedAdapterResponseInfo.getAdSourceName();
                Log.i("mixad", "admob loadNativeAd adSourceName = " + admobNetworkName);
                // Values come straight from AdValue in micros. The format "Native" lets the
                // listener tell native revenue apart from banner or interstitial revenue, and the
                // SDK version string is fixed.
                listener.onPaidEvent(
                    "admob",
                    admobNetworkName,
                    adValue.getValueMicros(),
                    adValue.getCurrencyCode(),
                    adValue.getPrecisionType(),
                    "Native",
                    "23.3.0");
              }
            }
          }
        });
  }
}
