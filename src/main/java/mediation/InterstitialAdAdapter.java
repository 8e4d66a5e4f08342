/*
 * Mediation adapter for interstitial ads. Loading is inherited from InterstitialAdBase. On show,
 * it reads the mute preference from the mediation extras and then plays the bid-loaded ad through
 * interstitialHandler.
 */
package mediation;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialAd;
import com.google.android.gms.ads.mediation.MediationInterstitialAdCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialAdConfiguration;

import ads.errors.AdUtils;
import ads.errors.InterstitialHandler;

import mediationbase.InterstitialAdBase;

public class InterstitialAdAdapter extends InterstitialAdBase {

    /**
     * Has to be assigned before showAd runs, since showAd dereferences it without a null check.
     */
    public InterstitialHandler interstitialHandler;

    public InterstitialAdAdapter(@NonNull MediationInterstitialAdConfiguration mediationInterstitialAdConfiguration, @NonNull MediationAdLoadCallback<MediationInterstitialAd, MediationInterstitialAdCallback> mediationAdLoadCallback) {
        super(mediationInterstitialAdConfiguration, mediationAdLoadCallback);
    }

    @Override
    public void showAd(@NonNull Context context) {
        boolean isMuted = AdUtils.isMuted(adConfiguration.getMediationExtras());
        // The handler takes a numeric mute code: 1 when the extras ask for muted playback, 2
        // otherwise.
        interstitialHandler.playVideoMute(isMuted ? 1 : 2);
        // The mute setting is applied first so the video starts in the requested audio state.
        interstitialHandler.showFromBid();
    }
}
