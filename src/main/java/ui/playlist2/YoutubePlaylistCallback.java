package ui.playlist2;

import android.view.View;

import java.util.List;

import app.callback4.ResultObserver;

/**
 * Receives the albums of the list page. Both paths stop and hide the loading animation first.
 */
public class YoutubePlaylistCallback implements ResultObserver {
    public final YoutubePlaylistFragment fragment;

    public YoutubePlaylistCallback(YoutubePlaylistFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object result) {
        fragment.binding.pagView.stop();
        fragment.binding.pagView.setVisibility(View.GONE);
        // An empty list reaches EmptyListListener through the adapter, which shows the empty view.
        fragment.adapter.addItems((List) result);
    }

    @Override
    public void onError(Throwable error) {
        fragment.binding.pagView.stop();
        fragment.binding.pagView.setVisibility(View.GONE);
        fragment.binding.toolbar.root.setVisibility(View.VISIBLE);
    }
}
