/*
 * Forwards revenue from a loaded AdMob interstitial, with the name of the ad source that served
 * it, to the listener of the given AdmobInterstitialCallback. It keeps both the callback and the
 * ad so the ad's response info can be read when a paid event arrives.
 */
package app.ads;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdapterResponseInfo;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public class InterstitialPaidListener implements OnPaidEventListener {
  public final InterstitialAd interstitialAd;
  public final AdmobInterstitialCallback manager;
  public  InterstitialPaidListener(AdmobInterstitialCallback manager, InterstitialAd interstitialAd) {
    this.manager = manager;
    this.interstitialAd = interstitialAd;
  }

  @Override
  public void onPaidEvent(@NonNull AdValue adValue) {
    if (adValue != null) {
      Log.i(
              "mixad",
              "admob onPaidEvent adValue.getValueMicros()= " + adValue.getValueMicros());

      ResponseInfo responseInfo = interstitialAd.getResponseInfo();
      AdapterResponseInfo loadedAdapterResponseInfo = responseInfo.getLoadedAdapterResponseInfo();
      // Without loaded adapter info the event is only logged and nothing reaches the listener.
      if (loadedAdapterResponseInfo != null) {
        String admobNetworkName = loadedAdapterResponseInfo.getAdSourceName();
        Log.i("mixad", "admob loadInterstitialAd adSourceName = " + admobNetworkName);

        // The event goes through manager.listener, since this class has no listener of its own.
        // The value is already in micros and is tagged with the format "Interstitial" and a fixed
        // SDK version string.
        manager.listener.onPaidEvent(
                "admob",
                admobNetworkName,
                adValue.getValueMicros(),
                adValue.getCurrencyCode(),
                adValue.getPrecisionType(),
                "Interstitial",
                "23.3.0");
      }
    }
  }
}
