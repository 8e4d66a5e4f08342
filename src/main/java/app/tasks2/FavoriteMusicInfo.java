package app.tasks2;

import android.os.Handler;

/**
 * Owns the handler that tasks are posted to; a {@link HandlerCallbackRemover} takes them off it.
 */
public final class FavoriteMusicInfo {

    public final Handler handler;

    public FavoriteMusicInfo(Handler handler) {
        this.handler = handler;
    }
}
