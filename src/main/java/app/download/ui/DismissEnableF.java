/*
 * Makes the coverImage of the home song holder clickable again whenever the attached dialog is
 * dismissed.
 */
package app.download.ui;

import android.content.DialogInterface;

public class DismissEnableF implements DialogInterface.OnDismissListener {
    public final YoutubeHomeSongHolder holder;
    public DismissEnableF(YoutubeHomeSongHolder holder) { this.holder = holder; }
    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        holder.binding.coverImage.setClickable(true);
    }
}
