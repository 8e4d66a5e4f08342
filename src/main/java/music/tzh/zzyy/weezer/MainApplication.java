/*
 * Sets up the whole process when it starts and holds shared static state for the rest of the
 * program. onCreate stores the instance and caches display metrics in DensityUtils. It then
 * installs an RxJava error hook, starts the ad, analytics and remote-config SDKs, and reads the
 * cached user agent and advertising ID. Install-referrer work runs on a shared executor, with a
 * second task delayed on the main thread. fetchClockMode loads the clock-mode flag off the main
 * thread and pushes it to registered listeners, guarded by clockRequesting and bounded by
 * retryCount. As a process lifecycle observer, it resets daily ad counters in default shared
 * preferences when the date changes and tracks whether the app is in the foreground.
 */
package music.tzh.zzyy.weezer;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.anythink.core.api.ATSDK;
import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.ads.MobileAds;
import com.weezerlite.and.R;

import io.bidmachine.BidMachine;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.support.AppPrefs;
import app.support.DensityUtils;
import app.support.ForegroundTracker;
import app.support.StringUtils;

import app.init.AdvertisingIdListener;
import app.init.AppInitStarter;
import app.init.AppLovinInitListener;
import app.init.BidMachineInitListener;
import app.init.InstallReferrerTask;
import app.init.ReferrerReportTask;
import app.init.RxErrorLogger;

import app.youtube.LikedMusicCallable;
import app.youtube.LogConsumer;
import app.youtube.NoOpRunnable;
import app.youtube.YoutubeMusicSuccessConsumer;

import startup.StartupInitializer;

import app.task.ConstantTask;
import com.facebook.FacebookSdk;

import app.billing.CallbackDispatcher;

import app.remoteconfig.RemoteConfigManager;
import app.report.ResultDispatcher;

import app.callback4.ResultCallback;
import app.callback4.ResultObserver;

import executor.AppExecutors;
import executor.ExecutorProvider;
import text.LogMessageBuilder;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * onCreate registers this object with ProcessLifecycleOwner, so onStateChanged receives events for
 * the whole process rather than for any single activity.
 */
public class MainApplication extends Application  implements LifecycleEventObserver {

    /**
     * Loaded from the "sp_user_agent" preference in onCreate; it stays empty if nothing was saved.
     */
    public static String userAgent = "";
    public static String referrerUrl = "";
    public static MainApplication instance;
    public static Activity currentActivity = null;
    public static String installReferrer = null;
    /**
     * Loaded from the "google_ad_id" preference in onCreate; when it is empty, onCreate starts an
     * asynchronous lookup instead.
     */
    public static String googleAdId = "";
    public static boolean hasInstallReferrer = false;
    /**
     * Defaults to true; fetchClockMode sets it true on "embed", false on "kaolin", and leaves it
     * unchanged for any other reply.
     */
    public static boolean isClockMode = true;
    /**
     * Set true after a fetch succeeds, whatever string the server returned; it is never cleared
     * here.
     */
    public static boolean clockDataLoaded = false;
    /**
     * True while a fetch is in flight; both result callbacks clear it.
     */
    public static boolean clockRequesting = false;
    public static boolean clockReady = false;
    public static boolean clockLoading = false;
    public static long lastClockFetchTime = 0;
    public static int maxRetryCount = 2;
    public static int retryCount = 0;
    /**
     * Each listener is called on the main thread with the boxed flag after every successful fetch,
     * because the stream observes on AndroidSchedulers.mainThread().
     */
    public static List<ResultCallback> clockListeners = new ArrayList<ResultCallback>();

    /**
     * The application itself; null until onCreate has run.
     */
    public static MainApplication getInstance() {
        return instance;
    }

    /**
     * Dereferences instance, so calling this before onCreate has run throws NullPointerException.
     */
    public static Context getContext() {
        return instance.getApplicationContext();
    }

