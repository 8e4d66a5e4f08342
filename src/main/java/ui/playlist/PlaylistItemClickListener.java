/*
 * Item-click callback for a playlist list: it looks up the tapped playlist in the given adapter
 * and opens the add-songs screen for it through the fragment's static helper.
 */
package ui.playlist;

import android.view.View;

import app.callback4.ItemClickCallback;
import app.music.adapter.PlaylistAdapter;
import music.tzh.zzyy.weezer.bean.PlaylistData;

public class PlaylistItemClickListener implements ItemClickCallback {
    public final PlaylistAddSongsFragment fragment;
    public final PlaylistAdapter holder;
    public PlaylistItemClickListener(PlaylistAddSongsFragment fragment, PlaylistAdapter holder) {
        this.fragment = fragment;
        this.holder = holder;
    }
    @Override
            public void onItemClick(View v, int position) {
                // The position is used as an index into the adapter's current items, and the entry
                // is cast to PlaylistData.
                PlaylistData playlistData = (PlaylistData) holder.items.get(position);
                PlaylistAddSongsFragment.openAddSongsFragment(fragment, playlistData);
            }
}
