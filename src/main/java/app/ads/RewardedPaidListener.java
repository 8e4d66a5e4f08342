/*
 * Forwards AdMob rewarded-ad paid events to the listener held by an AdMobRewardedCallback,
 * labelled "Rewarded". The response info is read from the stored RewardedAd each time an event
 * arrives.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdapterResponseInfo;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.rewarded.RewardedAd;

public class RewardedPaidListener implements OnPaidEventListener {


    public final AdMobRewardedCallback manager;
    /**
     * The ad whose response info names the source of each paid event.
     */
    public final RewardedAd rewardedAd;

    public RewardedPaidListener(AdMobRewardedCallback manager, RewardedAd rewardedAd) {
        this.manager = manager;
        this.rewardedAd = rewardedAd;
    }



    @Override
    public void onPaidEvent (@androidx.annotation.NonNull AdValue adValue){
        if (adValue != null) {
            Log.i("mixad","admob " +"onPaidEvent adValue.getValueMicros()= "+adValue.getValueMicros());
            ResponseInfo responseInfo = rewardedAd.getResponseInfo();
            AdapterResponseInfo loadedAdapterResponseInfo = responseInfo.getLoadedAdapterResponseInfo();
            // No loaded adapter response leaves no source name, so the event is logged but not
            // forwarded.
            if (loadedAdapterResponseInfo!=null){
                String adSourceName = loadedAdapterResponseInfo.getAdSourceName();
                Log.i("mixad","admob " +"loadRewardAd adSourceName = "+adSourceName);

                // Micros, currency and precision are passed on as AdMob reports them.
                manager.listener.onPaidEvent("admob",adSourceName,adValue.getValueMicros(),adValue.getCurrencyCode(),adValue.getPrecisionType(),"Rewarded", "23.3.0");
            }
        }
    }
}
