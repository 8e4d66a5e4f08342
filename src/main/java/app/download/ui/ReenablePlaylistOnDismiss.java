/*
 * Makes the PlaylistHolder's download button clickable again on dismiss, undoing the
 * setClickable(false) its download tap applies before showing the cancel-download dialog.
 */
package app.download.ui;

import android.content.DialogInterface;

public class ReenablePlaylistOnDismiss implements DialogInterface.OnDismissListener {
    public final PlaylistHolder holder;

    public ReenablePlaylistOnDismiss(PlaylistHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        holder.binding.audioDownload.setClickable(true);
    }
}
