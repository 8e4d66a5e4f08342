// Stand-in for the BidMachine SDK's AdMob adapter's interstitial loader, which
// com/google/ads/mediation/bidmachine/BidMachineAdapter names adloader.InterstitialAdLoader (not
// served): only the members this project calls.
package adloader;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialAd;
import com.google.android.gms.ads.mediation.MediationInterstitialAdCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialAdConfiguration;

// load() answers on the main thread with onFailure, no fill (code 3): no ad is ever made.
public class InterstitialAdLoader {
    private final MediationAdLoadCallback<MediationInterstitialAd, MediationInterstitialAdCallback> callback;

    public InterstitialAdLoader(MediationAdLoadCallback<MediationInterstitialAd, MediationInterstitialAdCallback> callback) {
        this.callback = callback;
    }

    public void load(MediationInterstitialAdConfiguration configuration) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onFailure(new AdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", "com.google.ads.mediation.bidmachine"));
            }
        });
    }
}
