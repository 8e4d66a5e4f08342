/*
 * Replaces a PlaylistSubFragment's track list with a loaded result. onSuccess casts the result to
 * a List, clears trackAdapter and adds the items; onError leaves the current items in place.
 */
package ui.playlist;

import java.util.List;

import app.callback4.ResultObserver;

public class PlaylistListCallback implements ResultObserver {
    public final PlaylistSubFragment fragment;

    public PlaylistListCallback(final PlaylistSubFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(final Object result) {
        final List items = (List) result;
        this.fragment.trackAdapter.clearItems();
        this.fragment.trackAdapter.addItems(items);
    }

    @Override
    public void onError(final Throwable throwable) {
    }
}
