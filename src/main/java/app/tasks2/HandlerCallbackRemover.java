/*
 * Cancellable that, when cancelled, calls removeCallbacks on the owner's handler with the Runnable
 * it was built with. Both are fixed at construction, so each instance cancels only that one task.
 */
package app.tasks2;

import cancellation.Cancellable;

public final class HandlerCallbackRemover implements Cancellable {

    public final FavoriteMusicInfo owner;
    public final Runnable task;

    public HandlerCallbackRemover(FavoriteMusicInfo owner, Runnable task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public void cancel() {
        FavoriteMusicInfo owner = this.owner;
        Runnable task = this.task;
        owner.handler.removeCallbacks(task);
    }
}
