/*
 * Shows the toolbar root of the YoutubePlaylistFragment binding when the adapter reports a
 * non-null empty list; a null list or a list with items changes nothing.
 */
package ui.playlist2;

import android.view.View;

import java.util.List;

import app.callback4.ListCallback;

public class EmptyListListener implements ListCallback {
    public final YoutubePlaylistFragment fragment;

    public EmptyListListener(YoutubePlaylistFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onItems(List list) {
        if (list != null && list.size() == 0) {
            fragment.binding.toolbar.root.setVisibility(View.VISIBLE);
        }
    }
}
