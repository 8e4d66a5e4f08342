/*
 * Checks the remote config singleton under Robolectric in two stages. First it reads the values
 * bundled as XML defaults before any fetch. Then it runs a fetch, fed from in-memory defaults,
 * that marks the manager ready. That fetch also stores the decoded ad config and the purchase
 * config in the default shared preferences, which AdConfig and ProductCatalog then read from. The
 * singletons are static, so the test clears them and the ad-config default afterwards.
 */
package app.remoteconfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Base64;

import java.util.Collections;

import app.ads.AdConfig;
import app.billing.ProductCatalog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class RemoteConfigManagerTest {

    @After
    public void reset() {
        // The Base64 default set by the test is replaced with an empty one before the singleton
        // references are dropped, and AdConfig is cleared so its next getInstance reads the
        // preferences again.
        RemoteConfigManager.getInstance().remoteConfig.setDefaultsAsync(Collections.<String, Object>singletonMap("ab_config_android_new", ""));
        RemoteConfigManager.instance = null;
        AdConfig.instance = null;
    }

    @Test
    public void readsTheXmlDefaultsAndTheFetchStoresTheDecodedAdConfig() {
        // Clears any instance left by an earlier test so the constructor runs here and loads the
        // XML defaults.
        RemoteConfigManager.instance = null;
        RemoteConfigManager manager = RemoteConfigManager.getInstance();
        // values from res/xml/remote_config_default.xml
        assertEquals("0", manager.getUpdateWindow());
        assertTrue(manager.isShowPurchase());
        assertEquals(30L, manager.remoteConfig.getLong("organic_first_open_intertime"));
        assertFalse(manager.isReady());

        // the test's own ad config, Base64 as the app's data format has it
        String adJson = "{\"showCount\":7}";
        // The test feeds the fetch by setting the value as a default; the manager decodes the
        // Base64, so the stored preference holds the plain JSON.
        manager.remoteConfig.setDefaultsAsync(Collections.<String, Object>singletonMap("ab_config_android_new",
                Base64.encodeToString(adJson.getBytes(), Base64.NO_WRAP)));
        manager.fetchRemoteConfig();
        // The fetch completes through main-looper callbacks; without idling, isReady would still
        // be false.
        ShadowLooper.idleMainLooper();

        assertTrue(manager.isReady());
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        assertEquals(adJson, prefs.getString("sp_ad_config", null));
        assertEquals(7, AdConfig.getInstance().getShowCount());
        assertEquals("ab_config_android_new--推广量", manager.adSourceLabel);
        // the default purchase config is stored, and the catalog's subscriptions come from it
        assertEquals(manager.remoteConfig.getString("purcharse_config"), prefs.getString("sp_purcharse_config", null));
        // The count of three comes from the purchase config in the XML defaults, not from anything
        // the test sets.
        assertEquals(3, ProductCatalog.getInstance().getSubsProducts().size());
    }
}
