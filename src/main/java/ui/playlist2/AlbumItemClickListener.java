/*
 * Starts playback of the album's tracks from the tapped position. It hands the whole adapter list
 * to PlayManager with that index, refreshes the rows, logs the play under "album", calls
 * MainActivity.showVerifyPlayControlDialog and requests the play interstitial. Taps are ignored
 * when there is no item list or the position is NO_POSITION.
 */
package ui.playlist2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import music.weezer.ui.MainActivity;

import app.dialog.PlayManager;
import app.ads.AdManager;
import app.callback4.ItemClickCallback;
import analytics.EventTracker;

public class AlbumItemClickListener implements ItemClickCallback {
    public final AlbumFragment fragment;

    public AlbumItemClickListener(AlbumFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int pos) {
        if (fragment.adapter.items == null) {
            return;
        }
        if (pos != RecyclerView.NO_POSITION) {
            PlayManager.getInstance().playList(fragment.adapter.items, pos);
            fragment.adapter.notifyDataChanged();
            EventTracker.trackPlay(fragment.adapter.items.get(pos).getId(), "album");
            ((MainActivity) fragment.getActivity()).showVerifyPlayControlDialog();
            AdManager.getInstance().showPlayInterstitial("play_interstitial_ad", new com.android.billingclient.api.AdEventListener() {
                @Override
                public void onAdClosed() {
                }
                @Override
                public void onAdShowFailed(Object data) {
                }
            });
        }
    }
}
