/*
 * On dismissal of the dialog, icon1 of the download item holder becomes clickable again.
 */
package app.download.ui;

import android.content.DialogInterface;

public class DismissEnableG implements DialogInterface.OnDismissListener {
    public final DownloadItemHolder holder;
    public DismissEnableG(DownloadItemHolder holder) { this.holder = holder; }
    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        holder.binding.icon1.setClickable(true);
    }
}
