/*
 * Click handler that opens the add-songs screen for a PlaylistData built on the spot. It carries
 * the liked_songs title, an empty second field, the type value 1 and 0 as its last argument.
 */
package ui.playlist;

import android.view.View;

import com.weezerlite.and.R;

import music.tzh.zzyy.weezer.bean.PlaylistData;

public class LikedSongsClickListener implements View.OnClickListener {

    public final PlaylistAddSongsFragment fragment;

    public LikedSongsClickListener(PlaylistAddSongsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        PlaylistAddSongsFragment.openAddSongsFragment(fragment, new PlaylistData(null, "",
                fragment.getString(R.string.liked_songs), null,
                1, 0));
    }
}
