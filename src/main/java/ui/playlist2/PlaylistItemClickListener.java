/*
 * Opens the tapped playlist entry as an album in MainActivity, casting the item at that position
 * to AlbumData. Taps are ignored when the adapter has no item list or the position is NO_POSITION.
 */
package ui.playlist2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import music.tzh.zzyy.weezer.bean.AlbumData;
import music.weezer.ui.MainActivity;

import app.callback4.ItemClickCallback;

public class PlaylistItemClickListener implements ItemClickCallback {
    public final YoutubePlaylistFragment fragment;

    public PlaylistItemClickListener(YoutubePlaylistFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int pos) {
        if (fragment.adapter.items == null) {
            return;
        }
        if (pos != RecyclerView.NO_POSITION) {
            MainActivity activity = (MainActivity) fragment.getActivity();
            activity.openAlbum((AlbumData) fragment.adapter.items.get(pos));
        }
    }
}
