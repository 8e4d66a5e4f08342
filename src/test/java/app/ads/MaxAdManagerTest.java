/*
 * Robolectric tests of MaxAdManager and MixAdWaterfall that record each AdEventListener callback
 * as a string and compare the exact sequence. The banner test creates a banner and then drains the
 * main looper so the SDK's asynchronous answer arrives. The waterfall test swaps AdConfig's remote
 * config only while the waterfall is built and restores it before reloading.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.android.billingclient.api.AdEventListener;
import com.grack.nanojson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.support.ConfigParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class MaxAdManagerTest {

    @Test
    public void unfilledBannerReachesTheListenerAsALoadFailureOnly() {
        final List<String> events = new ArrayList<>();
        AdEventListener listener = new AdEventListener() {
            @Override
            public void onAdLoaded(Object ad) {
                events.add("loaded");
            }

            @Override
            public void onAdLoadFailed(int code) {
                events.add("failed " + code);
            }

            @Override
            public void onAdImpression() {
                events.add("shown");
            }
        };

        MaxAdManager max = new MaxAdManager();
        max.loadBannerAd(RuntimeEnvironment.getApplication(), "banner-unit", listener, 320, 50);
        // The banner view and its 320 width are set up as soon as loadBannerAd returns, before any
        // answer arrives.
        assertNotNull(max.bannerAdView);
        assertEquals(320, max.bannerAdView.getLayoutParams().width);

        // the SDK answers on the main thread: MAX's no-fill code, no ad, no impression
        shadowOf(Looper.getMainLooper()).idle();
        // A list of exactly one entry proves that no loaded or shown event came along with the
        // failure.
        assertEquals(Collections.singletonList("failed 204"), events);
    }

    @Test
    public void aWaterfallWhoseSourcesAreAllSkippedReportsNoFill() throws Exception {
        final List<String> events = new ArrayList<>();
        AdEventListener listener = new AdEventListener() {
            @Override
            public void onAdLoadFailed(int code) {
                events.add("failed " + code);
            }
        };
        // the first entry lacks its adsource and is left out; the second has no placement and is skipped
        JsonObject stored = AdConfig.getInstance().remoteConfig;
        AdConfig.getInstance().remoteConfig = ConfigParser.parse("{\"mixIVSetting\":[{\"adtype\":\"interstitial\"},"
                + "{\"adsource\":\"max\",\"adtype\":\"interstitial\",\"placementid\":\"\"}]}");
        // The sources are read in the constructor, so the config only has to be swapped around
        // this line; restoring the singleton's config right after keeps the test entries from
        // reaching later code.
        MixAdWaterfall waterfall = new MixAdWaterfall("play", "mixIVSetting", listener);
        AdConfig.getInstance().remoteConfig = stored;
        // Only the second entry becomes a source.
        assertEquals(1, waterfall.sources.size());
        waterfall.reload();
        // No looper drain happens in between, so the failure is reported synchronously inside
        // reload, and the loading flag is cleared again.
        assertEquals(Collections.singletonList("failed 3"), events);
        assertFalse(waterfall.loading);
    }
}
