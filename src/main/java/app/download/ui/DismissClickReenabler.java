/*
 * Dialog dismiss listener that makes an ArtistSongHolder's download button clickable again once
 * the dialog closes for any reason.
 */
package app.download.ui;

import android.content.DialogInterface;

public class DismissClickReenabler implements DialogInterface.OnDismissListener {
    public final ArtistSongHolder holder;

    public DismissClickReenabler(ArtistSongHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        holder.binding.downloadButton.setClickable(true);
    }
}
