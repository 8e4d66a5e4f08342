/*
 * Listens to the local-song delete prompt: on confirm it marks the song through MusicDbController,
 * drops its adapter row when asked to, and then calls the caller's callback.
 */
package app.dialog;

import app.callback4.ConfirmCallback;
import music.store.MusicDbController;

public
 class LocalDeleteListener implements ConfirmCallback{
    public final LocalMoreDeleteClick outer;

    public LocalDeleteListener(LocalMoreDeleteClick outer) {
        this.outer = outer;
    }



    @Override
    public void onConfirm() {
        MusicDbController.getInstance().markLocalAudio(outer.data);
        if (outer.removeItemData) {
            if (outer.adapter != null) {
                outer.adapter.removeItem(outer.position);
                outer.adapter.notifyDataChanged();
            }
        }

        // This call has no null check, so every LocalMoreDeleteClick must be built with a non-null
        // callback.
        outer.callback.onConfirm();
    }

    @Override
    public void onCancel() {

    }
}
