/*
 * Confirming removes the artist holder's music from the local cache, swaps its download button
 * image back to the normal icon and shows a success toast.
 */
package app.download.ui;

import com.weezerlite.and.R;

import app.callback4.ConfirmCallback;
import app.support.ToastUtils;
import app.manager.AppManager;
import app.network.NetworkUtils;

public class DeleteLocalCacheCallbackB implements ConfirmCallback {
    public final ArtistDownloadHolder holder;
    public DeleteLocalCacheCallbackB(ArtistDownloadHolder holder) {
        this.holder = holder;
    }
    @Override
    public void onConfirm() {
        // Null music skips the delete, the icon reset and the toast together.
        if (holder.music != null) {
            AppManager.getInstance();
            NetworkUtils.deleteLocalCache(holder.music);
            holder.binding.audioDownload.setImageResource(R.mipmap.icon_20_download_normal);
            ToastUtils.showResourceText(R.string.local_cache_delete_success);
        }
    }

    @Override
    public void onCancel() {

    }
}
