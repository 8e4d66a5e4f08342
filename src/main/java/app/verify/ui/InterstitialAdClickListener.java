/*
 * Toggles playback through the shared PlayManager and requests the play interstitial from
 * AdManager only when that toggle leaves playback running, so pausing never triggers an ad.
 */
package app.verify.ui;

import android.view.View;

import app.ads.AdManager;
import app.dialog.PlayManager;
import music.tzh.zzyy.weezer.verify.VerifyActivity;

public class InterstitialAdClickListener implements View.OnClickListener {
    public InterstitialAdClickListener(VerifyActivity activity) {
    }
    @Override
    public void onClick(View v) {

        PlayManager.getInstance().togglePlayPause();

        // The flag is read after the toggle, so it holds the new state and not the one the user
        // tapped from.
        boolean isplaying = PlayManager.getInstance().playing;

        if(isplaying){
            AdManager.getInstance().showPlayInterstitial("play_interstitial_ad",new com.android.billingclient.api.AdEventListener() {
            });
        }
    }
}
