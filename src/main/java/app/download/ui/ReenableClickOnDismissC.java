/*
 * Dialog dismiss listener that makes the audioDownload button of a DownloadViewHolderA clickable
 * again once the dialog closes.
 */
package app.download.ui;

import android.content.DialogInterface;

public class ReenableClickOnDismissC implements DialogInterface.OnDismissListener {
    public final DownloadViewHolderA holder;

    public ReenableClickOnDismissC(DownloadViewHolderA holder) {
        this.holder = holder;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        holder.binding.audioDownload.setClickable(true);
    }
}
