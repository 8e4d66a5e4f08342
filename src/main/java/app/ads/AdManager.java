/*
 * Coordinates interstitial, open, rewarded and banner ads through one shared AdManager instance
 * that keeps one MixAdWaterfall per ad slot. The play and open show methods check a show-count
 * cap, the network and several timestamp gaps in turn. They then show the premium waterfall if it
 * is loaded and remote config marks the position high, or else the slot's own waterfall. When
 * nothing is ready, they start a load instead. The last*ShowTime fields and adShowing are shared
 * by every show path, so an ad shown on one path delays the others. A main-looper handler, started
 * in the constructor, calls loadPremiumAd every two minutes.
 */
package app.ads;

import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import analytics.EventTracker;
import app.dialog.PlayManager;
import app.remoteconfig.RemoteConfigManager;
import app.splash.SplashActiHolder;
import app.splash.SplashCallbacks;
import app.support.AppPrefs;
import app.support.MiscUtils;
import com.android.billingclient.api.AdEventListener;
import music.tzh.zzyy.weezer.MainApplication;
import music.tzh.zzyy.weezer.ui.acti.SplashActi;

public class AdManager {
    public static AdManager instance;

    /**
     * The first call builds the instance, and because the constructor posts refreshRunnable with
     * no delay, it also starts the first premium-ad load on the main looper.
     */
    public static AdManager getInstance() {
        if (null == instance) {
            instance = new AdManager();
        }

        return instance;
    }

    /**
     * Each field holds the current waterfall for one slot. Load methods replace it, and some show
     * paths set it to null when the ad is stale or has been used, so every read here null-checks
     * first.
     */
    public MixAdWaterfall splashAd;
    public MixAdWaterfall premiumAd;
    public MixAdWaterfall switchbackAd;
    public MixAdWaterfall behaviorAd;
    public MixAdWaterfall settingAd;
    public MixAdWaterfall pageBannerAd;
    public MixAdWaterfall bannerAd;

    /**
     * Times in milliseconds from System.currentTimeMillis, compared against config intervals given
     * in seconds times 1000. A value of 0 means never shown, so now minus 0 exceeds any interval
     * and the first show passes these checks.
     */
    public long lastPlayShowTime = 0;
    public long lastOpenShowTime = 0;
    public long lastDownloadShowTime = 0;
    public long lastOtherShowTime = 0;

    /**
     * Set to true by each show path's onAdImpression handler and back to false by its onAdClosed and onAdShowFailed handlers.
     * showOpenAd refuses to run while it is true.
     */
    public boolean adShowing = false;

    /**
     * When non-null, loadSwitchbackAd's onAdLoaded casts this to SplashActiHolder, so anything
     * stored here must be that type or the cast throws ClassCastException.
     */
    public AdMarker splashHost;

    private static final int REFRESH_INTERVAL = 120000; // 2分钟 = 120000毫秒

    public Handler handler;
    /**
     * Reposts itself after each run, so the two-minute loop continues for as long as the handler
     * lives. Each run is cheap when premiumAd is already loaded or loading, because loadPremiumAd
     * returns early in that case.
     */
    public Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            loadPremiumAd("play_interstitial_ad"); // 刷新广告

