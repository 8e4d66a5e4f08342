/*
 * Click handler that opens the add-songs screen for the offline songs source, through the
 * fragment's static openAddSongsFragment helper.
 */
package ui.playlist;

import android.view.View;

import com.weezerlite.and.R;

import music.tzh.zzyy.weezer.bean.PlaylistData;

public class OfflineSongsClickListener implements View.OnClickListener {
    public final PlaylistAddSongsFragment fragment;

    public OfflineSongsClickListener(PlaylistAddSongsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Built on each click with the same arguments as the local-songs handler, except for the
        // localized offline-songs title and 3 in place of 2.
        PlaylistData offlinePlaylistData = new PlaylistData(
                null,
                "",
                fragment.getString(R.string.offline_songs),
                null,
                3,
                0
        );
        PlaylistAddSongsFragment.openAddSongsFragment(fragment, offlinePlaylistData);
    }
}