    /**
     * Looks up this app's own package with no extra flags; on any exception it logs and returns
     * null, so callers must handle null.
     */
    public static PackageInfo getAppPackageInfo() {
        PackageInfo pi = null;
        try {
            PackageManager pm = getContext().getPackageManager();
            pi = pm.getPackageInfo(getContext().getPackageName(), 0);

        } catch (Exception e) {
            Log.e("weezer_event", e.getMessage(),e);
        }
        return pi;
    }

    public static long startTime = 0;

    /**
     * Runs ConstantTask.SERVER_TIME once on the io scheduler and delivers the result on the main
     * thread to rx. ResultDispatcher is the success consumer and CallbackDispatcher the error
     * consumer. Calls made while a fetch is running return at once and are not queued.
     */
    public static void fetchClockMode() {
        if(clockRequesting) {
            return;
        }

        System.currentTimeMillis();
        Log.i("ttzzhh", "getClockModeData start");
        // Set before subscribing, so a second call during the request returns early at the guard
        // above.
        clockRequesting = true;

        ResultObserver rx = new ResultObserver() {
            @Override
            public void onError(Throwable e) {
                // Cleared before the retry below; otherwise the recursive fetchClockMode call
                // would hit the guard and return without fetching.
                clockRequesting = false;
                // retry only on network failures, up to maxRetryCount times
                if (e != null && ((e instanceof UnknownHostException) || (e instanceof SocketTimeoutException) || (e instanceof ConnectException))) {
                    // retryCount is reset once a fetch succeeds or gives up. With maxRetryCount 2, a
                    // fetch retries at most twice; errors other than these three network types are
                    // never retried and listeners are not told.
                    if (retryCount < maxRetryCount) {
                        retryCount++;
                        // The retry starts immediately, with no delay between attempts.
                        fetchClockMode();
                        return;
                    }
                }
                // Reached on a non-network error or after the last retry; resetting gives the next
                // call a fresh retry budget. isClockMode and clockDataLoaded keep their previous
                // values.
                retryCount = 0;
            }
            @Override
            public void onSuccess(Object mode) {
                clockRequesting = false;
                retryCount = 0;
                // The reply is matched by its toString(). An unknown string changes nothing in
                // isClockMode, but still marks the data as loaded and notifies the listeners.
                if (mode.toString().equals("embed")) {
                    isClockMode = true;
                } else if (mode.toString().equals("kaolin")){
                    isClockMode = false;
                }
                clockDataLoaded = true;
                // Boxed once, so every listener receives the same Boolean for this result.
                Boolean is_clock_mode = isClockMode;
                Log.i("clock", "onClockListenerSuccess isClockMode = "+is_clock_mode);
                for (ResultCallback listener : clockListeners) {
                    listener.onResult(is_clock_mode);
                }
            }
        };
        Disposable d = Observable.fromCallable(ConstantTask.SERVER_TIME)
                .toFlowable(BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultDispatcher(rx, 5), new CallbackDispatcher(rx, 4));
        Objects.requireNonNull(d, "disposable is null");
        new CompositeDisposable().add(d);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Must come first, because every getContext() call below reads instance.
        instance = this;
        Log.i("ttzzhh", "MainApplication onCreate....");
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

        Context ctx = MainApplication.getContext();
        if(ctx != null) {
            if(ctx.getResources() != null) {
                // 메모리 캐싱 해두기!!
                DisplayMetrics dm = ctx.getResources().getDisplayMetrics();
                DensityUtils.density = dm.density;
                DensityUtils.screenWidth = dm.widthPixels;
                DensityUtils.screenHeight = dm.heightPixels;
                if(DensityUtils.hasNavigationBar(MainApplication.getContext())) {
                    Context context = MainApplication.getContext();
                    if (context != null) {
                        Resources resources = context.getResources();
                        if (DensityUtils.hasNavigationBar(context)) {
                            // the navigation bar height is looked up but not stored
                            int identifier = resources.getIdentifier("navigation_bar_height", "dimen", "android");
                            // getIdentifier returns 0 when no such resource exists; in that case
                            // the landscape dimension is tried instead.
                            if (identifier > 0) {
                                resources.getDimensionPixelSize(identifier);
                            } else {
                                int landscapeIdentifier = resources.getIdentifier("navigation_bar_height_landscape", "dimen", "android");
                                if (landscapeIdentifier > 0) {
                                    resources.getDimensionPixelSize(landscapeIdentifier);
                                }
                            }
                        }
                    }
                }
            }
        }

        // Installed before the SDK and stream setup that follows, so errors reported through
        // RxJava's error hook from then on reach RxErrorLogger.
        initRxJava2RxErrorHandler();
        // The ad SDKs start in this order. BidMachine and AppLovin report completion through
        // listener objects that receive this application.
        initBidmachine();
        initAdMob();
        initAppLovin();
        initTopOn();

        StartupInitializer.init(MainApplication.getContext());
        // Starts the remote config fetch; onCreate does not wait for its result.
        RemoteConfigManager.getInstance().fetchRemoteConfig();
        // The token is set before sdkInitialize(), which requires it.
        FacebookSdk.setClientToken(getString(R.string.facebook_client_token));
        FacebookSdk.sdkInitialize(MainApplication.getContext());

        initAdjust();
        // These callbacks forward activity resume and pause to Adjust, which needs both calls for
        // its session tracking.
        registerActivityLifecycleCallbacks(new ActivityCallbacks());
        userAgent = PreferenceManager.getDefaultSharedPreferences(MainApplication.getContext()).getString("sp_user_agent", "");
        googleAdId = PreferenceManager.getDefaultSharedPreferences(this).getString("google_ad_id", "");

        Log.i("ttzzhh", "getInstallReferrer");
        InstallReferrerTask installReferrerTask = new InstallReferrerTask(this);
        // lazily create the shared executors
        if (ExecutorProvider.instance == null) {
            synchronized (ExecutorProvider.class) {
                if (ExecutorProvider.instance == null) {
                    ExecutorProvider.instance = new AppExecutors(12, 12, 10);
                }
            }
        }
        AppExecutors appExecutors = ExecutorProvider.instance;
        appExecutors.executor.execute(installReferrerTask);

        try {
            // A Handler with no Looper argument binds to the current thread, which is the main
            // thread in onCreate. The report task therefore runs there after 5000 ms. It does not
            // wait for installReferrerTask; the delay is the only ordering between the two.
            new Handler().postDelayed(new ReferrerReportTask(this), 5000);
        } catch (Throwable throwable) {
            Log.e("ttzzhh", throwable.getMessage(), throwable);
        }

        // With no cached ad ID, LikedMusicCallable.AD_ID runs on the io scheduler. Its result goes
        // to AdvertisingIdListener on the main thread, and any error goes to
        // LogConsumer.ERROR_LOG.
        if(StringUtils.isNullOrEmpty(googleAdId)) {
            AdvertisingIdListener advertisingIdListener = new AdvertisingIdListener(this);
            Disposable handle = Observable.fromCallable(LikedMusicCallable.AD_ID)
                    .toFlowable(BackpressureStrategy.BUFFER)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new YoutubeMusicSuccessConsumer(advertisingIdListener, 3), LogConsumer.ERROR_LOG,
                            NoOpRunnable.ZERO);
            new CompositeDisposable().add(handle);
        } else {
            Log.i("weezer_event", LogMessageBuilder.start("AdvertiseId = ").append(googleAdId).toString());
        }

