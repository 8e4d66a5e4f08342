/*
 * Confirm-dialog action used by DownloadItemHolder for status 2. It deletes the row song's cached
 * file, resets the download icon and shows a toast.
 */
package app.download.ui;

import com.weezerlite.and.R;

import java.util.Objects;

import app.callback4.ConfirmCallback;
import app.manager.AppManager;
import app.network.NetworkUtils;
import app.support.ToastUtils;
import music.tzh.zzyy.weezer.bean.keep.MusicData;

public class ConfirmDeleteCacheAction implements ConfirmCallback {
    public final DownloadItemHolder holder;

    public  ConfirmDeleteCacheAction(DownloadItemHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onConfirm() {
        if (holder.musicData != null) {
            AppManager appManager = AppManager.getInstance();
            MusicData data = holder.musicData;
            // Throws NullPointerException when no AppManager instance exists, before any file is
            // deleted.
            Objects.requireNonNull(appManager);
            NetworkUtils.deleteCache(data);
            // The icon goes back to the not-downloaded image right away, so the row shows that the
            // song can be fetched again.
            holder.binding.icon1.setImageResource(R.mipmap.icon_20_download_normal);
            ToastUtils.showResourceText(R.string.local_cache_delete_success);
        }
    }

    @Override
    public void onCancel() {
    }
}
