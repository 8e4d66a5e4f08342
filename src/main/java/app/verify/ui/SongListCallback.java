package app.verify.ui;

import android.view.View;

import java.util.List;

import app.callback4.ResultObserver;

/**
 * Result of the songs tab (section 1) of MusicListFragment: fills offlineAdapter, or shows the
 * empty layout when the device has no songs.
 */
public class SongListCallback implements ResultObserver {
    public final MusicListFragment fragment;

    public SongListCallback(MusicListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object object) {
        List musicList = (List) object;
        if (musicList != null && musicList.size() > 0) {
            fragment.offlineAdapter.addItems(musicList);
            fragment.binding.retryButton.root.setVisibility(View.GONE);
        } else {
            fragment.binding.retryButton.root.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Errors are ignored and the tab stays as it was.
     */
    @Override
    public void onError(Throwable t) {
    }
}
