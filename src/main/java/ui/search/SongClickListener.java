/*
 * Handles taps on SearchSubFragment's song list: it plays the tapped item, records the click and
 * logs it for search, shows the activity's play-control dialog and asks AdManager for the play
 * interstitial.
 */
package ui.search;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.AdEventListener;

import music.tzh.zzyy.weezer.bean.keep.MusicData;
import music.weezer.ui.MainActivity;

import app.ads.AdManager;
import analytics.EventTracker;
import app.callback4.ItemClickCallback;
import music.store.MusicDbController;
import app.dialog.PlayManager;

public class SongClickListener implements ItemClickCallback {
    public final SearchSubFragment fragment;

    public SongClickListener(SearchSubFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        // Taps are ignored while the adapter has no item list or the position is NO_POSITION, so
        // nothing is played, recorded or logged.
        if (fragment.songAdapter.items == null)
            return;

        if (position == RecyclerView.NO_POSITION)
            return;
        //播放音乐
        PlayManager.getInstance().playNow((MusicData) fragment.songAdapter.items.get(position));

        // Records with 3, where item taps in SearchResponseCallback record with 1.
        MusicDbController.getInstance().recordClick((MusicData) fragment.songAdapter.items.get(position), 3);
        EventTracker.logItemClick(((MusicData) fragment.songAdapter.items.get(position)).getId(), "search");

        ((MainActivity) fragment.getActivity()).showVerifyPlayControlDialog();

        // The inline ad listener ignores both close and show-failure events.
        AdManager.getInstance().showPlayInterstitial("play_interstitial_ad", new AdEventListener() {
            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdShowFailed(Object ad) {
            }
        });
    }
}
