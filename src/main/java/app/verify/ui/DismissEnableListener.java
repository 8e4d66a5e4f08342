/*
 * Dismiss listener that makes the owner's play button clickable again whenever the dialog it is
 * registered on closes.
 */
package app.verify.ui;

import android.content.DialogInterface;

public class DismissEnableListener implements DialogInterface.OnDismissListener {

    public final PlayControlDialog owner;

    public DismissEnableListener(PlayControlDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        owner.binding.playButton.setClickable(true);
    }
}
