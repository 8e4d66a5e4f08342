package repository;

import android.util.Log;

import java.util.List;

import app.callback4.ResultObserver;
import app.model.PagedResult;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Kinds 4 and 5 pass a song list and kind 9 a playlist page to onSuccess. Kind 2 treats the value
 * as a Throwable and passes it to onError.
 */
public final class ObserverHandler implements Consumer {
    public final int kind;
    public final ResultObserver callback;

    public ObserverHandler(ResultObserver callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void accept(Object data) {
        switch (kind) {
            case 2: {
                Throwable error = (Throwable) data;
                Log.e("ttzzhh", error.getMessage(), error);
                callback.onError(error);
                return;
            }
            case 4:
            case 5:
                callback.onSuccess((List) data);
                return;
            default: {
                PagedResult result = (PagedResult) data;
                Log.i("ttzzhh", "getMusicPlaylist doOnSuccess ");
                callback.onSuccess(result);
                return;
            }
        }
    }
}
