/*
 * An Rx Consumer that forwards one value to a ResultObserver, with kind choosing how. Kinds 0, 2
 * and 3 pass a list or string straight to onSuccess, and 1 passes the received Throwable to
 * onError. All other kinds log a tag line and then pass the value to onSuccess.
 */
package app.youtube;

import android.util.Log;

import java.util.List;

import app.callback4.ResultObserver;
import io.reactivex.rxjava3.functions.Consumer;
import app.model.PagedResult;
import music.tzh.zzyy.weezer.bean.MusicArtistData;
import music.tzh.zzyy.weezer.bean.YoutubeMusicHomeData;
import music.tzh.zzyy.weezer.bean.YoutubeMusicRadioPlaylistData;

public final class YoutubeMusicSuccessConsumer implements Consumer {
    /**
     * Chooses the cast and log message in accept. Any value outside 0 to 7, negatives included,
     * takes the default PagedResult path.
     */
    public final int kind;
    public final ResultObserver emitter;

    public YoutubeMusicSuccessConsumer(ResultObserver resultObserver, int i) {
        this.kind = i;
        this.emitter = resultObserver;
    }

    @Override
    public final void accept(Object obj) {
        ResultObserver emitter;
        Object obj2;
        String str;
        String str2;
        // Each case casts obj to the type it expects, so a value of another type throws
        // ClassCastException inside accept instead of reaching the observer.
        switch (this.kind) {
            case 0:
                this.emitter.onSuccess((List) obj);
                return;
            case 1:
                this.emitter.onError((Throwable) obj);
                return;
            case 2:
                this.emitter.onSuccess((List) obj);
                return;
            case 3:
                this.emitter.onSuccess((String) obj);
                return;
            case 4:
                emitter = this.emitter;
                obj2 = (MusicArtistData) obj;
                str = "ttzzhh";
                str2 = "getMusicArtist doOnSuccess ";
                break;
            case 5:
                emitter = this.emitter;
                obj2 = (YoutubeMusicRadioPlaylistData) obj;
                str = "ttzzhh";
                str2 = "getMusicNextPlayList doOnSuccess ";
                break;
            case 6:
                emitter = this.emitter;
                obj2 = (YoutubeMusicHomeData) obj;
                str = "ttzzhh";
                str2 = "getYoutubeMusicHomeInfo doOnSuccess ";
                break;
            case 7:
                emitter = this.emitter;
                obj2 = (List) obj;
                str = "ttzzhh";
                str2 = "getYoutubeSearchData doOnSuccess ";
                break;
            default:
                emitter = this.emitter;
                obj2 = (PagedResult) obj;
                str = "ttzzhh";
                str2 = "getYoutubePlaylist doOnSuccess ";
                break;
        }
        // Only kinds 4 and above reach this shared log-and-emit step; the earlier cases return
        // right after their single call.
        Log.i(str, str2);
        emitter.onSuccess(obj2);
    }
}
