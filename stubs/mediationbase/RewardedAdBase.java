// Stand-in for the Mintegral SDK's AdMob adapter base for bidding rewarded ads, which
// mediation/RewardedAdAdapter names mediationbase.RewardedAdBase (not served): only the members
// this project calls.
package mediationbase;

import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAd;
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAdConfiguration;

public abstract class RewardedAdBase implements MediationRewardedAd {
    public final MediationRewardedAdConfiguration adConfiguration;

    public RewardedAdBase(MediationRewardedAdConfiguration adConfiguration,
            MediationAdLoadCallback<MediationRewardedAd, MediationRewardedAdCallback> adLoadCallback) {
        this.adConfiguration = adConfiguration;
    }
}
