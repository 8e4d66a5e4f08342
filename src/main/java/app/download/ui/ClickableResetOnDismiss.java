/*
 * Dialog dismiss listener that makes the holder's icon1 view clickable again whenever the dialog
 * closes, whatever closed it.
 */
package app.download.ui;

import android.content.DialogInterface;

public class ClickableResetOnDismiss implements DialogInterface.OnDismissListener {
    public final DownloadItemHolder holder;

    public ClickableResetOnDismiss(DownloadItemHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        holder.binding.icon1.setClickable(true);
    }
}
