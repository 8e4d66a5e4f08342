/*
 * Receives the advertising ID result. When its text is non-empty, it stores the ID in the static
 * MainApplication.googleAdId, logs it, and saves it under the google_ad_id key in the default
 * shared preferences. Errors are ignored.
 */
package app.init;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import app.callback4.ResultObserver;
import app.support.StringUtils;

import music.tzh.zzyy.weezer.MainApplication;

import text.LogMessageBuilder;

public class AdvertisingIdListener implements ResultObserver {

    public final MainApplication application;

    public AdvertisingIdListener(MainApplication application) {
        this.application = application;
    }

    @Override
    public void onSuccess(Object object) {
        // An empty result leaves any earlier static value and saved preference unchanged.
        if (!StringUtils.isNullOrEmpty(object.toString())) {
            MainApplication.googleAdId = object.toString();
            Log.i("weezer_event", LogMessageBuilder.start("AdvertiseId = ").append(MainApplication.googleAdId).toString());
            SharedPreferences myPref = PreferenceManager.getDefaultSharedPreferences(application.getApplicationContext());
            // commit() writes synchronously on the calling thread, unlike apply().
            myPref.edit().putString("google_ad_id", object.toString()).commit();
        }
    }

    @Override
    public void onError(Throwable e) {
    }
}