            handler.postDelayed(this, REFRESH_INTERVAL); // 每隔2分钟执行一次
        }
    };

    public List<AdEventListener> pendingShowListeners = new ArrayList<>();
    public List<AdEventListener> pendingLoadListeners;
    public List<AdEventListener> pendingSplashListeners;

    /**
     * The handler is bound to the main looper, so refreshRunnable runs on the main thread
     * whichever thread builds the instance.
     */
    public AdManager()
    {
        pendingLoadListeners = new ArrayList<>();
        pendingSplashListeners = new ArrayList<>();
        handler = new Handler(Looper.getMainLooper());
        // 开始定时刷新广告
        handler.postDelayed(refreshRunnable, 0);
    }

    public void loadPageBanner(AdEventListener listener)
    {
        // Each call replaces pageBannerAd with a new waterfall. Only onAdLoaded is forwarded to the
        // caller's listener; the other callbacks are dropped.
        pageBannerAd = new MixAdWaterfall("PageBanner", "PageBanner", new AdEventListener() {
            @Override
            public void onAdLoaded(Object ad) {
                listener.onAdLoaded(ad);
            }

            @Override
            public void onAdClosed() {

            }

            @Override
            public void onAdImpression() {

            }

            @Override
            public void onAdLoadFailed(int i) {

            }

            @Override
            public void onAdClicked() {

            }
        });

        Log.i("mixad", "加载 page banner ad positionId = PageBanner");

        // The constructor only configures the waterfall, and reload starts the request. The caller
        // learns of the banner only through onAdLoaded.
        pageBannerAd.reload();
    }

    /**
     * 播放广告展示
     */
    public void showPlayInterstitial(String placementName, AdEventListener listener) {
        // Every rejection calls listener.onAdShowFailed with a placeholder Object, so the caller always hears
        // back. Checks run in order: cap, network, own interval, other interstitials, open ad.
        if (AppPrefs.getAdShowCount() >= AdConfig.getInstance().getShowCount()) {
            Log.d("mixad", "展示次数已达到上限" + AdConfig.getInstance().getShowCount());

            listener.onAdShowFailed(new Object());
            return;
        }

        if (!MiscUtils.isNetworkConnected(MainApplication.getContext())) {
            Log.i("mixad", "无网络");

            listener.onAdShowFailed(new Object());
            return;
        }

        // Example: if getSameInterval is 30 and the last play ad closed at time T, calls before T
        // plus 30000 ms are rejected here.
        if ((System.currentTimeMillis() - lastPlayShowTime) < (AdConfig.getInstance().getSameInterval() * 1000)) {
            Log.i("mixad", "播放广告距离上一次展示时间小于 " + AdConfig.getInstance().getSameInterval() + "秒");

            listener.onAdShowFailed(new Object());
            return;
        }

        // Either a non-open premium show (lastOtherShowTime) or a download show within
        // getDifferentInterval seconds blocks the play ad.
        if ((System.currentTimeMillis() - lastOtherShowTime) < (AdConfig.getInstance().getDifferentInterval() * 1000)
                || (System.currentTimeMillis() - lastDownloadShowTime) < (AdConfig.getInstance().getDifferentInterval() * 1000)) {
            Log.i("mixad", "播放广告距离其它插屏广告展示时间小于 " + AdConfig.getInstance().getDifferentInterval() + "秒");

            listener.onAdShowFailed(new Object());
            return;
        }

        // getOpenIvTime is used in both directions: here a play ad waits after an open ad, and
        // showOpenAd makes an open ad wait after play, other and download ads.
        if ((System.currentTimeMillis() - lastOpenShowTime) < (AdConfig.getInstance().getOpenIvTime() * 1000)) {
            Log.i("mixad", "播放广告距离开屏广告展示时间小于 " + AdConfig.getInstance().getOpenIvTime() + "秒");

            listener.onAdShowFailed(new Object());

            return;
        }

        // The premium ad wins only when it is already loaded and the "play" position is flagged
        // high. Control then passes to showPremiumAd, and behaviorAd is left as it is for a later
        // call.
        if (premiumAd != null && premiumAd.loaded && RemoteConfigManager.getInstance().isHighAdPosition("play")) {
            Log.i("mixad", "高价广告已加载成功,展示高价广告");

            showPremiumAd(placementName, listener);
            return;
        }

        if (null != behaviorAd) {
            // A stale ad is dropped, the caller is told onAdShowFailed at once, and a new load starts. This
            // call never shows an ad.
            if (behaviorAd.isStale()) { // 已经过期
                Log.i("mixad", "播放广告已过期，重新加载");

                listener.onAdShowFailed(new Object());

                behaviorAd = null;
                loadBehaviorAd(placementName);

                EventTracker.setStatus(getPlacementName(placementName), "loading");
                EventTracker.track("ad_req_placement_and", getPlacementName(placementName));

                return;
            }

            // ad_need_show_and is tracked only after the stale check, whether or not the ad has
            // finished loading.
            EventTracker.track("ad_need_show_and", getPlacementName(placementName));

            if (behaviorAd.loaded) {
                // Captured before show, so onAdClosed resumes playback through play2 only if music
                // was playing when the ad was requested.
                final boolean playing = PlayManager.getInstance().playing;

                behaviorAd.show("play_interstitial_ad", new AdEventListener() {
                    @Override
                    public void onAdClosed() {
                        if (playing) {
                            PlayManager.getInstance().play2();
                        }

                        adShowing = false;

                        // Stamped on close rather than on impression, so the same-interval window
                        // counts from when the user dismissed the ad.
                        lastPlayShowTime = System.currentTimeMillis();

                        listener.onAdClosed();
                    }

                    @Override
                    public void onAdShowFailed(Object ad) {
                        adShowing = false;

                        listener.onAdShowFailed(ad);
                    }

                    @Override
                    public void onAdImpression() {
                        Log.i("mixad", "展示 播放广告");

                        EventTracker.track("ad_show_placement_and", getPlacementName(placementName));

                        adShowing = true;

                        listener.onAdImpression();

                        // 广告展示的时候预加载
                        loadBehaviorAd(placementName);

                        // The preload at impression replaces behaviorAd while the current ad is
                        // still on screen, so by the time onAdClosed runs the field already points
                        // at the next waterfall.
                        EventTracker.track("ad_req_placement_and", getPlacementName(placementName));
                    }

                    @Override
                    public void onAdClicked() {
                        EventTracker.track("ad_click_and", getPlacementName(placementName));
                    }
                });
            } else {
                // A new load starts only when the existing waterfall is not already loading, so
                // repeated calls during a load do not restart it.
                listener.onAdShowFailed(new Object());
                if (!behaviorAd.loading) {
                    loadBehaviorAd(placementName);

                    EventTracker.track("ad_req_placement_and", getPlacementName(placementName));
                }

                EventTracker.setStatus(getPlacementName(placementName), "loading");

            }
        } else {
            // behaviorAd is null before the first load has been requested.
            listener.onAdShowFailed(new Object());

            loadBehaviorAd(placementName);

            EventTracker.track("ad_req_placement_and", getPlacementName(placementName));
            EventTracker.setStatus(getPlacementName(placementName), "loading");
        }
    }

    /**
     * Maps an internal placement key to the name used in tracking events, for example
     * "hot_splash_ad" to "open_hot". Unknown keys fall through to the default and return the empty
     * string, and a null key throws NullPointerException from the String switch.
     */
    public String getPlacementName(String placementName) {
        String placeName = "";

        switch (placementName) {
            case "play_interstitial_ad":
                placeName = "play_play";
                break;
            case "search_interstitial_ad":
                placeName = "other_search";
                break;
            case "download_interstitial_ad":
                placeName = "other_download";
                break;
            case "like_interstitial_ad":
                placeName = "other_like";
                break;
            case "playlist_interstitial_ad":
                placeName = "other_playlist";
                break;
            case "tab_switch_interstitial_ad":
                placeName = "other_tab";
                break;
            case "hot_splash_ad":
                placeName = "open_hot";
                break;
            case "cool_splash_open_ad":
                placeName = "open_cool";
                break;
            default:
                break;
        }

        return placeName;
    }

    /**
     * 播放高价值广告
     */
    public void showPremiumAd(String placementName, AdEventListener listener) {
        // Shared by the play and open paths. The placementName passed in decides which timestamps
        // onAdClosed updates.
        if (premiumAd != null) {
            // A stale premium ad is discarded and a new load started, and no ad is shown on this
            // call.
            if (premiumAd.isStale()) { // 已经过期
                Log.i("mixad", "高价广告已过期，重新加载");

                premiumAd = null;

                loadPremiumAd(placementName);

                EventTracker.track("ad_req_placement_and", getPlacementName(placementName));
                EventTracker.setStatus(getPlacementName(placementName), "loading");

                return;
            }

            // Tracked only for a premium ad that is not stale, before it is known whether the ad
            // has loaded.
            EventTracker.track("ad_need_show_and", getPlacementName(placementName));

            if (premiumAd.loaded) {
                final boolean playing = PlayManager.getInstance().playing;

                premiumAd.show(placementName, new AdEventListener() {
                    @Override
                    public void onAdClosed() {
                        if (playing) {
                            PlayManager.getInstance().play2();
                        }

                        adShowing = false;

                        listener.onAdClosed();

                        // The checks are independent. "download_interstitial_ad" stamps both
                        // lastDownloadShowTime and lastOtherShowTime, and "play_interstitial_ad"
                        // stamps both lastPlayShowTime and lastOtherShowTime. Only the two splash
                        // keys stamp lastOpenShowTime alone. So after a premium play ad,
                        // showPlayInterstitial is held back by both the same interval and the
                        // different interval.
                        if (placementName.equals("download_interstitial_ad")) {
                            lastDownloadShowTime = System.currentTimeMillis();
                        }
                        if (placementName.equals("play_interstitial_ad")) {
                            lastPlayShowTime = System.currentTimeMillis();
                        }
                        if (!placementName.equals("cool_splash_open_ad") && !placementName.equals("hot_splash_ad")) {
                            lastOtherShowTime = System.currentTimeMillis();
                        } else {
                            lastOpenShowTime = System.currentTimeMillis();
                        }

                        // premiumAd was already cleared in onAdImpression, so loadPremiumAd's guard sees null
                        // and builds a new waterfall.
                        loadPremiumAd(placementName);

                        EventTracker.track("ad_req_placement_and", getPlacementName(placementName));
                    }

                    @Override
                    public void onAdShowFailed(Object ad) {
                        // Nulling first makes loadPremiumAd's loaded-or-loading guard pass, so the
                        // failed waterfall is replaced rather than kept.
                        premiumAd = null;

                        loadPremiumAd(placementName);
                        adShowing = false;

                        EventTracker.track("ad_req_placement_and", getPlacementName(placementName));
                    }

                    @Override
                    public void onAdImpression() {
                        Log.i("mixad", "展示高价广告");

                        if (placementName.equals("download_interstitial_ad")) {
                            // For the download placement, the impression resets
                            // "sp_download_internal_count" to 0. commit writes it synchronously.
                            PreferenceManager.getDefaultSharedPreferences(MainApplication.getContext())
                                    .edit().putInt("sp_download_internal_count", 0).commit();
                        }

                        EventTracker.track("ad_show_placement_and", getPlacementName(placementName));

                        adShowing = true;
                        // Cleared at impression, so a premium ad is shown at most once. While it
                        // is on screen, the other show paths fall back to their own slots because
                        // premiumAd is null.
                        premiumAd = null;
                    }
                });
            } else {
                // A waterfall that is neither loaded nor loading is discarded and rebuilt. One
                // that is still loading is left alone so its request is not thrown away.
                if (!premiumAd.loading) {
                    premiumAd = null;
                    loadPremiumAd(placementName);

                    EventTracker.track("ad_req_placement_and", getPlacementName(placementName));
                }

                EventTracker.setStatus(getPlacementName(placementName), "loading");

            }
        } else {
            premiumAd = null;
            loadPremiumAd(placementName);

            EventTracker.track("ad_req_placement_and", getPlacementName(placementName));
            EventTracker.setStatus(getPlacementName(placementName), "loading");
        }
    }

    /**
     * 加载热启动广告
     */
    public void loadSwitchbackAd(String pos) {
        // When the cap is reached, switchbackAd keeps whatever it held before, which may be null
        // if showOpenAd just cleared a stale ad.
        if (AppPrefs.getAdShowCount() >= AdConfig.getInstance().getShowCount()) {
            Log.d("mixad", "展示次数已达到上限" + AppPrefs.getAdShowCount());

            return;
        }

        // pos serves both as the waterfall's placement and as the tracking key. When this load
        // completes during a cold start, onAdLoaded is what triggers the splash open ad.
        switchbackAd = new MixAdWaterfall(pos, "mixIVswitchback", new AdEventListener() {
            @Override
            public void onAdLoaded(Object ad) {
                // The splash screen shows the ad only if it has neither navigated away (jumped)
                // nor already loaded an ad. Even then, showOpenAd applies all its checks again and
                // may return without showing.
                if (splashHost != null) {
                    SplashActiHolder holder = (SplashActiHolder) splashHost;

                    Log.i("mixad", "setOpenAdListener onAdLoaded isJump = " + holder.acti.jumped);

                    SplashActi acti = holder.acti;
                    // 未跳出
                    if (!acti.jumped && !acti.isLoaded) {
                        Log.i("mixad", "splash showAd");

                        if (!acti.jumped) {
                            // If the application is not a MainApplication, the splash screen
                            // leaves through jump instead of waiting for an ad.
                            if (!(acti.getApplication() instanceof MainApplication)) {
                                Log.e("mixad", "Failed to cast application to MyApplication.");

                                acti.jump();
                            } else {
                                AdManager.getInstance().showOpenAd("cool_splash_open_ad", new SplashCallbacks(acti));
                            }
                        }
                    }
                }
            }

            @Override
            public void onAdClosed() {

            }

            @Override
            public void onAdLoadFailed(int i) {
                // The load error code is reported under the mapped tracking name, so an unmapped
                // pos is reported with an empty name.
                EventTracker.trackError(getPlacementName(pos), String.valueOf(i));
            }

            @Override
            public void onAdImpression() {

            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onRewarded() {

            }
        });

        Log.i("mixad", "加载 热启动广告 positionId = mixIVswitchback");

        switchbackAd.reload();
    }

    /**
     * 开屏广告展示
     */
    public void showOpenAd(String placementName, AdEventListener listener) {
        // Unlike showPlayInterstitial, the early returns in this method do not call the listener,
        // so a caller waiting on it hears nothing when an open ad is rejected.
        if (AppPrefs.getAdShowCount() >= AdConfig.getInstance().getShowCount()) {
            Log.d("mixad", "展示次数已达到上限" + AdConfig.getInstance().getShowCount());

            return;
        }

        // adShowing is checked only on this path, which keeps an open ad from appearing over an
        // interstitial whose impression has fired but which has not yet closed.
        if (adShowing) {
            Log.i("mixad", "当前还有其它广告在展示");

            return;
        }

        if (!MiscUtils.isNetworkConnected(MainApplication.getContext())) {
            Log.i("mixad", "无网络");

            return;
        }

        // The same-interval gap here uses lastOpenShowTime. For example, with getSameInterval at
        // 30, an open ad that closed 20 s ago blocks this call.
        if ((System.currentTimeMillis() - lastOpenShowTime) < (AdConfig.getInstance().getSameInterval() * 1000)) {
            Log.i("mixad", "热启动广告距离上一次展示时间小于 " + AdConfig.getInstance().getSameInterval() + "秒");

            return;
        }

        // Any of the three interstitial timestamps falling within getOpenIvTime seconds blocks the
        // open ad.
        if ((System.currentTimeMillis() - lastPlayShowTime) < (AdConfig.getInstance().getOpenIvTime() * 1000)
                || (System.currentTimeMillis() - lastOtherShowTime) < (AdConfig.getInstance().getOpenIvTime() * 1000)
                || (System.currentTimeMillis() - lastDownloadShowTime) < (AdConfig.getInstance().getOpenIvTime() * 1000)) {
            Log.i("mixad", "开屏广告距离其它插屏播放广告展示时间小于 " + AdConfig.getInstance().getOpenIvTime() + "秒");

            return;
        }

        // The premium ad takes priority only when it is loaded and the "open" position is flagged
        // high.
        if (premiumAd != null && premiumAd.loaded && RemoteConfigManager.getInstance().isHighAdPosition("open")) {
            Log.i("mixad", "高价广告已加载成功,展示高价广告");

            showPremiumAd(placementName, listener);
            return;
        }

        if (null != switchbackAd) {
            // A stale ad is replaced by a new load, and this call shows nothing.
            if (switchbackAd.isStale()) { // 已经过期
                Log.i("mixad", "热启动广告已过期，重新加载");

                switchbackAd = null;
                loadSwitchbackAd(placementName);

                EventTracker.track("ad_req_placement_and", getPlacementName(placementName));
                EventTracker.setStatus(getPlacementName(placementName), "loading");

                return;
            }

            // Tracked only for a switchback ad that is not stale, whether or not it has loaded.
            EventTracker.track("ad_need_show_and", getPlacementName(placementName));

            if (switchbackAd.loaded) {
                final boolean playing = PlayManager.getInstance().playing;

                switchbackAd.show(placementName, new AdEventListener() {
                    @Override
                    public void onAdClosed() {
                        // 关闭开屏广告，继续播放
                        if (playing) {
                            PlayManager.getInstance().play2();
                        }

                        adShowing = false;

                        // Stamped on close, so the same-interval window counts from when the user
                        // dismissed the open ad.
                        lastOpenShowTime = System.currentTimeMillis();

                        listener.onAdClosed();

                        // 广告关闭的时候预加载
                        loadSwitchbackAd(placementName);

                        EventTracker.track("ad_req_placement_and", getPlacementName(placementName));
                    }

                    @Override
                    public void onAdShowFailed(Object ad) {
                        // On show failure a fresh waterfall replaces the current one, so the next
                        // showOpenAd does not retry the failed ad.
                        loadSwitchbackAd(placementName);

                        adShowing = false;

                        EventTracker.track("ad_req_placement_and", getPlacementName(placementName));
                    }

                    @Override
                    public void onAdImpression() {
                        if (placementName.equals("cool_splash_open_ad")) {
                            Log.i("mixad", "展示 冷启动广告");
                        } else if (placementName.equals("hot_splash_ad")) {
                            Log.i("mixad", "展示 热启动广告");
                        }

                        EventTracker.track("ad_show_placement_and", getPlacementName(placementName));

                        adShowing = true;
                        listener.onAdImpression();
                    }

                    @Override
                    public void onAdClicked() {
                        EventTracker.track("ad_click_and", getPlacementName(placementName));
                    }
                });
            } else {
                // A waterfall that is still loading is left to finish rather than replaced.
                if (!switchbackAd.loading) {
                    loadSwitchbackAd(placementName);

                    EventTracker.track("ad_req_placement_and", getPlacementName(placementName));
                }

                EventTracker.setStatus(getPlacementName(placementName), "loading");

            }
        } else {
            // switchbackAd is null before the first load has been requested.
            loadSwitchbackAd(placementName);

            EventTracker.setStatus(getPlacementName(placementName), "loading");
            EventTracker.track("ad_req_placement_and", getPlacementName(placementName));
        }
    }

    /**
     * 加载高价值广告
     */
    public void loadPremiumAd(String placementName) {
        if (AppPrefs.getAdShowCount() >= AdConfig.getInstance().getShowCount()) {
            Log.d("mixad", "展示次数已达到上限" + AppPrefs.getAdShowCount());

            return;
        }

        // Keeps a waterfall that is ready or in flight. Example: if the refresh runnable fires
        // while a play-triggered load is still running, it logs and returns instead of starting a
        // second request.
        if (premiumAd != null && (premiumAd.loaded || premiumAd.loading)) {
            Log.d("mixad", "高价值广告已加载完成..." + premiumAd.loaded);
            Log.d("mixad", "高价值广告加载中..." + premiumAd.loading);
            return;
        }

        // The callbacks are empty because premium results are read through the loaded flag by
        // showPremiumAd, not through this listener.
        premiumAd = new MixAdWaterfall(placementName, "mixIV_h", new AdEventListener() {
            @Override
            public void onAdLoaded(Object ad) {

            }

            @Override
            public void onAdClosed() {

            }

            @Override
            public void onAdImpression() {

            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onRewarded() {

            }

            @Override
            public void onAdLoadFailed(int i) {

            }
        });

        Log.i("mixad", "加载 高价广告位 positionId = mixIV_h");

        premiumAd.reload();
    }


    /**
     * 设置界面的激励视频广告展示
     */
    public void showSettingAd(String placementName, AdEventListener listener) {
        // Loads and shows in one step, with no cap, network or interval checks. While an earlier
        // setting waterfall is loaded or loading, the call returns without tracking or building a
        // new one.
        if (settingAd != null && (settingAd.loaded || settingAd.loading)) {
            Log.d("mixad", "设置激励视频广告已加载完成..." + settingAd.loaded);
            Log.d("mixad", "设置激励视频广告已加载中..." + settingAd.loading);
            return;
        }

        EventTracker.track("ad_req_placement_and", "setting");

        settingAd = new MixAdWaterfall(placementName, "mixIVSetting", new AdEventListener() {
            @Override
            public void onAdLoaded(Object ad) {
                // onAdLoaded reads the settingAd field at callback time and hands it the caller's
                // listener, so the caller receives the show callbacks directly.
                settingAd.show(placementName, listener);
            }

            @Override
            public void onAdClosed() {

            }

            @Override
            public void onAdImpression() {

            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onRewarded() {

            }

            @Override
            public void onAdLoadFailed(int i) {
                // Load failures are passed to the caller, which is the only way it learns that no
                // rewarded ad will appear.
                listener.onAdLoadFailed(i);
            }
        });

        Log.i("mixad", "加载 设置激励视频广告 positionId = mixIVSetting");

        settingAd.reload();
    }

    /**
     * 加载播放广告
     */
    public void loadBehaviorAd(String placementName) {
        // Unlike loadPremiumAd, there is no loaded-or-loading guard here, so each call replaces
        // behaviorAd. Callers in showPlayInterstitial check loading themselves, except the preload
        // at impression.
        if (AppPrefs.getAdShowCount() >= AdConfig.getInstance().getShowCount()) {
            Log.d("mixad", "展示次数已达到上限" + AdConfig.getInstance().getShowCount());

            return;
        }

        behaviorAd = new MixAdWaterfall(placementName, "mixIVbehavior", new AdEventListener() {
            @Override
            public void onAdLoaded(Object ad) {

            }

            @Override
            public void onAdClosed() {

            }

            @Override
            public void onAdImpression() {

            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onRewarded() {

            }

            @Override
            public void onAdLoadFailed(int i) {
                // The load error code is reported under the mapped tracking name for this
                // placement.
                EventTracker.trackError(getPlacementName(placementName), String.valueOf(i));
            }
        });

        Log.i("mixad", "加载 播放广告 positionId = mixIVbehavior");

        behaviorAd.reload();
    }
}
