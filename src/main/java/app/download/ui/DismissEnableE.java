/*
 * When the dialog is dismissed, makes image1 of the recommend holder clickable again; the dialog
 * argument itself is ignored.
 */
package app.download.ui;

import android.content.DialogInterface;

public class DismissEnableE implements DialogInterface.OnDismissListener {
    public final RecommendDownloadHolder holder;
    public DismissEnableE(RecommendDownloadHolder holder) { this.holder = holder; }
    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        holder.binding.image1.setClickable(true);
    }
}
