package app.download.ui;

import com.weezerlite.and.R;

import app.callback4.ConfirmCallback;
import app.support.ToastUtils;
import app.network.NetworkUtils;

public class DeleteLocalCacheCallbackF implements ConfirmCallback {
    public final DownloadViewHolderB holder;
    public DeleteLocalCacheCallbackF(DownloadViewHolderB holder) {
        this.holder = holder;
    }
    @Override
    public void onConfirm() {
        // Only when music is bound: the cache is deleted, the icon goes back to the normal
        // download image, then a toast is shown.
        if (holder.music != null) {
            NetworkUtils.deleteLocalCache(holder.music);
            holder.binding.icon.setImageResource(R.mipmap.icon_20_download_normal);
            ToastUtils.showResourceText(R.string.local_cache_delete_success);
        }
    }

    @Override
    public void onCancel() {

    }
}
