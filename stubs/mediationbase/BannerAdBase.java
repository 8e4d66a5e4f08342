// Stand-in for the Mintegral SDK's AdMob adapter base for bidding banners, which
// mediation/BannerAdAdapter names mediationbase.BannerAdBase (not served): only the members this
// project calls.
package mediationbase;

import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationBannerAd;
import com.google.android.gms.ads.mediation.MediationBannerAdCallback;
import com.google.android.gms.ads.mediation.MediationBannerAdConfiguration;

public abstract class BannerAdBase implements MediationBannerAd {

    public BannerAdBase(MediationBannerAdConfiguration adConfiguration,
            MediationAdLoadCallback<MediationBannerAd, MediationBannerAdCallback> adLoadCallback) {
    }
}
