/*
 * Dialog dismiss listener that makes a DownloadCellHolder's cover image clickable again, whichever
 * way the dialog was closed.
 */
package app.download.ui;

import android.content.DialogInterface;

public class BannerDismissReenabler implements DialogInterface.OnDismissListener {
    public final DownloadCellHolder holder;

    public BannerDismissReenabler(DownloadCellHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        holder.binding.coverImage.setClickable(true);
    }
}
