/*
 * Plays a tapped item from the fragment's musicSearchLoader, then for every tap logs a video
 * result click, shows the play-control dialog and requests the play interstitial.
 */
package ui.search;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import music.weezer.ui.MainActivity;

import app.ads.AdManager;
import analytics.EventTracker;
import app.callback4.ItemClickCallback;
import app.dialog.PlayManager;

public class SearchResultClickListener implements ItemClickCallback {
    public final SearchFragment fragment;

    public SearchResultClickListener(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        // musicSearchLoader must be non-null here; only playback and the refresh depend on its
        // items and the position, while the logging and ad steps run regardless.
        if (fragment.musicSearchLoader.items != null && position != RecyclerView.NO_POSITION) {
            //播放音乐
            PlayManager.getInstance().playNow(fragment.musicSearchLoader.items.get(position));
            fragment.musicSearchLoader.notifyDataChanged();
        }

        EventTracker.logEvent("search_result_click", "video");
        ((MainActivity) fragment.getContext()).showVerifyPlayControlDialog();
        AdManager.getInstance().showPlayInterstitial("play_interstitial_ad", new InterstitialAdCallback(fragment));
    }
}
