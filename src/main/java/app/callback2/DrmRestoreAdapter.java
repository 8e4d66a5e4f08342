/*
 * Notifies a Subscriber of a restore: kind 0 calls onRestore, and every other kind calls
 * onDrmKeysRestored. The constructor's key argument is not stored.
 */
package app.callback2;

import app.handler.Listeners;

public final class DrmRestoreAdapter
        implements Listeners.Callback {
    public final int kind;

    public DrmRestoreAdapter(final Subscriber.Key key, final int kind) {
        this.kind = kind;
    }

    @Override
    public final void invoke(final Object o) {
        switch (this.kind) {
            case 0:
                ((Subscriber)o).onRestore();
                break;
            default:
                ((Subscriber)o).onDrmKeysRestored();
                break;
        }
    }
}
