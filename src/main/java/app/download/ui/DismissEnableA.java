/*
 * Dismiss listener that makes the holder's cover clickable again once the dialog closes, however
 * it was closed.
 */
package app.download.ui;

import android.content.DialogInterface;

public class DismissEnableA implements DialogInterface.OnDismissListener {
    public final MusicDownloadHolder holder;
    public DismissEnableA(MusicDownloadHolder holder) { this.holder = holder; }
    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        holder.binding.cover.setClickable(true);
    }
}
