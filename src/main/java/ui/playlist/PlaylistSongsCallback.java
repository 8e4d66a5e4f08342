/*
 * Refills the adapter of an AddSongsFragment with a loaded result. onSuccess casts the result to a
 * List, clears the adapter and adds the items; onError changes nothing.
 */
package ui.playlist;

import app.callback4.ResultObserver;

import java.util.List;

public class PlaylistSongsCallback implements ResultObserver {
    public final AddSongsFragment fragment;

    public PlaylistSongsCallback(final AddSongsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(final Object result) {
        final List items = (List) result;
        this.fragment.adapter.clearItems();
        this.fragment.adapter.addItems(items);
    }

    @Override
    public void onError(final Throwable throwable) {
    }
}
