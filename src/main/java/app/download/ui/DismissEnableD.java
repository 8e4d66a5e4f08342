/*
 * Re-enables taps on the downloadIcon of the artist holder when the dialog it is attached to is
 * dismissed.
 */
package app.download.ui;

import android.content.DialogInterface;

public class DismissEnableD implements DialogInterface.OnDismissListener {
    public final ArtistDownloadHolder2 holder;
    public DismissEnableD(ArtistDownloadHolder2 holder) { this.holder = holder; }
    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        holder.binding.downloadIcon.setClickable(true);
    }
}
