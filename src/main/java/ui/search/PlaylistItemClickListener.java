/*
 * Opens a tapped search-result playlist in the main activity. It builds playlist data from the
 * adapter item at the clicked position.
 */
package ui.search;

import android.view.View;

import app.callback4.ItemClickCallback;
import music.tzh.zzyy.weezer.bean.PlaylistData;
import music.tzh.zzyy.weezer.bean.keep.MusicData;
import music.weezer.ui.MainActivity;

public class PlaylistItemClickListener implements ItemClickCallback {
    public final SearchSubFragment owner;

    public PlaylistItemClickListener(SearchSubFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(View view, int position) {
        // The position indexes the adapter's items list, which is read three times. The first
        // field is 0L and the constants 7 and 0 are passed unchanged. The host activity must be a
        // MainActivity, or the cast throws ClassCastException.
        PlaylistData recent_playlist = new PlaylistData(
                0L,
                owner.playlistAdapter.items.get(position).getId(),
                owner.playlistAdapter.items.get(position).getTitle(),
                owner.playlistAdapter.items.get(position).getThumbnail(),
                7,
                0
        );
        ((MainActivity) owner.getActivity()).openPlaylist(recent_playlist, 0);
    }
}
