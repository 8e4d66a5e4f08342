/*
 * Mediation adapter for rewarded video ads. Loading is inherited from RewardedAdBase. On show, it
 * reads the mute flag from the mediation extras and plays the bid-loaded video through
 * videoHandler.
 */
package mediation;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAd;
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAdConfiguration;
import com.mbridge.msdk.out.MBBidRewardVideoHandler;

import ads.errors.AdUtils;

import mediationbase.RewardedAdBase;

public class RewardedAdAdapter extends RewardedAdBase {

    /**
     * Has to be assigned before showAd, which calls it without checking for null.
     */
    public MBBidRewardVideoHandler videoHandler;

    public RewardedAdAdapter(@NonNull MediationRewardedAdConfiguration mediationRewardedAdConfiguration, @NonNull MediationAdLoadCallback<MediationRewardedAd, MediationRewardedAdCallback> mediationAdLoadCallback) {
        super(mediationRewardedAdConfiguration, mediationAdLoadCallback);
    }

    @Override
    public void showAd(@NonNull Context context) {
        boolean isMuted = AdUtils.isMuted(adConfiguration.getMediationExtras());
        // 1 asks for muted playback and 2 for sound. It is set before showFromBid so playback
        // starts in the right state.
        videoHandler.playVideoMute(isMuted ? 1 : 2);
        videoHandler.showFromBid();
    }
}
