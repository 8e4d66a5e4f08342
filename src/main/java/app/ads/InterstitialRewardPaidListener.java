package app.ads;

import android.util.Log;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdapterResponseInfo;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;

/**
 * Forwards AdMob paid events for the rewarded interstitial held by the holder's owner.
 */
public class InterstitialRewardPaidListener implements OnPaidEventListener {

    public final AdmobRewardedInterstitialCallback holder;

    public InterstitialRewardPaidListener(AdmobRewardedInterstitialCallback holder) {
        this.holder = holder;
    }


    @Override
    public void  onPaidEvent (@androidx.annotation.NonNull AdValue adValue){
        if (adValue != null) {
            Log.i("mixad","admob " +"interstitialRewardAd onPaidEvent adValue.getValueMicros()= "+adValue.getValueMicros());
            // The ad is read through the holder when the event fires, not captured at
            // construction. The event is forwarded only when a loaded adapter response exists.
            ResponseInfo responseInfo = holder.owner.rewardedInterstitialAd.getResponseInfo();
            AdapterResponseInfo loadedAdapterResponseInfo = responseInfo.getLoadedAdapterResponseInfo();
            if (loadedAdapterResponseInfo!=null){
                String adSourceName = loadedAdapterResponseInfo.getAdSourceName();
                Log.i("mixad","admob " +"interstitialRewardAd adSourceName = "+adSourceName);

                holder.listener.ᓩ("admob",adSourceName,adValue.getValueMicros(),adValue.getCurrencyCode(),adValue.getPrecisionType(),"InterRewarded", "23.3.0");

            }
        }
    }

}
