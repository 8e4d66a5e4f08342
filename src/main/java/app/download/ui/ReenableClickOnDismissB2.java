/*
 * When the confirm dialog closes in any way, the playlist row's icon can be tapped again.
 */
package app.download.ui;

import android.content.DialogInterface;

public class ReenableClickOnDismissB2 implements DialogInterface.OnDismissListener {
    public final PlaylistHolder holder;

    public ReenableClickOnDismissB2(PlaylistHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        holder.binding.icon.setClickable(true);
    }
}
