/*
 * Confirm-dialog action that deletes the cached file of an artist row's song, puts the
 * not-downloaded image in coverImage and shows a toast.
 */
package app.download.ui;

import com.weezerlite.and.R;

import java.util.Objects;

import app.callback4.ConfirmCallback;
import app.manager.AppManager;
import app.network.NetworkUtils;
import app.support.ToastUtils;
import music.tzh.zzyy.weezer.bean.keep.MusicData;

public class DeleteCacheActionC implements ConfirmCallback {
    public final ArtistDownloadHolder2 holder;

    public DeleteCacheActionC(ArtistDownloadHolder2 holder) {
        this.holder = holder;
    }

    @Override
    public void onConfirm() {
        // With no song bound, confirming does nothing and the image stays as it is.
        if (holder.music != null) {
            AppManager appManager = AppManager.getInstance();
            MusicData data = holder.music;
            // Throws NullPointerException when no AppManager instance exists, before the cache is
            // touched.
            Objects.requireNonNull(appManager);
            NetworkUtils.deleteCache(data);
            holder.binding.coverImage.setImageResource(R.mipmap.icon_20_download_normal);
            ToastUtils.showResourceText(R.string.local_cache_delete_success);
        }
    }

    @Override
    public void onCancel() {

    }
}
