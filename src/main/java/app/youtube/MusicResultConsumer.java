/*
 * Adapts one RxJava emission to a ResultObserver, with the branch chosen at construction deciding
 * how the value is cast and which callback runs. Branches 0, 2 and 3 report success with a
 * Boolean, List or YoutubeMusicData; every other branch treats the value as a Throwable and calls
 * onError.
 */
package app.youtube;

import android.util.Log;

import java.util.List;

import app.callback4.ResultObserver;
import io.reactivex.rxjava3.functions.Consumer;
import music.tzh.zzyy.weezer.bean.YoutubeMusicData;

public final class MusicResultConsumer  implements Consumer {
    public final ResultObserver callback;
    /**
     * Values 0 to 9 select a case; any other value falls to the default channel-error handling.
     */
    public final int branch;

    public MusicResultConsumer(ResultObserver callback, int branch) {
        this.branch = branch;
        this.callback = callback;
    }

    @Override
    public final void accept(Object o) {
        // A value whose type does not match the branch makes the cast throw ClassCastException
        // before the callback runs.
        switch (branch) {
            case 0 :
                callback.onSuccess((Boolean) o);
            break;
            case 1 :
                Throwable error;
                error = (Throwable) o;
                // Branch 1 notifies the observer first and logs afterwards, so a callback that
                // throws skips the log.
                callback.onError(error);
                Log.e("ttzzhh", error.getMessage(), error);
            break;
            case 2 :
                callback.onSuccess((List) o);
            break;
            case 3 :
                callback.onSuccess((YoutubeMusicData) o);
            break;
            case 4 :
                // Branches 4 and 5 forward the error without logging anything.
                callback.onError((Throwable) o);
            break;
            case 5 :
                callback.onError((Throwable) o);
            break;
            case 6 :
                Throwable searchMoreError;
                searchMoreError = (Throwable) o;
                // Branches 6 to 9 and default log twice: first the error's toString under a label
                // naming the request, then its message with the stack trace.
                Log.e("ttzzhh", "getMusicSearchMore doOnError = " + searchMoreError);
                callback.onError(searchMoreError);
                Log.e("ttzzhh", searchMoreError.getMessage(), searchMoreError);
            break;
            case 7 :
                 Throwable searchError;
                 searchError = (Throwable) o;
                Log.e("ttzzhh", "getMusicSearch doOnError = " + searchError);
               callback.onError(searchError);
               Log.e("ttzzhh", searchError.getMessage(), searchError);
            break;
            case 8 :
                  Throwable albumInfoError;
                  albumInfoError = (Throwable) o;
               Log.e("ttzzhh", "getMusicAlbumInfo doOnError = " + albumInfoError);
                callback.onError(albumInfoError);
                Log.e("ttzzhh", albumInfoError.getMessage(), albumInfoError);
            break;
            case 9 :
                 Throwable playlistError;
                 playlistError = (Throwable) o;
               Log.e("ttzzhh", "getMusicPlaylist doOnError = " + playlistError);
                callback.onError(playlistError);
                Log.e("ttzzhh", playlistError.getMessage(), playlistError);
            break;
            default:
                Throwable channelError;
                channelError = (Throwable) o;
                Log.e("ttzzhh", "getYoutubeMusicChannel doOnError = " + channelError);
                callback.onError(channelError);
                Log.e("ttzzhh", channelError.getMessage(), channelError);
            break;
        }
    }
}
