/*
 * Listens to the playlist-song delete prompt: on confirm it calls the PlaylistDeleteClick's
 * callback, but only when that click carries a song, and it does nothing on cancel.
 */
package app.dialog;

import app.callback4.ConfirmCallback;

public
 class DeleteConfirmListener implements ConfirmCallback{
    public final PlaylistDeleteClick outer;

    public DeleteConfirmListener(PlaylistDeleteClick outer) {
        this.outer = outer;
    }



    @Override
    public void onConfirm() {
        if (outer.data != null) {
            outer.callback.onConfirm();
        }

    }

    @Override
    public void onCancel() {

    }
}
