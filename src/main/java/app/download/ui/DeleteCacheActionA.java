/*
 * Confirm-dialog action that deletes the cached file of a playlist row's song, puts the
 * not-downloaded image on its icon and shows a toast.
 */
package app.download.ui;

import com.weezerlite.and.R;

import java.util.Objects;

import app.callback4.ConfirmCallback;
import app.manager.AppManager;
import app.network.NetworkUtils;
import app.support.ToastUtils;
import music.tzh.zzyy.weezer.bean.keep.MusicData;

public class DeleteCacheActionA implements ConfirmCallback {
    public final PlaylistHolder holder;

    public DeleteCacheActionA(PlaylistHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onConfirm() {
        // With no song bound, confirming does nothing.
        if (holder.music != null) {
            AppManager appManager = AppManager.getInstance();
            MusicData data = holder.music;
            // Throws NullPointerException when no AppManager instance exists, before the cache is
            // touched.
            Objects.requireNonNull(appManager);
            NetworkUtils.deleteCache(data);
            holder.binding.icon.setImageResource(R.mipmap.icon_20_download_normal);
            ToastUtils.showResourceText(R.string.local_cache_delete_success);
        }
    }

    @Override
    public void onCancel() {

    }
}
