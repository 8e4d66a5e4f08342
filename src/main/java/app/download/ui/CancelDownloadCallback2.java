/*
 * Confirm handler for the cancel-download dialog of a SearchSongHolder: on confirm it cancels that
 * holder's song download and shows a success toast, and on cancel it does nothing.
 */
package app.download.ui;

import com.weezerlite.and.R;

import app.callback4.ConfirmCallback;
import app.network.NetworkUtils;
import app.support.ToastUtils;

public class CancelDownloadCallback2 implements ConfirmCallback {

    public final SearchSongHolder holder;

    public CancelDownloadCallback2(SearchSongHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onConfirm() {
        // With a null song nothing is cancelled and no toast is shown.
        if (holder.song != null) {
            NetworkUtils.cancelDownload(holder.song);
            ToastUtils.showResourceText(R.string.cancel_download_success);
        }
    }

    @Override
    public void onCancel() {
    }
}
