/*
 * Confirming cancels the download of the holder's song and then shows the cancel-success toast;
 * the cancel branch is empty.
 */
package app.download.ui;

import com.weezerlite.and.R;

import app.callback4.ConfirmCallback;
import app.support.ToastUtils;
import app.network.NetworkUtils;

public class CancelDownloadCallbackC implements ConfirmCallback {
    public final YoutubeHomeSongHolder holder;
    public CancelDownloadCallbackC(YoutubeHomeSongHolder holder) {
        this.holder = holder;
    }
    @Override
    public void onConfirm() {
        // Reads song, not music, from this holder type; a null song skips everything.
        if (holder.song != null) {
            NetworkUtils.cancelDownload(holder.song);
            ToastUtils.showResourceText(R.string.cancel_download_success);
        }
    }

    @Override
    public void onCancel() {

    }
}
