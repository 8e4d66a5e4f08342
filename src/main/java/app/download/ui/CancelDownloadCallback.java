/*
 * Confirm-dialog callback that, on confirm, cancels the download of the holder's track and shows a
 * success toast; the cancel choice does nothing.
 */
package app.download.ui;

import app.callback4.ConfirmCallback;
import app.network.NetworkUtils;
import app.support.ToastUtils;

import com.weezerlite.and.R;

import music.tzh.zzyy.weezer.bean.keep.MusicData;

public class CancelDownloadCallback implements ConfirmCallback {

    public final DownloadViewHolderA holder;

    public CancelDownloadCallback(DownloadViewHolderA holder) {
        this.holder = holder;
    }

    @Override
    public void onConfirm() {
        // The track is read when the user confirms, not when the dialog opened; a null track skips
        // both the cancel and the toast.
        MusicData music = holder.music;
        if (music != null) {
            NetworkUtils.cancelDownload(music);
            ToastUtils.showResourceText(R.string.cancel_download_success);
        }
    }

    @Override
    public void onCancel() {

    }
}
