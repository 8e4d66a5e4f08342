/*
 * Makes the icon of the given DownloadViewHolderB clickable again each time the dialog this
 * listener is attached to is dismissed.
 */
package app.download.ui;

import android.content.DialogInterface;

public class ReenableDownloadOnDismiss implements DialogInterface.OnDismissListener {
    public final DownloadViewHolderB holder;

    public ReenableDownloadOnDismiss(DownloadViewHolderB holder) {
        this.holder = holder;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        holder.binding.icon.setClickable(true);
    }
}
