/*
 * Dialog dismiss listener that re-enables clicks on the cover view of a MusicDownloadHolder after
 * its dialog is dismissed.
 */
package app.download.ui;

import android.content.DialogInterface;

public class ReenableClickOnDismissD implements DialogInterface.OnDismissListener {
    public final MusicDownloadHolder holder;

    public ReenableClickOnDismissD(MusicDownloadHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        holder.binding.cover.setClickable(true);
    }
}
