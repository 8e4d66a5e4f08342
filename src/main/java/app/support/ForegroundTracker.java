/*
 * Counts started activities through lifecycle callbacks to tell when the app as a whole enters or
 * leaves the foreground. On the transition from zero to one started activity, and only with a
 * listener set, it records the activity on MainApplication, requests the hot splash open ad
 * through AdManager and may log a hot launch event. The listener is cast to AppInitStarter and
 * handed to the ad callback, so it must be one. lifecycleCallbacks receives events only once it is
 * registered with the Application.
 */
package app.support;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import music.tzh.zzyy.weezer.MainApplication;

import app.ads.AdManager;
import analytics.EventTracker;
import app.init.AppInitStarter;
import app.init.HotSplashAdCallback;

public class ForegroundTracker {
    /**
     * Null turns the foreground handling off. Any non-null value that is not an AppInitStarter
     * fails at the cast in onActivityStarted.
     */
    public ForegroundListener listener;

    // Counts started activities to tell when the app enters the foreground or background.
    public Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {

        // Moving between activities starts the new one before the old one stops, so the count
        // stays above zero and neither transition fires.
        public int startedCount = 0;

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
            // The pre-increment makes this fire only on the 0 to 1 step, not for every activity
            // start.
            if (++startedCount == 1) {
                if (listener != null) {
                    AppInitStarter starter = (AppInitStarter) listener;
                    Log.i("applog", "App running in forground");
                    MainApplication.currentActivity = activity;
                    MainApplication application = MainApplication.instance;
                    if (activity != null) {
                        // The hot splash ad is requested on every return to the foreground. The
                        // launch event is logged only after the process went to the background
                        // (ON_STOP clears isAppInForeground), so the cold start logs none.
                        AdManager.getInstance().showOpenAd("hot_splash_ad", new HotSplashAdCallback(starter));
                        if (!MainApplication.isAppInForeground) {
                            EventTracker.trackEvent("launch", "hot");
                        }
                    }
                }
            }
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
            // Fires only on the 1 to 0 step. With a listener set it just logs.
            if (--startedCount == 0) {
                if (listener != null) {
                    Log.i("applog", "App running in background");
                    MainApplication application = MainApplication.instance;
                }
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    };

    public interface ForegroundListener {
    }
}
