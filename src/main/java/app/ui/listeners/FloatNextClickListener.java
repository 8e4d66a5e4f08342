/*
 * Click handler for the floating "next" control. It advances playback to the next track, records
 * play and click analytics, and then asks the ad manager to show a play interstitial.
 */
package app.ui.listeners;

import android.view.View;

import app.ads.AdManager;
import analytics.EventTracker;
import app.dialog.PlayManager;

import music.tzh.zzyy.weezer.bean.keep.MusicData;
import music.weezer.ui.MainActivity;

public class FloatNextClickListener implements View.OnClickListener {
    public FloatNextClickListener(MainActivity activity) {

    }

    @Override
    public void onClick(View v) {
        PlayManager.getInstance().playNext();
        // currentMusic is read after playNext, so the tracked ID belongs to the newly selected
        // track. When nothing is current, the play event is skipped.
        MusicData musicData = PlayManager.getInstance().currentMusic;
        if (musicData != null) {
            EventTracker.trackPlay(musicData.getId(), "play_bar");
        }
        EventTracker.trackEvent("float_next_and");

        // The interstitial is requested on every next click, with a listener that overrides no
        // callbacks.
        AdManager.getInstance().showPlayInterstitial("play_interstitial_ad", new com.android.billingclient.api.AdEventListener() {
        });
    }
}
