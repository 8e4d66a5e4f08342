/*
 * Handles the result list for a MusicListFragment. A non-empty list is added to the fragment's
 * music adapter and the retry view is hidden. A null or empty list shows the retry view instead.
 * onError does nothing.
 */
package app.verify.ui;

import android.view.View;

import java.util.List;
import java.util.Objects;

import app.callback4.ResultObserver;

public class ProductListCallback implements ResultObserver {
    public final MusicListFragment fragment;
    public ProductListCallback(MusicListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object object) {
        // The result must be a List or null; any other type throws ClassCastException.
        List musicList = (List) object;
        if(musicList!=null&&musicList.size()>0) {
            // Throws before any items are added if the fragment's dataSource is still null.
            Objects.requireNonNull(fragment.dataSource);
            fragment.musicAdapter.addItems(musicList);
            fragment.binding.retryButton.root.setVisibility(View.GONE);
        }else{
            fragment.binding.retryButton.root.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onError(Throwable t) {
    }
}
