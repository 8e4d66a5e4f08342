/*
 * Click handler that opens the create-playlist dialog. It passes the fragment's context, a null
 * second argument and the fragment's recycler adapter cast to PlaylistAdapter3.
 */
package ui.playlist;

import android.view.View;

import app.music.adapter.PlaylistAdapter3;

public class AddSongsClickListener implements View.OnClickListener {

    public final PlaylistFragment fragment;

    public AddSongsClickListener(PlaylistFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The cast throws ClassCastException if the recycler view holds any other adapter type,
        // and a null adapter passes through as null.
        app.dialog.PlaylistDialogs.showCreatePlaylistDialog(fragment.getContext(),
                null, (PlaylistAdapter3) fragment.binding.recyclerView.getAdapter());
    }
}
