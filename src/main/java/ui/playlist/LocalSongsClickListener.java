/*
 * Click handler that opens the add-songs screen for the local songs source, through the fragment's
 * static openAddSongsFragment helper.
 */
package ui.playlist;

import android.view.View;

import com.weezerlite.and.R;

import music.tzh.zzyy.weezer.bean.PlaylistData;

public class LocalSongsClickListener implements View.OnClickListener {
    public final PlaylistAddSongsFragment fragment;

    public LocalSongsClickListener(PlaylistAddSongsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Builds the source descriptor on each click from null, an empty string, the localized
        // local-songs title, null, 2 and 0; the offline handler passes 3 in the same position.
        PlaylistData localPlaylistData = new PlaylistData(
                null,
                "",
                fragment.getString(R.string.local_songs),
                null,
                2,
                0
        );
        PlaylistAddSongsFragment.openAddSongsFragment(fragment, localPlaylistData);
    }
}
