/*
 * Receives the result of the track fetch that AlbumFragment.onCreateView starts, observed on the
 * main thread, and updates that fragment's views. Both outcomes stop and hide the PAG view started
 * before the fetch. An error, a null track list or an empty one shows titleText instead of the
 * list. A non-empty result replaces the adapter's items.
 */
package ui.playlist2;

import android.view.View;

import java.util.Objects;

import music.tzh.zzyy.weezer.bean.YoutubeMusicAlbumData;

import app.callback4.ResultObserver;

public class AlbumDataCallback implements ResultObserver {
    public final AlbumFragment fragment;
    public AlbumDataCallback(AlbumFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onError(Throwable e) {
        fragment.binding.pagView.stop();
        fragment.binding.pagView.setVisibility(View.GONE);
        fragment.binding.titleText.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSuccess(Object value) {
        fragment.binding.pagView.stop();
        fragment.binding.pagView.setVisibility(View.GONE);
        // The value is cast directly, so a result of any other type throws here.
        YoutubeMusicAlbumData data = (YoutubeMusicAlbumData) value;
        if (data.musicList == null || data.musicList.size() == 0) {
            fragment.binding.contentBinding.rootView.setVisibility(View.INVISIBLE);
            fragment.binding.titleText.setVisibility(View.VISIBLE);
        } else {
            fragment.binding.titleText.setVisibility(View.GONE);
            fragment.binding.contentBinding.rootView.setVisibility(View.VISIBLE);
            // Clearing first means a repeated fetch replaces the tracks rather than appending to
            // them.
            fragment.adapter.clearItems();
            fragment.adapter.addItems(data.musicList);
            fragment.adapter.notifyDataSetChanged();
            if (fragment.headerAdapter != null) {
                Objects.requireNonNull(fragment.headerAdapter);
            }
        }
    }
}
