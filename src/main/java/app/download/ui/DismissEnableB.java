/*
 * Once the dialog is dismissed for any reason, makes the cell holder's downloadIcon clickable
 * again.
 */
package app.download.ui;

import android.content.DialogInterface;

public class DismissEnableB implements DialogInterface.OnDismissListener {
    public final DownloadCellHolder holder;
    public DismissEnableB(DownloadCellHolder holder) { this.holder = holder; }
    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        holder.binding.downloadIcon.setClickable(true);
    }
}
