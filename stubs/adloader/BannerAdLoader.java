// Stand-in for the BidMachine SDK's AdMob adapter's banner loader, which
// com/google/ads/mediation/bidmachine/BidMachineAdapter names adloader.BannerAdLoader (not served):
// only the members this project calls.
package adloader;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationBannerAd;
import com.google.android.gms.ads.mediation.MediationBannerAdCallback;
import com.google.android.gms.ads.mediation.MediationBannerAdConfiguration;

// load() answers on the main thread with onFailure, no fill (code 3): no ad is ever made.
public class BannerAdLoader {
    private final MediationAdLoadCallback<MediationBannerAd, MediationBannerAdCallback> callback;

    public BannerAdLoader(MediationAdLoadCallback<MediationBannerAd, MediationBannerAdCallback> callback) {
        this.callback = callback;
    }

    public void load(MediationBannerAdConfiguration configuration) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onFailure(new AdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", "com.google.ads.mediation.bidmachine"));
            }
        });
    }
}
