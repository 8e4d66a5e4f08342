// Stand-in for the Mintegral SDK's AdMob adapter base for bidding interstitials, which
// mediation/InterstitialAdAdapter names mediationbase.InterstitialAdBase (not served): only the
// members this project calls.
package mediationbase;

import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialAd;
import com.google.android.gms.ads.mediation.MediationInterstitialAdCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialAdConfiguration;

public abstract class InterstitialAdBase implements MediationInterstitialAd {
    public final MediationInterstitialAdConfiguration adConfiguration;

    public InterstitialAdBase(MediationInterstitialAdConfiguration adConfiguration,
            MediationAdLoadCallback<MediationInterstitialAd, MediationInterstitialAdCallback> adLoadCallback) {
        this.adConfiguration = adConfiguration;
    }
}
