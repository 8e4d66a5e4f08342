/*
 * Banner mediation adapter that adds nothing of its own: it passes the configuration and load
 * callback to BannerAdBase, so all loading and view handling is inherited.
 */
package mediation;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationBannerAd;
import com.google.android.gms.ads.mediation.MediationBannerAdCallback;
import com.google.android.gms.ads.mediation.MediationBannerAdConfiguration;

import mediationbase.BannerAdBase;

public class BannerAdAdapter extends BannerAdBase {

    public BannerAdAdapter(@NonNull MediationBannerAdConfiguration mediationBannerAdConfiguration, @NonNull MediationAdLoadCallback<MediationBannerAd, MediationBannerAdCallback> mediationAdLoadCallback) {
        super(mediationBannerAdConfiguration, mediationAdLoadCallback);
    }
}
