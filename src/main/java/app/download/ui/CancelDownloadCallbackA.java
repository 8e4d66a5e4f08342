/*
 * On confirmation, cancels the download of the holder's music and shows a success toast; declining
 * does nothing.
 */
package app.download.ui;

import com.weezerlite.and.R;

import app.callback4.ConfirmCallback;
import app.support.ToastUtils;
import app.network.NetworkUtils;

public class CancelDownloadCallbackA implements ConfirmCallback {
    public final PlaylistHolder holder;
    public CancelDownloadCallbackA(PlaylistHolder holder) {
        this.holder = holder;
    }
    @Override
    public void onConfirm() {
        // Null music skips both the cancel and the toast.
        if (holder.music != null) {
            NetworkUtils.cancelDownload(holder.music);
            ToastUtils.showResourceText(R.string.cancel_download_success);
        }
    }

    @Override
    public void onCancel() {

    }
}
