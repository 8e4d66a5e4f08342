/*
 * Handles the result of a home refresh request, then chains a second fetch whose list becomes a
 * row in the HomeAdapter. onSuccess stores the ApiResponse on host.repository and fetches with its
 * continuationId on an io thread. On the main thread, the nested observer wraps a non-empty list
 * in a type-4 row and either replaces or inserts that row at index 1 or 2. Both error paths and
 * the nested success clear host.pending. The animator is ended and the error toast shown only when
 * showError is set.
 */
package app.music.adapter;

import android.animation.ObjectAnimator;
import android.widget.Toast;

import app.billing.CallbackDispatcher;
import app.callback4.ResultObserver;
import app.report.ResultDispatcher;
import app.support.ToastUtils;
import app.youtube.EmptyHolder;
import app.youtube.NoOpRunnableTwo;
import app.youtube.YoutubeFetchTask;

import com.weezerlite.and.R;

import java.util.List;

import music.store.ApiResponse;
import music.tzh.zzyy.weezer.bean.YoutubeMusicData;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * 推荐音乐刷新回调
 */
public class MusicRefreshCallback implements ResultObserver {
    public final HomeAdapter host;
    /**
     * Besides gating the animator and toast, this flag decides whether the new row replaces an
     * existing one or is inserted.
     */
    public final boolean showError;
    public final ObjectAnimator loadingAnimator;

    public MusicRefreshCallback(HomeAdapter host, boolean showError, ObjectAnimator animator) {
        this.host = host;
        this.showError = showError;
        this.loadingAnimator = animator;
    }

    @Override
    public void onError(Throwable e) {
        if (showError) {
            if (loadingAnimator != null) loadingAnimator.end();
        }
        host.pending = false;
        if (showError)
            ToastUtils.showToastMessage(host.context.getString(R.string.refresh_error),
                    Toast.LENGTH_SHORT);
    }

    @Override
    public void onSuccess(Object result) {
        ApiResponse resp = (ApiResponse) result;
        // Stored before the second fetch because the nested observer reads origin from
        // host.repository.
        host.repository = resp;
        EmptyHolder holder = new EmptyHolder();
        ResultObserver observer = new ResultObserver() {
            @Override
            public void onError(Throwable e) {
                if (showError) {
                    if (loadingAnimator != null) loadingAnimator.end();
                }
                host.pending = false;
                if (showError)
                    ToastUtils.showToastMessage(host.context.getString(R.string.refresh_error),
                            Toast.LENGTH_SHORT);
            }

            @Override
            @SuppressWarnings("unchecked")
            public void onSuccess(Object result) {
                if (showError) {
                    if (loadingAnimator != null)
                        loadingAnimator.end();
                }
                host.pending = false;
                List items = (List) result;
                // An empty list only clears pending and leaves every row unchanged.
                if (items.size() > 0) {
                    host.refreshing = true;
                    YoutubeMusicData newData = new YoutubeMusicData();
                    newData.type = 4;
                    newData.title = host.context.getString(R.string.guess_music);
                    newData.source = host.repository.origin;
                    newData.musicList = items;
                    // the new row goes to index 2 when a row of type 3 exists, else to index 1
                    int gridCount = 1;
                    // For example, with row types [1, 3, 4] the new row goes to index 2, and with
                    // no type-3 row it goes to index 1.
                    for (YoutubeMusicData item : host.items) {
                        if (item.type == 3) {
                            gridCount = 2;
                            break;
                        }
                    }
                    // With showError the row at that index is overwritten with a fresh row adapter
                    // and only that position is renotified; otherwise the row is inserted and
                    // later rows shift down.
                    if (showError) {
                        newData.rowAdapter = host.createRowAdapter(newData);
                        host.items.set(gridCount, newData);
                        host.notifyItemChanged(gridCount);
                    } else
                        host.insertItem(gridCount, newData);
                }
            }
        };
        // The second fetch uses the continuation id from the first response; its result is read as
        // a List.
        YoutubeFetchTask fetchTask = new YoutubeFetchTask(holder, resp.continuationId, 2);
        Disposable disposable = Observable.fromCallable(fetchTask).toFlowable(BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultDispatcher(observer, 8), new CallbackDispatcher(observer, 7), NoOpRunnableTwo.TWO);
        // The subscription is kept in the host's disposables together with its other
        // subscriptions.
        host.disposables.add(disposable);
    }
}
