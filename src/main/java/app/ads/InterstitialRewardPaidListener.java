/*
 * Forwards AdMob paid events of a rewarded interstitial to the holder's listener, labelled
 * "InterRewarded". The response info is taken once from holder.owner when the listener is built,
 * so building it before the owner stores the ad leaves nothing to report.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdapterResponseInfo;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;

public class InterstitialRewardPaidListener implements OnPaidEventListener {

    public final AdmobRewardedInterstitialCallback holder;

    /**
     * Null when the owner held no rewarded interstitial at construction; every later event then
     * returns early.
     */
    private final ResponseInfo loadedResponseInfo;

    public InterstitialRewardPaidListener(AdmobRewardedInterstitialCallback holder) {
        this.holder = holder;
        this.loadedResponseInfo = holder.owner.rewardedInterstitialAd != null
                ? holder.owner.rewardedInterstitialAd.getResponseInfo() : null;
    }


    @Override
    public void  onPaidEvent (@androidx.annotation.NonNull AdValue adValue){
        if (adValue != null) {
            Log.i("mixad","admob " +"interstitialRewardAd onPaidEvent adValue.getValueMicros()= "+adValue.getValueMicros());
            // The response info is captured at construction, right after the callback stored this
            // ad. The event is forwarded only when a loaded adapter response exists.
            ResponseInfo responseInfo = loadedResponseInfo;
            if (responseInfo == null) {
                return;
            }
            AdapterResponseInfo loadedAdapterResponseInfo = responseInfo.getLoadedAdapterResponseInfo();
            // Without a loaded adapter response there is no source name, and nothing is forwarded.
            if (loadedAdapterResponseInfo!=null){
                String adSourceName = loadedAdapterResponseInfo.getAdSourceName();
                Log.i("mixad","admob " +"interstitialRewardAd adSourceName = "+adSourceName);

                // Micros pass through unchanged.
                holder.listener.onPaidEvent("admob",adSourceName,adValue.getValueMicros(),adValue.getCurrencyCode(),adValue.getPrecisionType(),"InterRewarded", "23.3.0");

            }
        }
    }

}
