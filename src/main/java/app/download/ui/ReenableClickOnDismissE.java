/*
 * Dialog dismiss listener that makes the icon view of a DownloadViewHolderB clickable again after
 * its dialog is dismissed in any way.
 */
package app.download.ui;

import android.content.DialogInterface;

public class ReenableClickOnDismissE implements DialogInterface.OnDismissListener {
    public final DownloadViewHolderB holder;

    public ReenableClickOnDismissE(DownloadViewHolderB holder) {
        this.holder = holder;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        holder.binding.icon.setClickable(true);
    }
}
