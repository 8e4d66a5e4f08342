/*
 * Confirm-dialog action that cancels the pending download of the row's song and shows a success
 * toast.
 */
package app.download.ui;

import com.weezerlite.and.R;

import app.callback4.ConfirmCallback;
import app.network.NetworkUtils;
import app.support.ToastUtils;
import music.tzh.zzyy.weezer.bean.keep.MusicData;

public class CancelDownloadActionC implements ConfirmCallback {
    public final DownloadViewHolderB holder;

    public CancelDownloadActionC(DownloadViewHolderB holder) {
        this.holder = holder;
    }

    @Override
    public void onConfirm() {
        MusicData data = holder.music;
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
