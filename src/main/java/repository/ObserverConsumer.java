package repository;

import android.util.Log;

import java.util.List;

import app.callback4.ResultObserver;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Kind 1 passes a song list to onSuccess. Kinds 2 and 8 treat the value as a Throwable and pass it
 * to onError; kind 8 names the failed playlist request in the log.
 */
public final class ObserverConsumer implements Consumer {
    public final int kind;
    public final ResultObserver callback;

    public ObserverConsumer(ResultObserver callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void accept(Object data) {
        switch (kind) {
            case 1:
                callback.onSuccess((List) data);
                return;
            case 2: {
                Throwable error = (Throwable) data;
                callback.onError(error);
                Log.e("ttzzhh", error.getMessage(), error);
                return;
            }
            default: {
                Throwable error = (Throwable) data;
                Log.e("ttzzhh", "getMusicPlaylist doOnError = " + error);
                callback.onError(error);
                Log.e("ttzzhh", error.getMessage(), error);
                return;
            }
        }
    }
}
