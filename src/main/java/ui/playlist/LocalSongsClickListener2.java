/*
 * Opens the local-songs library entry. A click builds a PlaylistData with a null id and the
 * localized local-songs title, opens it through PlaylistFragment.openPlaylist, and logs a library
 * click event tagged "local".
 */
package ui.playlist;

import android.view.View;

import com.weezerlite.and.R;

import analytics.EventTracker;
import music.tzh.zzyy.weezer.bean.PlaylistData;

public class LocalSongsClickListener2 implements View.OnClickListener {
    public final PlaylistFragment fragment;

    public LocalSongsClickListener2(final PlaylistFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View view) {
        PlaylistData newPlaylistData = new PlaylistData(null, "", this.fragment.getString(R.string.local_songs), "", 2, 0);
        PlaylistFragment.openPlaylist(this.fragment, newPlaylistData);
        EventTracker.logEvent("library_click_and", "local");
    }
}
