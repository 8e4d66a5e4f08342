package app.youtube;

import androidx.annotation.NonNull;

import app.backpressure.BackpressureMode;
import app.billing.CallbackDispatcher;
import app.billing.ResultConsumer;
import app.callback4.ResultObserver;
import app.download.CopyCacheToDownloadTask;
import app.factory.MultiFactory;
import app.factory.SdkMiscCallbacks;
import app.media.MusicMapper;
import app.model.PagedResult;
import app.operators.ObservableFrom;
import app.operators.ObservableSubscribe;
import app.operators.ObservableSubscribeOn;
import app.playlist.PlaylistLoader;
import app.rx.ObservableChain;
import app.schedulers.SchedulerFactory;

import music.tzh.zzyy.weezer.bean.PlaylistData;
import music.tzh.zzyy.weezer.bean.keep.MusicData;

/**
 * Builds chains whose loaders run on the IO scheduler and report back to the given observer.
 */
public class MusicRequests {

    /**
     * Loads a playlist's tracks through a PlaylistLoader in mode 2. Both results and errors reach
     * resultObserver, each with code 1.
     */
    public static ObservableChain loadPlaylistTracks(PlaylistData data
            , final ResultObserver<PagedResult<MusicData>> resultObserver) {
        return new ObservableSubscribeOn(
                new ObservableSubscribe(new ObservableFrom(new PlaylistLoader(data, 2))
                        .onBackpressure(BackpressureMode.BUFFER), SchedulerFactory.getIoScheduler())
                        .pipe(new ResultConsumer(resultObserver, 1))
                        .onError(new CallbackDispatcher(resultObserver, 1))
                , SdkMiscCallbacks.DISPATCH_27
        );
    }

    /**
     * The source is a CopyCacheToDownloadTask in mode 1, and its result is mapped by MusicMapper.
     * Errors go to a MusicResultConsumer in mode 0.
     */
    public static ObservableChain<Boolean> isMusicLiked(MusicData musicData
            , @NonNull ResultObserver<Boolean> resultObserver) {
        return new ObservableSubscribeOn(
                new ObservableSubscribe(new ObservableFrom(new CopyCacheToDownloadTask(musicData, 1))
                        .onBackpressure(BackpressureMode.BUFFER), SchedulerFactory.getIoScheduler())
                        .pipe(MusicMapper.INSTANCE)
                        .onError(new MusicResultConsumer(resultObserver, 0))
                , MultiFactory.VARIANT_21
        );
    }

}
