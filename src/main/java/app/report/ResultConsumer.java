/*
 * A single RxJava Consumer that routes an emitted value to a stored callback chosen by kind. Kinds
 * 0 and 1 pass a String or Boolean result to a ResultObserver's onSuccess. Kinds 2 to 9 treat the
 * value as a Throwable, log it and pass it to onError. Any other kind treats the callback as
 * CountryInfo and stores the received country code. The casts are unchecked, so a mismatched kind
 * and value make accept throw ClassCastException.
 */
package app.report;

import android.preference.PreferenceManager;
import android.util.Log;

import java.util.Objects;

import music.tzh.zzyy.weezer.MainApplication;

import app.support.StringUtils;

import app.callback4.ResultObserver;

import app.dialog.CountryInfo;

import io.reactivex.rxjava3.functions.Consumer;

public final class ResultConsumer implements Consumer {

    public final int kind;
    public final Object callback;

    public ResultConsumer(Object callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void accept(Object var) {
        switch (kind) {
            // Though written first, this branch runs only for kinds outside 0 to 9, because a
            // switch matches explicit cases before its default.
            default:
                CountryInfo countryInfo = (CountryInfo)callback;
                String code = (String)var;
                Objects.requireNonNull(countryInfo);
                Log.d("ttzzhh", "getCountryCode code = " + code);
                // A null or empty code keeps the previous country. A non-empty one updates memory
                // and is written synchronously with commit() under "sp_country_code".
                if (!StringUtils.isNullOrEmpty(code)) {
                    countryInfo.countryCode = code;
                    PreferenceManager.getDefaultSharedPreferences(MainApplication.getContext()).edit().putString("sp_country_code", code).commit();
                }

                return;
            case 1:
                ((ResultObserver)callback).onSuccess((Boolean)var);
                return;
            case 0:
                ((ResultObserver)callback).onSuccess((String)var);
                return;

            case 2:
                ResultObserver resultObserver = (ResultObserver) callback;
                Throwable e = (Throwable) var;
                // Case 2 calls onError before logging, while cases 3 and 4 log first. If onError
                // throws, case 2's log line is skipped.
                resultObserver.onError(e);
                Log.e("ttzzhh", e.getMessage(), e);
                return;
            case 3:
                Log.e("ttzzhh", ((Throwable)var).getMessage(), (Throwable)var);
                ((ResultObserver)callback).onError((Throwable)var);
                return;
            case 4:
                Log.e("ttzzhh", ((Throwable)var).getMessage(), (Throwable)var);
                ((ResultObserver)callback).onError((Throwable)var);
                return;
            case 5: {
                ResultObserver par = (ResultObserver) this.callback;
                Throwable throwable = (Throwable) var;
                // Cases 5 to 9 differ only in the request name in this first log line. Each then
                // calls onError and logs the full stack trace.
                Log.e("ttzzhh", "getMusicArtist doOnError = " + throwable);
                par.onError(throwable);
                Log.e("ttzzhh", throwable.getMessage(), throwable);
                return;
            }
            case 6: {
                ResultObserver par = (ResultObserver) callback;
                Throwable throwable = (Throwable) var;
                Log.e("ttzzhh", "getMusicNextPlayList doOnError = " + throwable);
                par.onError(throwable);
                Log.e("ttzzhh", throwable.getMessage(), throwable);
                return;
            }
            case 7: {
                ResultObserver par = (ResultObserver) callback;
                Throwable throwable = (Throwable) var;
                Log.e("ttzzhh", "getYoutubeMusicHomeInfo doOnError = " + throwable);
                par.onError(throwable);
                Log.e("ttzzhh", throwable.getMessage(), throwable);
                return;
            }
            case 8: {
                ResultObserver par = (ResultObserver) callback;
                Throwable throwable = (Throwable) var;
                Log.e("ttzzhh", "getYoutubeSearchData doOnError = " + throwable);
                par.onError(throwable);
                Log.e("ttzzhh", throwable.getMessage(), throwable);
                return;
            }
            case 9: {
                ResultObserver par = (ResultObserver) callback;
                Throwable throwable = (Throwable) var;
                Log.e("ttzzhh", "getYoutubePlaylist doOnError = " + throwable);
                par.onError(throwable);
                Log.e("ttzzhh", throwable.getMessage(), throwable);
                return;
            }
        }
    }
}
