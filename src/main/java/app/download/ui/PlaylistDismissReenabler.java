/*
 * Dismiss listener that makes an ArtistSongHolder's download button clickable again whenever its
 * dialog is closed.
 */
package app.download.ui;

import android.content.DialogInterface;

public class PlaylistDismissReenabler implements DialogInterface.OnDismissListener {
    public final ArtistSongHolder holder;

    public PlaylistDismissReenabler(ArtistSongHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        holder.binding.downloadButton.setClickable(true);
    }
}
