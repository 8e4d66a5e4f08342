/*
 * Copies a cached track into the download folder. `call()` hashes the `MusicData` id with md5 and
 * resolves the download path for that hash. It then runs a `CopyFileTask` on the RxJava io
 * scheduler and hands the result to `PathMapper.MAPPER` on the Android main thread, or any error
 * to `CopyFailureLogger.INSTANCE`. The copy runs after `call()` has already returned.
 */
package app.download;

import android.util.Log;

import java.util.concurrent.Callable;

import cache.CacheDirs;
import app.cache.PathMapper;
import app.files.CopyFileTask;
import app.support.StringUtils;
import music.tzh.zzyy.weezer.bean.keep.MusicData;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Callable that copies a cached track into the download location. (Kind 0 of the merged original,
 * an SDK loading indicator that no app code starts, is left out.)
 */
public final class CopyCacheToDownloadTask implements Callable {
    /**
     * Selector kept from construction; the switch in `call()` has only a default branch, so every
     * value runs the copy.
     */
    public final int kind;
    public final Object argument;

    /**
     * Note the argument order: the payload comes first and the selector second, the reverse of the
     * field order.
     */
    public CopyCacheToDownloadTask(Object obj, int i) {
        this.kind = i;
        this.argument = obj;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            default:
                // The argument must be a MusicData.
                MusicData musicData = (MusicData) this.argument;
                // The md5 of the track id is used twice: `CacheDirs.getDownloadPath` turns it into
                // the destination path, and it is the first argument of `CopyFileTask`.
                String md5 = StringUtils.md5(musicData.getId());
                String downloadPath = CacheDirs.getDownloadPath(md5);
                Log.i("download", "copyCacheFileToDownload");
                CopyFileTask copyFileTask = new CopyFileTask(md5, downloadPath, 2);
                // `subscribeOn(io)` keeps the file I/O off the main thread, and
                // `observeOn(mainThread)` makes both the success mapper and the failure logger run
                // on the UI thread; BUFFER holds emitted items if the consumer lags.
                Disposable task = Observable.fromCallable(copyFileTask).toFlowable(BackpressureStrategy.BUFFER)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(PathMapper.MAPPER, com.anythink.basead.ui.component.emdcardimprove.CopyFailureLogger.INSTANCE);
                new CompositeDisposable().add(task);
                // `true` only means the copy was scheduled; a failed copy is reported through the
                // error consumer, never through this return value.
                return true;
        }
    }
}
