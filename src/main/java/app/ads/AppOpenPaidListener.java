/*
 * Forwards AdMob app-open paid events to the listener held by the AdMobAppOpenCallback, tagged
 * with the mediated source name. Response info is read from the ad at event time.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdapterResponseInfo;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.appopen.AppOpenAd;

public class AppOpenPaidListener implements OnPaidEventListener {

    public final AdMobAppOpenCallback adHolder;
    public final AppOpenAd ad;

    public AppOpenPaidListener(AdMobAppOpenCallback adHolder, AppOpenAd ad) {
        this.adHolder = adHolder;
        this.ad = ad;
    }


    @Override
    public void onPaidEvent (@androidx.annotation.NonNull AdValue adValue){
        if (adValue != null) {
            ResponseInfo responseInfo = ad.getResponseInfo();
            AdapterResponseInfo loadedAdapterResponseInfo = responseInfo.getLoadedAdapterResponseInfo();
            // With no loaded adapter response there is no source name, so the event never reaches
            // the listener.
            if (loadedAdapterResponseInfo!=null){
                String adSourceName = loadedAdapterResponseInfo.getAdSourceName();
                Log.i("mixad","admob " +"loadOpenAd adSourceName = "+adSourceName);
                // The value stays in micros as AdMob reports it; "Oppenad" labels the format.
                adHolder.listener.onPaidEvent("admob",adSourceName,adValue.getValueMicros(),adValue.getCurrencyCode(),adValue.getPrecisionType(),"Oppenad", "23.3.0");

            }
        }
    }
}
