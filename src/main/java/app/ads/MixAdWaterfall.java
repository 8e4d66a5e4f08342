/*
 * Loads one ad for a position by trying its configured AdMob, AppLovin MAX and TopOn sources in
 * order, then shows it and reports impressions and revenue. The constructor reads and sorts the
 * position's source list from AdConfig's remote config. reload() starts a pass at index 0,
 * loadSource() requests the current source, and skipped sources or onAdLoadFailed() move loadIndex
 * forward through tryNextSource(). Each SDK listener is built with this object, and the overridden
 * callbacks here update the shared fields ad, loaded, loading and the timestamps before forwarding
 * to listener. show() is meant to follow a successful load and picks the SDK show call from the
 * runtime type of ad, while onPaidEvent() keeps running revenue totals in shared preferences and
 * sends them to several analytics services.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAdRevenue;
import com.android.billingclient.api.SplashAdHandoff;
import com.android.billingclient.api.AdEventListener;
import com.anythink.banner.api.ATBannerView;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.nativead.api.ATNative;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.splashad.api.ATSplashAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAppOpenAd;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.mediation.ads.MaxRewardedInterstitialAd;
import com.applovin.mediation.nativeAds.MaxNativeAd;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.weezerlite.and.R;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Currency;
import java.util.List;

import app.support.AppPrefs;
import app.support.ConfigParser;
import app.support.DensityUtils;
import app.support.StringUtils;
import app.billing.PurchaseManager;
import app.remoteconfig.RemoteConfigManager;
import app.report.EventBodyBuilder;
import app.report.EventReporter;
import app.dialog.CountryInfo;
import analytics.EventTracker;
import com.grack.nanojson.JsonArray;
import com.grack.nanojson.JsonObject;
import json.FormBuilder;

import music.tzh.zzyy.weezer.MainApplication;
import music.tzh.zzyy.weezer.ad.ToponSplashAdShowActivity;

/**
 * Acts as the AdEventListener for every SDK loader it creates, so one instance tracks one
 * position's load and show cycle, and the caller's own listener only sees the forwarded results.
 */
public class MixAdWaterfall extends AdEventListener {

    /**
     * Key of this position's array in the remote config; loadSource() and onAdImpression() also
     * compare it against fixed names such as NVsearch, NormalBanner, PageBanner and FoldableBanner
     * to choose layouts, banner sizes and counting.
     */
    public final String positionId;

    /**
     * Assigned once in the constructor and never null; it is empty when AdConfig has no remote
     * config, and then reload() reports a no-fill failure at once.
     */
    public List<AdSettings> sources; // 按优先级加载的广告源
    /**
     * Index into sources of the source being tried; a value equal to or above sources.size() means
     * the pass has run out of sources.
     */
    public int loadIndex = 0;
    /**
     * Set by onAdLoaded() and cleared by onAdImpression(), so it is true only between a successful
     * load and the next impression.
     */
    public boolean loaded = false;
    /**
     * Set by reload() and cleared on a successful load, on an impression, or when a pass ends with
     * every source failed or skipped.
     */
    public boolean loading = false;
    public AdEventListener listener; // 广告加载和展示的回调
    public MaxAdManager maxAds;
    public TopOnAdLoader toponAds;
    public String placementName;
    public AdMobLoader admobAds;
    public long loadedTime = 0; // 广告加载成功的时间戳，用于判断广告是否过时
    public long requestTime = 0; // 发起请求的时间
    /**
     * Written by onAdImpression() with the wall-clock time of the latest impression.
     */
    public long showTime= 0;// 展示时间
    /**
     * Copied from maxAds.nativeAdView only when the loaded ad is a MaxNativeAd; it keeps its last
     * value for other ad types.
     */
    public MaxNativeAdView nativeAdView;
    /**
     * Last source that loadSource() started on, including sources it then skipped; show() reads
     * its placement for TopOn splash ads and onPaidEvent() reads it for reporting.
     */
    public AdSettings currentSource;
    /**
     * Most recent ad object handed to onAdLoaded(); show() chooses the SDK call by its runtime
     * type, and onPaidEvent() inspects it for foldable banners.
     */
    public Object ad;

    /**
     * 创建广告瀑布流加载器
     *
     * @param placementName 广告位
     * @param listener      广告加载和展示回调
     */
    public MixAdWaterfall( String placementName,String positionId, AdEventListener listener) {
        // Each config entry maps adsource to name (lowercased), adweight to height, adtype to
        // adUnitId, placementid to placement and the optional opentime to width; loadSource()
        // reads width as the minimum install count.
        this.placementName = placementName;
        this.listener = listener;
        this.positionId = positionId;
        maxAds = new MaxAdManager();
        admobAds = new AdMobLoader();
        toponAds = new TopOnAdLoader();
        AdConfig adConfig = AdConfig.getInstance();
        ArrayList<AdSettings> list = new ArrayList<>();
        JsonObject config = adConfig.remoteConfig;
        // When remote config is absent, list stays empty and is still assigned to sources below,
        // so later calls never meet a null list.
        if (config != null) {
            try {
                // The outer try covers reading the array itself; if that throws, the list stays
                // empty but is still sorted and assigned.
                JsonArray array = ConfigParser.getArray(config, positionId);
                for (int i = 0; i < array.size(); i++) {
                    // The inner try makes one malformed entry cost only that entry: it is logged
                    // and the loop continues with the next index.
                    try {
                    JsonObject item = array.getObject(i);
                    AdSettings settings = new AdSettings();
                    settings.name = item.getString("adsource").toLowerCase();
                    settings.height = item.getInt("adweight", 0);
                    settings.adUnitId = item.getString("adtype");
                    settings.placement = item.getString("placementid");
                    if (item.containsKey("opentime")) {
                        // Set only when the key exists; otherwise width keeps the value AdSettings
                        // gives it, and loadSource() compares whichever value it holds against
                        // AppPrefs.getInstallCount().
                        settings.width = item.getInt("opentime", 0);
                    }
                    list.add(settings);
                    } catch (Exception e) {
                        Log.e("mixad", e.getMessage(), e);
                    }
                }
            } catch (Exception e) {
                Log.e("mixad", e.getMessage(), e);
            }
            // Sources are ordered by DescendingPriorityComparator, and loadIndex 0 is the first one
            // tried.
            list.sort(new DescendingPriorityComparator(adConfig));
        }
        sources = list;
    }
    /**
     * Records the loaded ad and the load time used by isStale(), clears loading, and then forwards
     * the ad to the caller's listener.
     */
    @Override
    public void onAdLoaded(Object ad) {
        Log.i("mixad", "广告加载成功 positionId = " + positionId);
        this.ad = ad;
        loaded = true;
        loading = false;
        loadedTime = System.currentTimeMillis();
        if(ad instanceof MaxNativeAd) {
            // The MAX native view is created inside maxAds during loadNativeAd(), so it is copied
            // here for callers that need to add it to a layout.
            nativeAdView = maxAds.nativeAdView;
        }
        if (listener != null) {
            listener.onAdLoaded(ad);
        }
        final long showTime = System.currentTimeMillis();
        final long loadtTime = requestTime;
        long loadTime = showTime / 1000 - loadtTime / 1000;
    }

