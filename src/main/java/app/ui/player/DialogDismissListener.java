/*
 * Makes the player's download icon clickable again once the watched dialog is dismissed.
 */
package app.ui.player;

import android.content.DialogInterface;

public class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final PlayControlDialog fragment;

    public DialogDismissListener(PlayControlDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        fragment.binding.downloadIcon.setClickable(true);
    }
}
