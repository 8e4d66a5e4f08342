/*
 * Dialog dismiss listener that makes a YoutubeHomeSongHolder's cover image clickable again,
 * whichever way the dialog was closed.
 */
package app.download.ui;

import android.content.DialogInterface;

public class ChartDismissReenabler implements DialogInterface.OnDismissListener {
    public final YoutubeHomeSongHolder holder;

    public ChartDismissReenabler(YoutubeHomeSongHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        holder.binding.coverImage.setClickable(true);
    }
}
