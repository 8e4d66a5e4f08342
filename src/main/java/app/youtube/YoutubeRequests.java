/*
 * Gathers three request helpers: fixed JSON headers tagged with the user's country, an RxJava
 * search that delivers a PlaylistInfo on the main thread, and a chooser that picks one stream
 * format by quality.
 */
package app.youtube;

import android.util.ArrayMap;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import app.billing.CallbackDispatcher;
import app.callback4.ResultObserver;
import app.dialog.CountryInfo;
import app.model.PlaylistInfo;
import app.model.StreamFormat;
import app.report.ResultDispatcher;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class YoutubeRequests {
    public static Map<String, List<String>> getRequestHeaders() {
        // Each header maps to a one-element immutable list. The country code goes into the
        // User-Agent, with GB used when CountryInfo has no instance.
        final ArrayMap<String, List<String>> headers = new ArrayMap<>();
        headers.put("Content-Type", Collections.singletonList("application/json"));
        CountryInfo countryInfo = CountryInfo.getInstance();
        headers.put("User-Agent", Collections.singletonList(
                new StringBuilder("com.google.android.youtube/19.03.35 (Linux; U; Android 12; ")
                        .append(countryInfo != null ? countryInfo.getCountryCode() : "GB")
                        .append(") gzip")
                        .toString()
        ));
        headers.put("X-Goog-Api-Format-Version", Collections.singletonList("2"));
        return headers;
    }

    /**
     * The fetch runs on the IO scheduler. On the main thread, results go through a ResultDispatcher
     * with code 9, and errors through a CallbackDispatcher with code 8.
     */
    public Disposable searchMusic(@NonNull final ResultObserver<PlaylistInfo> resultObserver
            , String searchQuery) {
        // The completion action is empty, so only the next and error callbacks reach the observer.
        return Observable.fromCallable(new YoutubeFetchTask(this, searchQuery, 3))
                .toFlowable(BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultDispatcher(resultObserver, 9), new CallbackDispatcher(resultObserver, 8),
                        NoOpRunnableTwo.THREE);
    }

    // Sorts by rank and picks the second-highest entry, or the only one
    public final StreamFormat pickItem(List<StreamFormat> data) {
        // Sorts the caller's list in place, in ascending order of quality.
        data.sort(new Comparator() {
            @Override
            public int compare(Object o1, Object o2) {
                StreamFormat first = (StreamFormat) o1;
                StreamFormat second = (StreamFormat) o2;
                // The quality difference gives ascending order, and equal qualities keep their
                // input order because List.sort is stable.
                return first.quality - second.quality;
            }
        });
        if (data.size() > 0) {
            // Worked indexes: one entry gives index 0, two give index 1 (the higher quality),
            // three give 1, and five give 3, the second-highest. An empty list returns null.
            return data.get(data.size() == 2 ? 1 : data.size() - 2 < 0 ? 0 : data.size() - 2);
        }
        return null;
    }

}
