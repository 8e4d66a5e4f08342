/*
 * Confirm-dialog action used by DownloadItemHolder for statuses 0 and 1; it cancels that row's
 * download and shows a success toast.
 */
package app.download.ui;

import com.weezerlite.and.R;

import app.callback4.ConfirmCallback;
import app.network.NetworkUtils;
import app.support.ToastUtils;
import music.tzh.zzyy.weezer.bean.keep.MusicData;

public class CancelDownloadActionE implements ConfirmCallback {
    public final DownloadItemHolder holder;

    public CancelDownloadActionE(DownloadItemHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onConfirm() {
        MusicData data = holder.musicData;
        // With no song bound, confirming does nothing and no toast appears.
        if (data != null) {
            NetworkUtils.cancelDownload(data);
            ToastUtils.showResourceText(R.string.cancel_download_success);
        }
    }

    @Override
    public void onCancel() {

    }
}
