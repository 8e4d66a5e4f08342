/*
 * Click handler for the floating play/pause control. It toggles playback, records a play event for
 * the current track and a click event, and requests a play interstitial only when playback has
 * just started.
 */
package app.ui.listeners;

import android.view.View;

import app.ads.AdManager;
import analytics.EventTracker;
import app.dialog.PlayManager;

import music.tzh.zzyy.weezer.bean.keep.MusicData;
import music.weezer.ui.MainActivity;

public class FloatPlayClickListener implements View.OnClickListener {

    public FloatPlayClickListener(MainActivity activity) {

    }

    @Override
    public void onClick(View v) {
        // Toggling comes first, so the later reads see the state after the toggle.
        PlayManager.getInstance().togglePlayPause();
        MusicData musicData = PlayManager.getInstance().currentMusic;
        if (musicData != null) {
            EventTracker.trackPlay(musicData.getId(), "play_bar");
        }
        EventTracker.trackEvent("float_play_and");

        // playing reflects the post-toggle state, so pausing shows no ad and resuming does.
        if(PlayManager.getInstance().playing) {
            AdManager.getInstance().showPlayInterstitial("play_interstitial_ad", new com.android.billingclient.api.AdEventListener() {
            });
        }
    }
}
