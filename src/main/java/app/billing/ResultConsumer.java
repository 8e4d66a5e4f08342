/*
 * Adapts an RxJava Consumer to a ResultObserver, with the constructor's kind choosing how the
 * incoming value is cast, logged and forwarded. Kinds 0 to 2 treat the value as a Throwable and
 * call onError. Kind 1 logs before forwarding, kind 2 after, and kind 0 does not log. Kinds 3 to 8
 * cast to a list, paged result or album data and call onSuccess, and kinds 5 to 8 log a tag first.
 * Any other kind casts to home data. If kind does not match the value's real type, accept throws a
 * ClassCastException.
 */
package app.billing;

import android.util.Log;

import java.util.List;

import app.callback4.ResultObserver;
import music.tzh.zzyy.weezer.bean.YoutubeMusicAlbumData;
import music.tzh.zzyy.weezer.bean.YoutubeMusicHomeData;
import app.model.PagedResult;
import io.reactivex.rxjava3.functions.Consumer;

public final class ResultConsumer implements Consumer {
    // Selects which branch of accept() forwards the value to the callback
    public final int kind;
    public final ResultObserver callback;

    @Override
    public final void accept(Object obj) {
        switch (kind) {
            case 0: {
                callback.onError((Throwable) obj);
                return;
            }
            case 1: {
                ResultObserver observer = this.callback;

                Throwable error = (Throwable) obj;
                // Logging first means the error is recorded even if onError throws.
                Log.e("ttzzhh", error.getMessage(), error);
                observer.onError(error);
                return;
            }
            case 2: {
                ResultObserver observer = this.callback;

                Throwable error = (Throwable) obj;
                observer.onError(error);
                // Logged after forwarding, so an exception from onError skips this log.
                Log.e("ttzzhh", error.getMessage(), error);
                return;
            }
            case 3: {
                // Raw cast: the list's element types are not checked here.
                this.callback.onSuccess((List) obj);
                return;
            }
            case 4: {
                this.callback.onSuccess((List) obj);
                return;
            }
            case 5: {
                ResultObserver observer = this.callback;
                PagedResult resultSet = (PagedResult) obj;
                Log.i("ttzzhh", "getMusicSearchMore doOnSuccess ");
                observer.onSuccess(resultSet);
                return;
            }
            case 6: {
                ResultObserver observer = this.callback;
                List<Object> list = (List<Object>) obj;
                Log.i("ttzzhh", "getMusicSearch doOnSuccess ");
                observer.onSuccess(list);
                return;
            }
            case 7: {
                ResultObserver observer = this.callback;
                YoutubeMusicAlbumData albumData = (YoutubeMusicAlbumData) obj;
                Log.i("ttzzhh", "getMusicAlbumInfo doOnSuccess ");
                observer.onSuccess(albumData);
                return;
            }
            case 8: {
                ResultObserver observer = this.callback;
                PagedResult resultSet = (PagedResult) obj;
                Log.i("ttzzhh", "getMusicPlaylist doOnSuccess ");
                observer.onSuccess(resultSet);
                return;
            }
            // Reached by every kind outside 0 to 8, including negative values.
            default: {
                ResultObserver observer = this.callback;

                YoutubeMusicHomeData channelData = (YoutubeMusicHomeData) obj;
                Log.i("ttzzhh", "getYoutubeMusicChannel doOnSuccess ");
                observer.onSuccess(channelData);
                return;
            }
        }
    }

    /**
     * The argument order is callback then kind, the reverse of the field order.
     */
    public ResultConsumer(ResultObserver callback, int kind) {
        this.kind = kind;

        this.callback = callback;
    }
}
