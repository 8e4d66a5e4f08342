/*
 * On confirmation, deletes the local cache of the dialog's current track, resets the download icon
 * to its normal image and shows a success toast. Cancelling does nothing.
 */
package app.ui.player;

import com.weezerlite.and.R;

import java.util.Objects;

import music.tzh.zzyy.weezer.bean.keep.MusicData;

import app.callback4.ConfirmCallback;
import app.support.ToastUtils;
import app.manager.AppManager;
import app.network.NetworkUtils;

public class DeleteCacheConfirm implements ConfirmCallback {
    public final PlayControlDialog fragment;

    public DeleteCacheConfirm(PlayControlDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
        // With no current track nothing happens, not even the toast.
        if (fragment.musicData != null) {
            AppManager appManager = AppManager.getInstance();
            MusicData data = fragment.musicData;
            Objects.requireNonNull(appManager);
            NetworkUtils.deleteLocalCache(data);
            fragment.binding.downloadIcon.setImageResource(R.mipmap.icon_24_download_normal);
            ToastUtils.showResourceText(R.string.local_cache_delete_success);
        }
    }

    @Override
    public void onCancel() {

    }
}
