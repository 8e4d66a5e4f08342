package relay;

import android.util.Log;

import java.util.List;

import app.callback4.ResultObserver;
import app.model.PagedResult;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Success side of a playlist load: kind 4 passes a song list, kind 9 a page of a YouTube playlist.
 */
public final class ObserverRelay implements Consumer {
    public final int kind;
    public final ResultObserver callback;

    public ObserverRelay(ResultObserver callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void accept(Object data) {
        switch (kind) {
            case 4:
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