    /**
     * 重新加载广告位 placementName 配置的广告
     */
    public void reload() {
        // 配置为不请求广告，直接返回不加载广告
        if (RemoteConfigManager.getInstance().isAdClosed()) {
            return;
        }
        // Resetting the index makes each reload begin again at the highest-priority source,
        // whatever the previous pass reached.
        loadIndex = 0;
        loading = true;
        // loadSource() may skip several sources in one synchronous chain before it issues a
        // request or runs out, so loadIndex can already be past the end when it returns.
        loadSource();
        // Every source was skipped without a request, so the failure is reported here.
        if (loading && loadIndex >= sources.size()) {
            // Example: two sources that both have empty placements are skipped, loadIndex becomes
            // 2 with loading still true, and this branch sends ERROR_CODE_NO_FILL; an empty
            // sources list takes the same path at once.
            loading = false;
            if (listener != null) {
                listener.onAdLoadFailed(AdRequest.ERROR_CODE_NO_FILL);
            }
        }
    }

    /**
     * Starts a request for sources[loadIndex], or skips to the next source when the placement is
     * empty, the install count is below opentime, or the platform name is unknown; a known
     * platform whose ad type matches none of its branches sends no request and does not advance.
     */
    public final void loadSource() {
        // Once every source has been tried, this returns without notifying anyone. The failure is
        // reported from the failure handler or from reload() instead.
        if (loadIndex >= sources.size()) return;

        Log.i("mixad", "loadPriorityAd positionId = " + positionId);

        // currentSource is set before the checks below, so it can name a source that is then
        // skipped.
        AdSettings source = sources.get(loadIndex);
        currentSource = source;

        // An entry without a placement id cannot be requested, so the pass moves on to the next
        // source right away.
        if (TextUtils.isEmpty(source.placement)) {
            Log.i("mixad", "loadPriorityAd positionId 为null");
            tryNextSource();
            return;
        }

        // width carries the opentime value; for example, with an install count of 2 and opentime 3
        // the source is skipped, and from the third install onward it is requested.
        if (AppPrefs.getInstallCount() < source.width) {
            Log.i("mixad",
                    "冷启动次数 = " + AppPrefs.getInstallCount() + "opentime = " + source.width);
            tryNextSource();
            return;
        }

        // Unlike the skips above, this and the next check return without advancing, so no request
        // is made, no callback fires and loading keeps its current value.
        if (MainApplication.getContext() == null) {
            Log.i("mixad", "Application 为null");
            return;
        }

        if (MainApplication.currentActivity == null) {
            Log.i("mixad", "Application activity 为null");
            return;
        }

        Log.i("mixad", "loadPriorityAd 平台 = " + source.name
                + " 广告类型 = " + source.adUnitId
                + " 广告Id = " + source.placement);

        // Timestamp of the request that is about to be made; onAdLoaded() reads it.
        requestTime = System.currentTimeMillis();
        // The platform is matched without regard to case, and within it every ad type check runs
        // in turn, so only the branch whose type matches sends a request.
        if (source.name.equalsIgnoreCase("max")) {
            if (source.adUnitId.equalsIgnoreCase("interstitial")) {
                MaxAdManager max = maxAds;
                Activity activity = MainApplication.currentActivity;
                String placementId = source.placement;
                // A new MaxInterstitialAd is built for each request and stored in maxAds, where
                // show() later reads it.
                max.interstitialAd = new MaxInterstitialAd(placementId, activity);
                max.interstitialAd.setListener(new MaxInterstitialListener(max, this));
                max.interstitialAd.loadAd();
            }
            if (source.adUnitId.equalsIgnoreCase("open")) {
                MaxAdManager max = maxAds;
                Context context = MainApplication.getContext();
                String placementId = source.placement;
                max.appOpenAd = new MaxAppOpenAd(placementId, context);
                max.appOpenAd.setListener(new MaxOpenAdListener(max, this));
                max.appOpenAd.loadAd();
            }
            if (source.adUnitId.equalsIgnoreCase("native")) {
                // NVsearch uses the big native layout with a media container; other non-banner
                // positions use the small layout without media, and NormalBanner or PageBanner
                // pass a null view to loadNativeAd().
                if ("NVsearch".equalsIgnoreCase(positionId)) {
                    Context context = MainApplication.getContext();
                    MaxNativeAdViewBinder binder = new MaxNativeAdViewBinder.Builder(R.layout.ad_max_library_big_native)
                            .setTitleTextViewId(R.id.ad_title).setBodyTextViewId(R.id.ad_desc)
                            .setIconImageViewId(R.id.ad_icon).setMediaContentViewGroupId(R.id.media_view_container)
                            .setOptionsContentViewGroupId(R.id.ad_options_view)
                            .setCallToActionButtonId(R.id.ad_action).build();
                    maxAds.loadNativeAd(context, new MaxNativeAdView(binder, MainApplication.getContext()), source.placement, this);
                }else  if(!"NormalBanner".equalsIgnoreCase(positionId) && !"PageBanner".equalsIgnoreCase(positionId)) {
                    Context context = MainApplication.getContext();
                    MaxNativeAdViewBinder binder = new MaxNativeAdViewBinder.Builder(R.layout.ad_max_library_native)
                            .setTitleTextViewId(R.id.ad_title).setBodyTextViewId(R.id.ad_desc)
                            .setIconImageViewId(R.id.ad_icon).setOptionsContentViewGroupId(R.id.ad_options_view)
                            .setCallToActionButtonId(R.id.ad_action).build();
                    maxAds.loadNativeAd(context, new MaxNativeAdView(binder, MainApplication.getContext()), source.placement, this);
                } else {
                    maxAds.loadNativeAd(MainApplication.getContext(), null, source.placement, this);
                }
            }
            // Banner size comes from positionId: NormalBanner and FoldableBanner use 320 by 50,
            // PageBanner uses 300 by 250; any other position makes no banner request.
            if (source.adUnitId.equalsIgnoreCase("banner")) {
                if(positionId.equalsIgnoreCase("NormalBanner")) {
                    // MAX and TopOn banners receive the sizes converted from dp to pixels, while
                    // the AdMob branch passes the raw numbers.
                    maxAds.loadBannerAd(MainApplication.getContext(), source.placement, this, DensityUtils.dpToPx(320),DensityUtils.dpToPx(50) );
                }
                if(positionId.equalsIgnoreCase("PageBanner")) {
                    maxAds.loadBannerAd(MainApplication.getContext(), source.placement, this,  DensityUtils.dpToPx(300),DensityUtils.dpToPx(250));
                }
                if(positionId.equalsIgnoreCase("FoldableBanner")) {
                    maxAds.loadBannerAd(MainApplication.getContext(), source.placement, this, DensityUtils.dpToPx(320), DensityUtils.dpToPx(50));
                }
            }
            if (source.adUnitId.equalsIgnoreCase("rewarded")) {
                MaxAdManager max = maxAds;
                Activity activity = MainApplication.currentActivity;
                String placementId = source.placement;
                // MaxRewardedAd.getInstance returns the SDK's shared instance for that unit id,
                // and only this ad type also gets a revenue listener here.
                max.rewardedAd = MaxRewardedAd.getInstance(placementId, activity);
                max.rewardedAd.setRevenueListener(new MaxRevenueListener(max, this));
                max.rewardedAd.setListener(new MaxRewardedAdListener2(max, this));
                max.rewardedAd.loadAd();
            }
            // Unlike the other type checks, interRewarded is matched with equals here, so for MAX
            // it must be written with exactly this casing.
            if(source.adUnitId.equals("interRewarded")) {
                MaxAdManager max = maxAds;
                Activity activity = MainApplication.currentActivity;
                String placementId = source.placement;
                max.rewardedInterstitialAd = new MaxRewardedInterstitialAd(placementId, activity);
                max.rewardedInterstitialAd.setListener(new MaxInterstitialRewardListener(max, this));
                max.rewardedInterstitialAd.loadAd();
            }
        } else if (source.name.equalsIgnoreCase("admob")) {
            if (source.adUnitId.equalsIgnoreCase("interstitial")) {
                AdMobLoader admob = admobAds;
                String placementId = source.placement;
                Log.i("mixad", "admob loadInterstitialAd placementId=" + placementId);
                AdRequest request = new AdRequest.Builder().build();
                // AdMob loads get a fresh default AdRequest and report back through callbacks that
                // are handed the AdMob loader and this waterfall.
                InterstitialAd.load(MainApplication.currentActivity, placementId, request, new AdmobInterstitialCallback(admob, this));
            }
            if (source.adUnitId.equalsIgnoreCase("open")) {
                AdMobLoader admob = admobAds;
                String placementId = source.placement;
                Log.i("mixad", "admob loadRewardAd placementId=" + placementId);
                AdRequest request = new AdRequest.Builder().build();
                AppOpenAd.load(MainApplication.getContext(), placementId, request, new AdMobAppOpenCallback(admob, this));
            }
            if (source.adUnitId.equalsIgnoreCase("native")) {
                AdMobLoader admob = admobAds;
                String placementId = source.placement;
                Log.i("mixad", "admob loadNativeAd placementId=" + placementId);
                VideoOptions options = new VideoOptions.Builder().setStartMuted(true).build();
                // Native video starts muted; one callback receives the loaded native ad and a
                // separate ad listener reports failures and events.
                new AdLoader.Builder(MainApplication.currentActivity, placementId).forNativeAd(new AdMobNativeListener(admob, this))
                        .withAdListener(new AdMobNativeAdListener(admob, this))
                        .withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(options).build()).build()
                        .loadAd(new AdRequest.Builder().build());
            }
            if (source.adUnitId.equalsIgnoreCase("banner")) {
                if(positionId.equalsIgnoreCase("NormalBanner")) {
                    admobAds.loadBanner(source.placement, this, 320,50,false);
                }
                if(positionId.equalsIgnoreCase("PageBanner")) {
                    admobAds.loadBanner(source.placement, this, 300,250,false);
                }
                if(positionId.equalsIgnoreCase("FoldableBanner")) {
                    // The last argument is true only for FoldableBanner, which is the one AdMob
                    // banner branch that differs from the others.
                    admobAds.loadBanner(source.placement, this, 320, 50,true);
                }
            }
            if (source.adUnitId.equalsIgnoreCase("rewarded")) {
                AdMobLoader admob = admobAds;
                String placementId = source.placement;
                Log.i("mixad", "admob loadRewardAd placementId=" + placementId);
                AdRequest request = new AdRequest.Builder().build();
                RewardedAd.load(MainApplication.currentActivity, placementId, request, new AdMobRewardedCallback(admob, this));
            }
            if (source.adUnitId.equalsIgnoreCase("interRewarded")) {
                AdMobLoader admob = admobAds;
                String placementId = source.placement;
                Log.i("mixad", "admob loadInterstitialRewardAd placementId=" + placementId);
                AdRequest request = new AdRequest.Builder().build();
                RewardedInterstitialAd.load(MainApplication.currentActivity, placementId, request, new AdmobRewardedInterstitialCallback(admob, this));
            }
        } else if (source.name.equalsIgnoreCase("topon")) {
            if (source.adUnitId.equalsIgnoreCase("native")) {
                TopOnAdLoader topon = toponAds;
                Activity activity = MainApplication.currentActivity;
                String placementId = source.placement;
                // A new ATNative object is created for each request, so it always uses this
                // source's placement id.
                topon.nativeAd = new ATNative(activity, placementId, new TopOnNativeListener(topon, placementId, this));
                topon.nativeAd.makeAdRequest();
            }
            if (source.adUnitId.equalsIgnoreCase("interstitial")) {
                TopOnAdLoader topon = toponAds;
                Context context = MainApplication.getContext();
                String placementId = source.placement;
                topon.interstitialAd = new ATInterstitial(context, placementId);
                topon.interstitialAd.setAdListener(new TopOnInterstitialListener(topon, this));
                topon.interstitialAd.load();
            }
            if (source.adUnitId.equalsIgnoreCase("open")) {
                TopOnAdLoader topon = toponAds;
                Context context = MainApplication.getContext();
                String placementId = source.placement;
                // The splash listener is created before the ATSplashAd that uses it, and show()
                // later launches a separate activity to display the loaded splash.
                TopOnSplashListener splashListener = new TopOnSplashListener(topon, this);
                topon.splashAd = new ATSplashAd(context, placementId, splashListener);
                topon.splashAd.loadAd();
            }
            if (source.adUnitId.equalsIgnoreCase("rewarded")) {
                TopOnAdLoader topon = toponAds;
                Context context = MainApplication.getContext();
                String placementId = source.placement;
                topon.rewardVideoAd = new ATRewardVideoAd(context, placementId);
                topon.rewardVideoAd.setAdListener(new TopOnRewardVideoListener(topon, this));
                topon.rewardVideoAd.load();
            }
            if (source.adUnitId.equalsIgnoreCase("banner")) {
                if(positionId.equalsIgnoreCase("NormalBanner")) {
                    toponAds.loadBanner(MainApplication.currentActivity, source.placement, this, DensityUtils.dpToPx(320),DensityUtils.dpToPx(50) );
                }
                if(positionId.equalsIgnoreCase("PageBanner")) {
                    toponAds.loadBanner(MainApplication.currentActivity, source.placement, this,  DensityUtils.dpToPx(300),DensityUtils.dpToPx(250));
                }
                if(positionId.equalsIgnoreCase("FoldableBanner")) {
                    toponAds.loadBanner(MainApplication.currentActivity, source.placement, this, DensityUtils.dpToPx(320), DensityUtils.dpToPx(50));
                }
            }
        } else {
            // A platform name outside admob, max and topon is treated like an unusable source and
            // skipped.
            tryNextSource();
        }
    }

    /**
     * 判断缓存广告是否过时
     *
     * @return 是否过时
     */
    public boolean isStale() {
        // 3,000,000 ms is 50 minutes, so an ad loaded 51 minutes ago is stale; while loadedTime is
        // 0 (nothing loaded yet) this returns false.
        return loadedTime != 0 && System.currentTimeMillis() - loadedTime > 3000000L;
    }


    /**
     * Reward and close events are only logged and passed on to the current listener, which show()
     * may have replaced.
     */
    @Override
    public void onRewarded() {
        Log.i("mixad", "广告激励完成");
        if (listener != null) {
            listener.onRewarded();
        }
    }

    @Override
    public void onAdClosed() {
        Log.i("mixad", "广告被关闭");
        if (listener != null) {
            listener.onAdClosed();
        }
    }

    /** 加载失败，尝试下一个平台广告
     */
    @Override
    public void onAdLoadFailed(int errCode) {
        // Each failure moves to the next source at once; only after that call leaves loadIndex
        // past the end is the caller told, and it receives this failure's code.
        Log.i("mixad", "加载失败 errorCode = " + errCode);
        tryNextSource();

        // Example: with three sources, a failure of the third makes loadIndex 3, which equals
        // sources.size(), so the whole pass is reported as failed.
        if(loadIndex >= sources.size()) {
            if (listener != null) {
                listener.onAdLoadFailed(errCode);
                Log.i("mixad", "所有平台加载失败 errorCode = " + errCode);
                loading = false;
            }
        }

    }

    /**
     * 加载备用广告源
     */
    public void tryNextSource() {
        // Calls back into loadSource(), so a run of sources that are skipped is walked through in
        // one synchronous call chain until a request is sent or the list ends.
        loadIndex++;
        loadSource();
    }

    @Override
    public void onAdImpression() {
        // An impression ends the loaded state; a later show() still reads ad, so callers should
        // check loaded before showing again.
        showTime = System.currentTimeMillis();
        Log.i("mixad", "广告展示-展示时间= "+ showTime);
        loaded = false;
        loading = false;
        // Only full-screen style positions count toward sp_ad_show_count; the native and banner
        // positions listed here are excluded, and commit() writes the new count synchronously.
        if(!positionId.equals("mixnative") && !positionId.equals("NVsearch") && !positionId.equals("NormalBanner")
                && !positionId.equals("PageBanner") && !positionId.equals("FoldableBanner")){
            int count = android.support.v4.media.PreferenceReader.getInt("sp_ad_show_count", 0);
            PreferenceManager.getDefaultSharedPreferences(MainApplication.getContext())
                    .edit().putInt("sp_ad_show_count", count+1).commit();
        }

        if (listener != null) {
            listener.onAdImpression();
        }
        Log.i("mixad", "广告展示次数 = "+ AppPrefs.getAdShowCount());
    }

    /** Show 广告
     * @param placementName 触发广告的视图名称
     * @param listener 广告加载和展示回调
     */
    public void show(String placementName, AdEventListener listener) {
        // placementName is updated before any check, so failure and revenue logs use the name from
        // the latest show() call even when nothing is shown.
        this.placementName = placementName;
        // A purchase ends the method quietly: no listener method is called, not even a failure.
        if(PurchaseManager.getInstance().hasPurchased){
            return;
        }

        // Without a foreground activity the failure goes to the listener passed in, not to the
        // stored one.
        if (MainApplication.currentActivity == null) {
            listener.onAdShowFailed(new Object());
            return;
        }

        if (ad != null) {
            Log.i("mixad", "显示广告 广告位置 = " + placementName);
            // From here on, callbacks and show failures go to the caller's listener; the listener
            // given at construction is no longer used.
            this.listener = listener;
            // Each branch shows the object kept in the matching loader field, not ad itself; ad
            // only selects the branch, and a type with no branch, such as a banner or native ad,
            // does nothing.
            if (ad instanceof InterstitialAd) {
                AdMobLoader admob = admobAds;
                Activity activity = MainApplication.currentActivity;
                InterstitialAd interstitialAd = admob.interstitialAd;
                // AdMob branches only check the loader field for null, while the MAX and TopOn
                // branches below also require the SDK's ready flag.
                if (interstitialAd != null) {
                    interstitialAd.setFullScreenContentCallback(new AdMobInterstitialShowCallback(admob, this));
                    admob.interstitialAd.show(activity);
                } else {
                    Log.d("mixad", "admob The interstitial ad wasn't ready yet.");
                    // Routing through onAdShowFailed() forwards the failure and also logs it when
                    // the error is an SDK error type.
                    onAdShowFailed(new Object());
                }
            }
            if (ad instanceof RewardedAd) {
                AdMobLoader admob = admobAds;
                Activity activity = MainApplication.currentActivity;
                RewardedAd rewardedAd = admob.rewardedAd;
                if (rewardedAd != null) {
                    rewardedAd.setFullScreenContentCallback(new AdMobFullScreenCallback(admob, this));
                    admob.rewardedAd.show(activity, new AdmobRewardEarnedListener(admob, this));
                } else {
                    Log.d("mixad", "admob The reward ad wasn't ready yet.");
                    onAdShowFailed(new Object());
                }
            }
            if (ad instanceof AppOpenAd) {
                AdMobLoader admob = admobAds;
                Activity activity = MainApplication.currentActivity;
                AppOpenAd appOpenAd = admob.appOpenAd;
                if (appOpenAd != null) {
                    appOpenAd.setFullScreenContentCallback(new AdmobFullScreenCallback2(admob, this));
                    admob.appOpenAd.show(activity);
                } else {
                    Log.d("mixad", "admob The open ad wasn't ready yet.");
                    onAdShowFailed(new Object());
                }
            }
            if (ad instanceof RewardedInterstitialAd) {
                AdMobLoader admob = admobAds;
                Activity activity = MainApplication.currentActivity;
                RewardedInterstitialAd rewardedInterstitialAd = admob.rewardedInterstitialAd;
                if (rewardedInterstitialAd != null) {
                    rewardedInterstitialAd.setFullScreenContentCallback(new RewardedInterstitialCallback(admob, this));
                    admob.rewardedInterstitialAd.show(activity, new AdMobRewardListener(admob, this));
                } else {
                    Log.d("mixad", "admob The interstitial ad wasn't ready yet.");
                    onAdShowFailed(new Object());
                }
            }
            if (ad instanceof MaxInterstitialAd) {
                MaxAdManager max = maxAds;
                MaxInterstitialAd interstitialAd = max.interstitialAd;
                if (interstitialAd != null && interstitialAd.isReady()) {
                    max.interstitialAd.showAd();
                } else {
                    onAdShowFailed(new Object());
                }
            }
            if (ad instanceof MaxRewardedAd) {
                MaxAdManager max = maxAds;
                MaxRewardedAd rewardedAd = max.rewardedAd;
                if (rewardedAd != null && rewardedAd.isReady()) {
                    max.rewardedAd.showAd();
                } else {
                    onAdShowFailed(new Object());
                }
            }
            if (ad instanceof MaxAppOpenAd) {
                MaxAdManager max = maxAds;
                MaxAppOpenAd appOpenAd = max.appOpenAd;
                if (appOpenAd != null && appOpenAd.isReady()) {
                    max.appOpenAd.showAd();
                } else {
                    onAdShowFailed(new Object());
                }
            }
            if (ad instanceof MaxRewardedInterstitialAd) {
                MaxAdManager max = maxAds;
                MaxRewardedInterstitialAd rewardedInterstitialAd = max.rewardedInterstitialAd;
                if (rewardedInterstitialAd != null && rewardedInterstitialAd.isReady()) {
                    max.rewardedInterstitialAd.showAd();
                } else {
                    onAdShowFailed(new Object());
                }
            }
            if (ad instanceof ATInterstitial) {
                TopOnAdLoader topon = toponAds;
                Activity activity = MainApplication.currentActivity;
                ATInterstitial interstitial = topon.interstitialAd;
                if (interstitial != null && interstitial.isAdReady()) {
                    topon.interstitialAd.show(activity);
                } else {
                    onAdShowFailed(new Object());
                }
            }
            if (ad instanceof ATRewardVideoAd) {
                TopOnAdLoader topon = toponAds;
                Activity activity = MainApplication.currentActivity;
                ATRewardVideoAd rewardVideoAd = topon.rewardVideoAd;
                if (rewardVideoAd != null && rewardVideoAd.isAdReady()) {
                    topon.rewardVideoAd.show(activity);
                } else {
                    onAdShowFailed(new Object());
                }
            }
            if (ad instanceof ATSplashAd) {
                TopOnAdLoader topon = toponAds;
                Activity activity = MainApplication.currentActivity;
                // The splash placement comes from currentSource, which still points at the source
                // that produced this ad because a successful load stops the pass.
                String splashPlacementId = currentSource.placement;
                String splashPositionId = this.positionId;
                ATSplashAd splashAd = topon.splashAd;
                if (splashAd != null && splashAd.isAdReady()) {
                    Intent intent = new Intent(activity, ToponSplashAdShowActivity.class);
                    intent.putExtra("placementId", splashPlacementId);
                    intent.putExtra("positionId", splashPositionId);
                    // The waterfall is stored on the SplashAdHandoff singleton before the activity
                    // starts, so the splash activity can reach it together with the two intent
                    // extras.
                    SplashAdHandoff.getInstance().waterfall = this;
                    activity.startActivity(intent);
                } else {
                    onAdShowFailed(new Object());
                }
            }
        }else{
            // Without a loaded ad the passed-in listener gets a failure, and the stored listener
            // is left unchanged.
            listener.onAdShowFailed(new Object());
        }
    }


    /**
     * The failure is forwarded first, then logged by SDK type as code_message under the mapped
     * placement name; a plain Object error, as passed from show(), is forwarded only.
     */
    @Override
    public void onAdShowFailed(Object error) {
        if (listener!=null){
            listener.onAdShowFailed(error);
        }

        if(error instanceof AdError) { // admob 的错误
            String posiiton = AdManager.getInstance().getPlacementName(placementName);
            EventTracker.logAdError(posiiton, ((AdError) error).getCode() +"_"+((AdError) error).getMessage());
        }else if(error instanceof MaxError) { // max 的错误
            String posiiton = AdManager.getInstance().getPlacementName(placementName);
            EventTracker.logAdError(posiiton,  ((MaxError) error).getCode() +"_"+((MaxError) error).getMessage());
        }else if(error instanceof com.anythink.core.api.AdError){
            String posiiton = AdManager.getInstance().getPlacementName(placementName);
            EventTracker.logAdError(posiiton, ((com.anythink.core.api.AdError) error).getCode() +"_"+((com.anythink.core.api.AdError) error).getFullErrorInfo());
        }
    }

    /**
     * Clicks are forwarded without changing any state.
     */
    @Override
    public void onAdClicked() {
        Log.i("mixad", "广告被点击");
        if (listener!=null){
            listener.onAdClicked();
        }
    }

    /**
     * Called for each paid impression; it updates the daily and total revenue in shared
     * preferences, fires threshold events, then sends the impression revenue to Firebase,
     * Facebook, Adjust and the app's event reporter.
     */
    @Override
    public void onPaidEvent(String source, String platform, double revenue, String currencyCode, int currencyType,String adType, String sdkVersion) {
        Log.i("mixad", "广告预估收益 source = "+source
                + " platform = "+platform
                +" placementId="+placementName
                +" positionId ="+positionId
                +" revenue="+revenue
                +" currencyCode="+currencyCode
                +" currencytype="+currencyType
                +" adType="+adType
                +" sdkVersion="+sdkVersion);
        // 把收益换算成美元
        double revenueInUsd = revenue / 1E06;

        // revenueInUsd is revenue divided by one million, so a revenue of 2500 becomes 0.0025;
        // this value is added to the daily total read from sp_daily_ad_revenue.
        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(MainApplication.getContext());
        float lastOnedayAdRevenue = prefs.getFloat("sp_daily_ad_revenue", 0.0F);
        // The sum is kept as a float, so small amounts are rounded to float precision each time
        // they are added.
        float currentOnedayAyAdRevenue = (float) (lastOnedayAdRevenue + revenueInUsd);
        Log.i("mixad", "Firebase 当天广告收益 currentOnedayAyAdRevenue = "+String.valueOf(currentOnedayAyAdRevenue));
        // The old daily value stays in lastOnedayAdRevenue so the loop below can tell whether this
        // impression crossed a threshold.
        PreferenceManager.getDefaultSharedPreferences(MainApplication.getContext())
                .edit().putFloat("sp_daily_ad_revenue",  currentOnedayAyAdRevenue).commit();

        // ads_top_daily_ltv is a comma-separated list of thresholds, and each one's position in
        // the list picks the event name below.
        String thresholds = RemoteConfigManager.getInstance().remoteConfig.getString("ads_top_daily_ltv");
        List<Float> list = new ArrayList<>();
        Log.i("RemoteConfig", "getAdsLTVThThreshold ads_top_daily_ltv = " + thresholds);
        if (!StringUtils.isNullOrEmpty(thresholds)) {
            for (String threshold : Arrays.asList(thresholds.split(","))) {
                // A part that does not parse is dropped, which moves every later threshold one
                // position forward and so changes which event name it gets.
                try {
                    list.add(Float.valueOf(threshold));
                } catch (Exception e) {
                    // 忽略无法解析的阈值
                }
            }
        }
        for (int i = 0; i < list.size(); i++) {
            // 当天收益本次刚越过该阈值
            if (lastOnedayAdRevenue<list.get(i) && currentOnedayAyAdRevenue >=list.get(i)){
                Bundle param = new Bundle();
                param.putDouble("value", list.get(i));
                param.putString("currency","USD");
                String eventName = "";
                // Index 0 maps to Top50, 1 to Top40, 2 to Top30, 3 to Top20, and every index from
                // 4 up maps to Top10.
                switch (i){
                    case 0: eventName = "Top50_ltv_daily"; break;
                    case 1: eventName = "Top40_ltv_daily"; break;
                    case 2: eventName = "Top30_ltv_daily"; break;
                    case 3: eventName = "Top20_ltv_daily"; break;
                    default: eventName = "Top10_ltv_daily"; break;
                }
                EventTracker.logEvent(eventName,param);
                EventTracker.logCustomEvent(eventName,param);

                // 上报Facebook
                Bundle fbParam = new Bundle();
                RemoteConfigManager ltvConfig = RemoteConfigManager.getInstance();
                StringBuilder ltvBuilder = new StringBuilder().append("isReportFbTopDailyLtvValue = ");
                Log.i("RemoteConfig", ltvBuilder.append(ltvConfig.remoteConfig.getString("fb_top_daily_ltv")).toString());
                // The value and currency are added only when fb_top_daily_ltv is exactly 1;
                // otherwise the Facebook event is sent with an empty bundle.
                if(ltvConfig.remoteConfig.getString("fb_top_daily_ltv").equals(String.valueOf(1))){
                    fbParam.putDouble("_valueToSum",  list.get(i));
                    fbParam.putString("fb_currency", "USD");
                }
                // Top50 and Top20 both map to the wishlist event, Top40 to add to cart and Top30
                // to add payment info; Top10 matches none of these lines.
                String fbTopEventName = eventName.equals("Top50_ltv_daily")?"fb_mobile_add_to_wishlist":"";
                fbTopEventName = eventName.equals("Top40_ltv_daily")?"fb_mobile_add_to_cart":fbTopEventName;
                fbTopEventName = eventName.equals("Top30_ltv_daily")?"fb_mobile_add_payment_info":fbTopEventName;
                fbTopEventName = eventName.equals("Top20_ltv_daily")?"fb_mobile_add_to_wishlist":fbTopEventName;
                EventTracker.logFacebookEvent(fbTopEventName, null);
                EventTracker.logFacebookEvent(eventName, fbParam);
            }
        }

        // 累计广告收益
        float currentTotalRevenue = prefs.getFloat("sp_total_ad_revenue", 0.0F);
        // The running total starts from sp_total_ad_revenue and gains this impression's USD
        // amount.
        currentTotalRevenue+= revenueInUsd;
        Log.i("mixad", "Firebase 广告累计收益 currentTotalRevenue = "+currentTotalRevenue);
        RemoteConfigManager totalConfig = RemoteConfigManager.getInstance();
        StringBuilder totalBuilder = new StringBuilder().append("getAdsToatalRevenue001 = ");
        Log.i("RemoteConfig", totalBuilder.append(totalConfig.remoteConfig.getString("ads_revenue_001")).toString());
        // Once the total reaches ads_revenue_001 it is reported with its full value and then reset
        // to 0; below that it is saved through AppPrefs so later impressions keep adding to it.
        if(currentTotalRevenue >= totalConfig.remoteConfig.getDouble("ads_revenue_001")){
            Bundle param = new Bundle();
            param.putDouble("value", currentTotalRevenue);
            param.putString("currency","USD");
            EventTracker.logEvent("Ads_Revenue_001",param);
            EventTracker.logCustomEvent("Ads_Revenue_001",param);
            EventTracker.logRevenueEvent("Ads_Revenue_001", currentTotalRevenue);

            // 上报Facebook
            Bundle fbParam = new Bundle();
            RemoteConfigManager fbConfig = RemoteConfigManager.getInstance();
            StringBuilder fbBuilder = new StringBuilder().append("isReportFbAdsRevenu001Value = ");
            Log.i("RemoteConfig", fbBuilder.append(fbConfig.remoteConfig.getString("fb_taichi_001")).toString());
            // fb_taichi_001 set to exactly 1 adds value and currency to the Facebook event; any
            // other value sends it without them.
            if(fbConfig.remoteConfig.getString("fb_taichi_001").equals(String.valueOf(1))){
                fbParam.putDouble("_valueToSum",  currentTotalRevenue);
                fbParam.putString("fb_currency", "USD");
            }
            EventTracker.logFacebookEvent("Ads_Revenue_001", fbParam);
            AppPrefs.setTotalAdRevenue(0.0F);
        }else{
            AppPrefs.setTotalAdRevenue(currentTotalRevenue);
        }


        // 广告单次展示收益，按 float 精度上报
        double impressionRevenue = (float) revenueInUsd;
        // impressionRevenue is revenueInUsd cast to float, so Firebase, the revenue event and
        // Facebook all receive the float-rounded per-impression amount.
        Bundle param = new Bundle();
        param.putDouble("value", impressionRevenue);
        param.putString("currency","USD");
        EventTracker.logEvent("Ad_impression_revenue",param);
        EventTracker.logCustomEvent("Ad_impression_revenue",param);
        EventTracker.logRevenueEvent("Ad_impression_revenue", impressionRevenue);

        // 上报Facebook
        Bundle fbParam = new Bundle();
        RemoteConfigManager impressionConfig = RemoteConfigManager.getInstance();
        StringBuilder impressionBuilder = new StringBuilder().append("isReportFbImpressionValue = ");
        Log.i("RemoteConfig", impressionBuilder.append(impressionConfig.remoteConfig.getString("fb_ad_impression")).toString());
        if(impressionConfig.remoteConfig.getString("fb_ad_impression").equals(String.valueOf(1))){
            fbParam.putDouble("_valueToSum",  impressionRevenue);
            fbParam.putString("fb_currency", "USD");
        }
        // The impression amount is also logged as a USD purchase through the Facebook logger,
        // whatever currencyCode the SDK reported.
        EventTracker.getFacebookLogger().logPurchase(new BigDecimal(impressionRevenue), Currency.getInstance("USD"));
        EventTracker.logFacebookEvent("Ad_impression_revenue", fbParam);

        // Everything from here to the Adjust call needs the source whose ad earned the revenue, so
        // it is skipped when no source was ever started.
        if (currentSource != null) {
            String placementId = currentSource.placement;
            String adjustEvents = RemoteConfigManager.getInstance().remoteConfig.getString("firebase_ad_impression");
            Log.i("RemoteConfig", "getAdjustEventList = " + adjustEvents);
            // The SDK name must equal one comma-separated part exactly, because split does not
            // trim; with admob,max a source of max matches, but with admob, max it does not.
            if (Arrays.asList(adjustEvents.split(",")).contains(source)) {
                Bundle bundle = new Bundle();
                bundle.putString("ad_platform", source); bundle.putString("ad_source", platform);
                bundle.putString("ad_format", adType); bundle.putString("ad_unit_name", placementId);
                bundle.putDouble("value", revenueInUsd); bundle.putString("currency", "USD");
                EventTracker.getFirebaseAnalytics().logEvent("ad_impression", bundle);
            }
            // 广告展示收内容上报
            final String eventValue = AdManager.getInstance().getPlacementName(placementName);
            // Sends the mapped placement name and the network name under the same event to the
            // custom tracker, Firebase and Facebook.
            Bundle param2 = new Bundle();
            param2.putString("value", eventValue);
            param2.putString("source", platform);
            EventTracker.logCustomEvent("ad_impression_and", param2);
            EventTracker.logEvent("ad_impression_and", param2);
            EventTracker.logFacebookEvent("ad_impression_and", param2);

            // 上报每一次展示的收益
            EventReporter reporter = EventReporter.getInstance();
            // Builds a form body of fixed-key fields describing this impression, sends it, and
            // also queues its JSON form in the EventReporter.
            String sourcePlacementId = currentSource.placement;
            String sourcePositionId = positionId;
            Log.i("weezer_event", "getAdEventBody ditinctId = "+StringUtils.md5(AppPrefs.getInstallId()));
            FormBuilder body = EventBodyBuilder.newRequestBuilder();
            FormBuilder request = body.add("teddy", "reject");
            request.setRegion("inland");
            // The amount is the raw revenue truncated toward zero, so 2500.9 is sent as 2500.
            request.setAmount(Long.toString((long) revenue));
            request.add("bridget", currencyCode)
                    .add("est", platform)
                    .add("database", source)
                    .add("logan", sourcePlacementId)
                    .add("meringue", sourcePositionId)
                    .add("then", "")
                    .add("disc", adType)
                    .add("wacke", String.valueOf(currencyType))
                    .add("gull", CountryInfo.getInstance().countryCode)
                    .add("distant", CountryInfo.getInstance().countryCode)
                    .send();
            String content = body.toJson();
            Log.i("weezer_event", "ad body = " + content);
            reporter.addEvent(content);

            // Adjust的广告收益上报
            String adSdkName = "";
            // Maps the SDK name to the ad revenue source string Adjust expects; an unknown SDK
            // keeps the empty initial name.
            if(source.equalsIgnoreCase("admob")){
                adSdkName = "admob_sdk";
            }else if(source.equalsIgnoreCase("topon")){
                adSdkName = "topon_sdk";
            }else if(source.equalsIgnoreCase("max")){
                adSdkName = "applovin_max_sdk";
            }
            AdjustAdRevenue adRevenue = new AdjustAdRevenue(adSdkName);
            // Adjust receives the divided revenue amount together with the currency code the SDK
            // reported, counted as one impression.
            adRevenue.setRevenue(revenueInUsd, currencyCode);
            adRevenue.setAdImpressionsCount(1);
            adRevenue.setAdRevenueNetwork(platform);
            adRevenue.setAdRevenueUnit(positionId);
            adRevenue.setAdRevenuePlacement(placementName);
            Adjust.trackAdRevenue(adRevenue);
        }

        // Foldable banners get an extra event; code is 1 or 0 for a collapsible banner when the
        // AdMob view or TopOn ad info can tell, and is left out otherwise.
        if(positionId.equalsIgnoreCase("FoldableBanner")){
            Bundle bundle = new Bundle();
            bundle.putString("value", placementName);
            if (ad != null) {
                if(ad instanceof AdView) {
                    bundle.putString("code", ((AdView) ad).isCollapsible()?"1":"0");
                }
                if(ad instanceof ATBannerView){
                    ATBannerView bannerView = (ATBannerView) ad;
                    // Each link of the TopOn status chain is checked for null, and the
                    // admob_is_collapsible entry must exist before it is cast to Boolean.
                    if(bannerView.checkAdStatus()!=null&&bannerView.checkAdStatus().getATTopAdInfo()!=null
                            &&bannerView.checkAdStatus().getATTopAdInfo().getExtInfoMap()!=null&&bannerView.checkAdStatus().getATTopAdInfo().getExtInfoMap().get("admob_is_collapsible")!=null) {
                        bundle.putString("code", !(Boolean) bannerView.checkAdStatus().getATTopAdInfo().getExtInfoMap().get("admob_is_collapsible")?"0":"1");
                    }
                }
            }

            bundle.putString("ad_source", source);
            bundle.putString("ad_network", platform);
            EventTracker.logEventDetail("ad_show_foldableBanner",bundle);
        }
    }
}
