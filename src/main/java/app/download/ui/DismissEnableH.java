/*
 * Used by DownloadViewHolderA's cancel prompt: on dismissal, makes audioDownload clickable again,
 * undoing the disable done before the dialog was shown.
 */
package app.download.ui;

import android.content.DialogInterface;

public class DismissEnableH implements DialogInterface.OnDismissListener {
    public final DownloadViewHolderA holder;
    public DismissEnableH(DownloadViewHolderA holder) { this.holder = holder; }
    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        holder.binding.audioDownload.setClickable(true);
    }
}
