package pages;

import android.view.View;

import app.ads.AdManager;
import app.dialog.PlayManager;

import music.tzh.zzyy.weezer.verify.VerifyActivity;

/**
 * Next button of VerifyActivity's play bar: like the Verify player's next button, the next song
 * starts before the play interstitial is requested.
 */
public class MusicClickInfo implements View.OnClickListener {

    public MusicClickInfo(VerifyActivity activity) {
    }

    @Override
    public void onClick(View v) {
        PlayManager.getInstance().playNext();
        AdManager.getInstance().showPlayInterstitial("play_interstitial_ad", new com.android.billingclient.api.AdEventListener() {
        });
    }
}
