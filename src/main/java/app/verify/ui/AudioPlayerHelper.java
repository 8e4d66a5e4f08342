package app.verify.ui;

import com.weezerlite.and.R;

import app.callback4.ConfirmCallback;
import app.network.NetworkUtils;
import app.support.ToastUtils;

/**
 * Confirm action of the verify player's download button on a downloaded song: deletes the local
 * copy and shows the plain download icon again.
 */
public class AudioPlayerHelper implements ConfirmCallback {

    public final PlayControlDialog dialog;

    public AudioPlayerHelper(PlayControlDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onConfirm() {
        // The song can change while the dialog is open, so the one playing at confirm time goes.
        if (dialog.currentMusic != null) {
            NetworkUtils.deleteCache(dialog.currentMusic);
            ToastUtils.showResourceText(R.string.local_cache_delete_success);
            dialog.updateDownloadView();
        }
    }

    /**
     * Cancelling does nothing; DismissEnableListener makes the button clickable again.
     */
    @Override
    public void onCancel() {
    }
}
