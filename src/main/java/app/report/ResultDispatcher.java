/*
 * An RxJava Consumer that hands each value to a ResultObserver, with the kind fixed at
 * construction choosing the cast and the callback. Kinds 0 and 1 treat the value as a Throwable,
 * log it and call onError. Kinds 2 to 9 and any other kind cast it to a result type and call
 * onSuccess, some after an info log. A value of the wrong type for its kind fails with
 * ClassCastException.
 */
package app.report;

import android.util.Log;

import java.util.List;

import app.callback4.ResultObserver;
import io.reactivex.rxjava3.functions.Consumer;
import app.model.PagedResult;
import app.model.PlaylistInfo;
import music.store.ApiResponse;
import music.tzh.zzyy.weezer.bean.YoutubeMusicData;

public final class ResultDispatcher implements Consumer {
    public final int kind;
    public final ResultObserver callback;

    public ResultDispatcher(ResultObserver observer, int type) {
        this.kind = type;
        this.callback = observer;
    }

    @Override
    public final void accept(Object data) {
        switch (kind) {
            case 0: {
                // Kind 0 is the error handler that EventReporter.buildReportRequest attaches; it
                // logs under weezer_event before calling onError.
                Throwable error = (Throwable) data;
                String tag = "weezer_event";
                Log.e(tag, error.getMessage(), error);
                this.callback.onError(error);
                return;
            }
            case 1: {
                // Kind 1 calls onError first and logs under ttzzhh afterwards.
                this.callback.onError((Throwable) data);
                Log.e("ttzzhh", ((Throwable) data).getMessage(), (Throwable) data);
                return;
            }
            case 2: {
                this.callback.onSuccess((ApiResponse) data);
                return;
            }
            case 3: {
                this.callback.onSuccess((YoutubeMusicData) data);
                return;
            }
            case 4: {
                this.callback.onSuccess((List) data);
                return;
            }
            case 5: {
                this.callback.onSuccess((String) data);
                return;
            }
            case 6: {
                List list = (List) data;
                // obj is the same callback, cast back to ResultObserver before the call.
                Object obj = callback;
                Log.i("ttzzhh", "getMusicAlubumList doOnSuccess ");
                ((ResultObserver) obj).onSuccess(list);
                return;
            }
            case 7: {
                PagedResult result = (PagedResult) data;
                Object obj = callback;
                Log.i("ttzzhh", "getMusicPlaylist doOnSuccess ");
                ((ResultObserver) obj).onSuccess(result);
                return;
            }
            case 8: {
                List list =  (List) data;
                Object obj = callback;
                // Logs the same text as kind 7, although the value here is a List.
                Log.i("ttzzhh", "getMusicPlaylist doOnSuccess ");
                ((ResultObserver) obj).onSuccess(list);
                return;
            }
            case 9: {
                this.callback.onSuccess((PlaylistInfo) data);
                return;
            }
            default: {
                // Any kind outside 0 to 9, negative ones included, lands here and treats the value
                // as a List.
                List list = (List) data;
                Object obj = callback;
                Log.i("ttzzhh", "getYoutubeSuggestion doOnSuccess ");
                ((ResultObserver) obj).onSuccess(list);
                return;
            }
        }
    }
}
