package analytics;

import android.os.Bundle;
import android.util.Log;

import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.grack.nanojson.JsonObject;

import java.util.Locale;

import music.tzh.zzyy.weezer.MainApplication;

/**
 * Analytics events. Plain events go to Firebase Analytics, value events to the Facebook app events
 * logger. Parameters use the app's keys: "value" for the main value, "source" for where the
 * action came from and "code" for an error or a status.
 */
public class EventTracker {
    private static final String TAG = "EventTracker";

    public static FirebaseAnalytics getAnalytics() {
        return FirebaseAnalytics.getInstance(MainApplication.getContext());
    }

    public static FirebaseAnalytics getFirebaseAnalytics() {
        return getAnalytics();
    }

    public static AppEventsLogger getAppEventsLogger() {
        return AppEventsLogger.newLogger(MainApplication.getContext());
    }

    public static AppEventsLogger getFacebookLogger() {
        return getAppEventsLogger();
    }

    // Firebase events

    public static void logEvent(String name, Bundle params) {
        Log.i(TAG, "logEvent " + name + " " + params);
        getAnalytics().logEvent(name, params);
    }

    public static void logEvent(String name) {
        logEvent(name, new Bundle());
    }

    public static void logEvent(String name, String value) {
        Bundle params = new Bundle();
        params.putString("value", value);
        logEvent(name, params);
    }

    public static void trackEvent(String name) {
        logEvent(name);
    }

    public static void trackOnce(String name) {
        logEvent(name);
    }

    public static void logExposure(String name) {
        logEvent(name);
    }

    public static void track(String name, String value) {
        logEvent(name, value);
    }

    public static void trackEvent(String name, String value) {
        logEvent(name, value);
    }

    public static void trackEventWithValue(String name, String value) {
        logEvent(name, value);
    }

    public static void logEventWithValue(String name, String value) {
        logEvent(name, value);
    }

    public static void logEventWithParam(String name, String value) {
        logEvent(name, value);
    }

    public static void expose(String name, String value) {
        logEvent(name, value);
    }

    public static void trackBundleA(String name, Bundle params) {
        logEvent(name, params);
    }

    public static void logBundleEvent(String name, Bundle params) {
        logEvent(name, params);
    }

    public static void logEventDetail(String name, Bundle params) {
        logEvent(name, params);
    }

    private static void logEvent(String name, String value, String key, String keyValue) {
        Bundle params = new Bundle();
        params.putString("value", value);
        params.putString(key, keyValue);
        logEvent(name, params);
    }

    /**
     * A song played from a place in the app, such as "search", "album" or "notification".
     */
    public static void trackPlay(String musicId, String source) {
        logEvent("play_start_and", musicId, "source", source);
    }

    public static void trackClick(String musicId, String source) {
        trackPlay(musicId, source);
    }

    public static void logSongAction(String musicId, String source) {
        trackPlay(musicId, source);
    }

    public static void logItemClick(String musicId, String source) {
        trackPlay(musicId, source);
    }

    public static void trackMusicSource(String musicId, String source) {
        trackPlay(musicId, source);
    }

    public static void logEventWithLabel(String musicId, String source) {
        trackPlay(musicId, source);
    }

    /**
     * A download started from a place in the app, such as "more" or "detail".
     */
    public static void logDownloadAction(String musicId, String source) {
        logEvent("download_start_and", musicId, "source", source);
    }

    public static void setStatus(String placement, String status) {
        logEvent("ad_status_and", placement, "code", status);
    }

    public static void trackError(String placement, String code) {
        logEvent("ad_load_fail_and", placement, "code", code);
    }

    public static void logAdError(String placement, String error) {
        logEvent("ad_show_fail_and", placement, "code", error);
    }

    public static void logPurchaseClick(String productId, String testName) {
        logEvent("premium_click", productId, "source", testName);
    }

    public static void trackPurchaseClick(String productId, String testName) {
        logPurchaseClick(productId, testName);
    }

    public static void logPurchaseError(String code, String source) {
        Bundle params = new Bundle();
        params.putString("code", code);
        params.putString("source", source);
        logEvent("premium_fail", params);
    }

    // Facebook events

    public static void logFacebookEvent(String name, Bundle params) {
        Log.i(TAG, "logFacebookEvent " + name + " " + params);
        getAppEventsLogger().logEvent(name, params);
    }

    public static void reportEvent(String name, Bundle params) {
        logFacebookEvent(name, params);
    }

    public static void trackBundleB(String name, Bundle params) {
        logFacebookEvent(name, params);
    }

    public static void logEventWithBundle2(String name, Bundle params) {
        logFacebookEvent(name, params);
    }

    /**
     * A Facebook event whose value is summed, such as a revenue.
     */
    public static void logValue(String name, double value) {
        Log.i(TAG, "logValue " + name + " " + value);
        getAppEventsLogger().logEvent(name, value);
    }

    public static void trackValue(String name, double value) {
        logValue(name, value);
    }

    public static void logEventValue(String name, double value) {
        logValue(name, value);
    }

    public static void logRevenueEvent(String name, double value) {
        logValue(name, value);
    }

    // The third event channel the callers report to has no SDK in this build: it is logged only.

    public static void logCustomEvent(String name, Bundle params) {
        Log.i(TAG, "logCustomEvent " + name + " " + params);
    }

    public static void trackBundleC(String name, Bundle params) {
        logCustomEvent(name, params);
    }

    public static void logEventWithBundle3(String name, Bundle params) {
        logCustomEvent(name, params);
    }

    // Helpers the callers reach through this class

    /**
     * Seconds as minutes and seconds, with hours when there are any: 75 gives "01:15" and 3675
     * gives "1:01:15".
     */
    public static String formatTime(int seconds) {
        int hours = seconds / 3600;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, seconds / 60 % 60, seconds % 60);
        }
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    public static String formatDuration(int seconds) {
        return formatTime(seconds);
    }

    /**
     * The playlist id of a station or playlist renderer: its own "playlistId", else the one in its
     * watch endpoint.
     */
    public static String getPlaylistId(JsonObject renderer) {
        if (renderer.containsKey("playlistId")) {
            return renderer.getString("playlistId");
        }
        return renderer.getObject("navigationEndpoint").getObject("watchEndpoint").getString("playlistId");
    }
}
