/*
 * Handles the end of a remote config fetch. On success it marks the manager ready, picks which ad
 * config to apply, decodes and saves it, then saves the purchase config and reloads billing. The
 * organic ad config is chosen only when it is non-empty, the user is not a campaign user, the app
 * was never updated since install, and the first open lies within the configured number of
 * minutes; every other case keeps the default ad config. Each config is written to default shared
 * preferences and committed before its reload call runs.
 */
package app.remoteconfig;

import android.preference.PreferenceManager;
import android.util.Base64;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import music.tzh.zzyy.weezer.MainApplication;

import app.support.StringUtils;
import app.support.AppPrefs;

import text.LogMessageBuilder;

import app.billing.PurchaseManager;
import app.billing.ProductCatalog;
import app.ads.AdConfig;

public class RemoteConfigFetchListener implements OnCompleteListener<Boolean> {
    /**
     * Shared with the manager: this listener writes its ready flag and adSourceLabel.
     */
    public final RemoteConfigManager manager;
    /**
     * Wall-clock milliseconds taken when the fetch began.
     */
    public final long startTime;

    public RemoteConfigFetchListener(RemoteConfigManager manager, long startTime) {
        this.manager = manager;
        this.startTime = startTime;
    }

    @Override
    public void onComplete(@NonNull Task<Boolean> task) {
        RemoteConfigManager manager = this.manager;
        long costTime = (System.currentTimeMillis() - startTime) / 1000;
        String TAG = "RemoteConfig";
        // On failure only an error is logged; ready and the stored configs keep their earlier
        // values.
        if (task.isSuccessful()) {
            Log.i(TAG, "Fetch remote config success");
            // Set before any key is read, so it stays true even if a later step throws.
            manager.ready = true;
            // Default choice. It is replaced below only when every organic condition holds.
            String adConfig = manager.remoteConfig.getString("ab_config_android_new");
            Log.i(TAG, "updateAdConfig adConfig = " + adConfig);

            String organicConfig = manager.remoteConfig.getString("ad_json_organic");
            if(StringUtils.isNullOrEmpty(organicConfig) ||  AppPrefs.isCampaignUser()) {
                //推广量
                manager.adSourceLabel = "ab_config_android_new--推广量";
            } else {
                // Equal install and update times mean the app has not been updated since it was
                // installed.
                boolean isOrganicUser = MainApplication.getAppPackageInfo().firstInstallTime==MainApplication.getAppPackageInfo().lastUpdateTime ? true:false;
                if(isOrganicUser) {
                    //判断是否是用户是新用户，计算用户首装时间
                    long firstTime = System.currentTimeMillis() - PreferenceManager.getDefaultSharedPreferences(MainApplication.getContext()).getLong("sp_first_open_time", 0);
                    Log.i(TAG, LogMessageBuilder.create("getFirstOpenInternalTime = ").append(manager.remoteConfig.getLong("organic_first_open_intertime")).toString());
                    // Minutes are converted to milliseconds. For example, 30 gives 1,800,000, so a
                    // user whose first open was 20 minutes ago gets the organic config.
                    if(firstTime <=  manager.remoteConfig.getLong("organic_first_open_intertime")*60*1000){
                        adConfig = organicConfig;
                        manager.adSourceLabel = "ad_json_organic--自然量";
                        Log.i("mixad", "广告配置--自然量广告配置。。。");
                    } else {
                        //推广量
                        manager.adSourceLabel = "ab_config_android_new--推广量";
                        Log.i("mixad", "广告配置--推广量广告配置。。。");
                    }
                } else {
                    //推广量
                    manager.adSourceLabel = "ab_config_android_new--推广量";
                    Log.i("mixad", "广告配置--推广量广告配置。。。");
                }
            }


            // A malformed Base64 string throws IllegalArgumentException. It is caught and logged,
            // and the purchase step below still runs.
            try {
                if (!StringUtils.isNullOrEmpty(adConfig)) {
                    adConfig = new String(Base64.decode(adConfig, Base64.NO_WRAP));
                    Log.i(TAG, "updateAdConfig decode adConfig = " + adConfig);
                    // commit writes synchronously, so the decoded value is stored before AdConfig
                    // reloads.
                    PreferenceManager.getDefaultSharedPreferences(MainApplication.getContext()).edit().putString("sp_ad_config", adConfig).commit();
                    AdConfig.getInstance().loadConfig();
                }
            } catch (Exception e) {
                Log.e(TAG, e.getMessage(), e);
            }

            // This value is stored as it comes, with no Base64 decoding, unlike the ad config.
            String purcharseConfig = manager.remoteConfig.getString("purcharse_config");
            Log.i(TAG, "updatePurcharseConfig config = " + purcharseConfig);
            if (!StringUtils.isNullOrEmpty(purcharseConfig)) {
                PreferenceManager.getDefaultSharedPreferences(MainApplication.getContext()).edit().putString("sp_purcharse_config", purcharseConfig).commit();
                ProductCatalog.getInstance().loadConfig();
                // Runs after the catalog reload, and only when a purchase config is present.
                PurchaseManager.getInstance().initBillingHelper();
            }
        } else {
            Log.e(TAG, "Fetch remote config fail");
        }
    }
}
