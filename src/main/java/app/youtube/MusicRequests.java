package app.youtube;

import androidx.annotation.NonNull;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import app.billing.CallbackDispatcher;
import app.billing.ResultConsumer;
import app.callback4.ResultObserver;
import app.download.CopyCacheToDownloadTask;
import app.model.PagedResult;
import app.playlist.PlaylistLoader;

import music.tzh.zzyy.weezer.bean.PlaylistData;
import music.tzh.zzyy.weezer.bean.keep.MusicData;

/**
 * Starts loaders on the IO scheduler; they report back to the given observer on the main thread.
 */
public class MusicRequests {

    /**
     * Loads a playlist's tracks through a PlaylistLoader in mode 2. Both results and errors reach
     * resultObserver, each with code 1.
     */
    public static Disposable loadPlaylistTracks(PlaylistData data
            , final ResultObserver<PagedResult<MusicData>> resultObserver) {
        return Observable.fromCallable(new PlaylistLoader(data, 2))
                .toFlowable(BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CallbackDispatcher(resultObserver, 1), new ResultConsumer(resultObserver, 1));
    }

    /**
     * The source is a CopyCacheToDownloadTask in mode 1. Its result goes to a MusicResultConsumer
     * in mode 0, and errors are logged.
     */
    public static Disposable isMusicLiked(MusicData musicData
            , @NonNull ResultObserver<Boolean> resultObserver) {
        return Observable.fromCallable(new CopyCacheToDownloadTask(musicData, 1))
                .toFlowable(BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MusicResultConsumer(resultObserver, 0), LogConsumer.ERROR_LOG);
    }

}