        // Registered as a second set of activity callbacks, alongside ActivityCallbacks. Its
        // listener, AppInitStarter, receives this application.
        ForegroundTracker tracker = new ForegroundTracker();
        tracker.listener = new AppInitStarter(this);
        registerActivityLifecycleCallbacks(tracker.lifecycleCallbacks);
    }

    /**
     * RxJavaPlugins keeps a single global error handler, so this call replaces any handler set
     * earlier.
     */
    private void initRxJava2RxErrorHandler() {
        RxJavaPlugins.setErrorHandler(new RxErrorLogger(this));
    }

    private void initBidmachine() {
        BidMachine.setLoggingEnabled(true);
        BidMachine.initialize(this,getString(R.string.bidmachine_app_id),new BidMachineInitListener(this));
    }

    /**
     * The mediation provider and mute setting are applied to the shared AppLovinSdk instance
     * before initializeSdk is called.
     */
    private void initAppLovin() {
        AppLovinSdk.getInstance( MainApplication.getContext() ).setMediationProvider( "max" );
        AppLovinSdk.getInstance(MainApplication.getContext()).getSettings().setMuted(true);
        AppLovinSdk.initializeSdk( MainApplication.getContext(),new AppLovinInitListener(this));
    }

    private void initAdMob() {
        MobileAds.initialize(this);
        // Called after initialize; this mutes ad audio across the whole app.
        MobileAds.setAppMuted(true);
    }

    private void initTopOn() {
        ATSDK.init(this, getContext().getString(R.string.topon_app_id), getContext().getString(R.string.topon_app_key));
    }

    /**
     * setDelayStart(3.0) holds the first session back by three seconds. The customer_user_id
     * parameter carries the install ID after hashing with StringUtils.md5.
     */
    private void initAdjust() {
        AdjustConfig config = new AdjustConfig(this, getString(R.string.adjust_token),AdjustConfig.ENVIRONMENT_PRODUCTION);
        config.setDelayStart(3.0);
        Adjust.onCreate(config);
        Adjust.addSessionCallbackParameter("customer_user_id", StringUtils.md5(AppPrefs.getInstallId()));
    }

    /**
     * On ON_START, compares today's "yyyy-MM-dd" string in the default time zone with the stored
     * "sp_ad_update_date". Any difference, including the empty default on first run, resets the
     * click count, show count, daily reward flag and daily revenue. The new date is written last,
     * and each write is a separate synchronous commit.
     */
    @Override
    public void onStateChanged(@NonNull  LifecycleOwner source, @NonNull Lifecycle.Event event) {
        Log.d("ttzzhh", LogMessageBuilder.start("onStateChanged status ").append(event.toString()).toString());
        if (event.equals(Lifecycle.Event.ON_START)) {
            // reset the daily ad counters once the date changes
            String curDate = (new SimpleDateFormat("yyyy-MM-dd")).format(new java.sql.Date(System.currentTimeMillis()));
            String updateDate = PreferenceManager.getDefaultSharedPreferences(MainApplication.getContext()).getString("sp_ad_update_date", "");
            if (!curDate.equals(updateDate)) {
                PreferenceManager.getDefaultSharedPreferences(MainApplication.getContext()).edit().putInt("sp_ad_click_count", 0).commit();
                PreferenceManager.getDefaultSharedPreferences(MainApplication.getContext()).edit().putInt("sp_ad_show_count", 0).commit();
                PreferenceManager.getDefaultSharedPreferences(MainApplication.getContext()).edit().putBoolean("sp_daily_rewarded", false).commit();
                PreferenceManager.getDefaultSharedPreferences(MainApplication.getContext()).edit().putFloat("sp_daily_ad_revenue", 0).commit();
                PreferenceManager.getDefaultSharedPreferences(MainApplication.getContext()).edit().putString("sp_ad_update_date", curDate).commit();
            }
        }
        // Only ON_STOP and ON_RESUME change the flag. Between ON_START and ON_RESUME it keeps its
        // previous value.
        if (event.equals(Lifecycle.Event.ON_STOP)) {
            isAppInForeground = false;
        } else if (event.equals(Lifecycle.Event.ON_RESUME)) {
            isAppInForeground = true;
        }
    }

    /**
     * Starts true, before any lifecycle event has arrived.
     */
    public static boolean isAppInForeground = true;

    public static long lastResumeTime = 0;
    public static long lastPauseTime = 0;
    /**
     * An inner class bound to this application; only the resume and pause callbacks do anything.
     */
    public class ActivityCallbacks implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {

        }

        @Override
        public void onActivityStarted(@NonNull Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            Adjust.onResume();
        }

        @Override
        public void onActivityPaused(Activity activity) {
            Adjust.onPause();
        }

        @Override
        public void onActivityStopped(@NonNull Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {

        }

        @Override
        public void onActivityDestroyed(@NonNull Activity activity) {
        }
    }
}
