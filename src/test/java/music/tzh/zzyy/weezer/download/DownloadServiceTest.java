/*
 * Runs DownloadService under Robolectric without the real application start-up: startApp builds a
 * MainApplication by hand and primes the preferences and remote config the service reads, and
 * download wraps one song in the service's start intent. Each test points the weezer.youtube.base
 * system property at a MusicApiServer, starts the service with one or two intents, then polls the
 * song's database row while idling the main looper. The property is set before the service starts
 * and cleared in a finally block, so a failed assertion leaves nothing behind for the next test.
 */
package music.tzh.zzyy.weezer.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.preference.PreferenceManager;

import com.facebook.FacebookSdk;
import com.weezerlite.and.R;

import java.io.File;
import java.lang.reflect.Method;
import java.util.Collections;

import app.remoteconfig.RemoteConfigManager;
import music.store.DownloadInfo;
import music.store.MusicDbController;
import music.tzh.zzyy.weezer.MainApplication;
import music.tzh.zzyy.weezer.bean.keep.MusicData;
import stubs.musicapi.MusicApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
// MainApplication's onCreate starts the SDKs; the test sets its instance itself
public class DownloadServiceTest {

    /**
     * Must run first in each test, because the service code reads MainApplication.instance, the
     * database controller, the Facebook SDK, the ad config preference and the remote config, all
     * of which are set up here.
     */
    private static void startApp() throws Exception {
        MainApplication.instance = new MainApplication();
        // attachBaseContext is protected in ContextWrapper, so it is called by reflection; without
        // a base context the getString call below would have nothing to delegate to.
        Method attach = ContextWrapper.class.getDeclaredMethod("attachBaseContext", Context.class);
        attach.setAccessible(true);
        attach.invoke(MainApplication.instance, RuntimeEnvironment.getApplication());
        // Drops any controller an earlier test left in the static field, so the rows this test
        // reads belong to this application.
        MusicDbController.instance = null;
        // as MainApplication.onCreate does; EventTracker's app-events logger needs it
        FacebookSdk.setClientToken(MainApplication.instance.getString(R.string.facebook_client_token));
        FacebookSdk.sdkInitialize(MainApplication.instance);
        // the stored ad config wins over the AdConfig.json asset, which the test resources lack
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("sp_ad_config", "{\"mixDownloadTotalcount\":2}").commit();
        // the player request body comes from the remote config
        RemoteConfigManager.getInstance().remoteConfig.setDefaultsAsync(Collections.<String, Object>singletonMap(
                "play_request_param", "{\"context\":{\"client\":{\"clientName\":\"ANDROID\"}}}"));
    }

    /**
     * Builds the same start intent for both tests: the download action plus the song under the
     * download_carddata extra.
     */
    private static Intent download(MusicData song) {
        return new Intent(RuntimeEnvironment.getApplication(), DownloadService.class)
                .setAction("Action_Download").putExtra("download_carddata", song);
    }

    @Test
    public void downloadActionResolvesTheStreamAndFinishesTheRow() throws Exception {
        startApp();
        MusicApiServer server = new MusicApiServer(0).start();
        System.setProperty("weezer.youtube.base", server.getBaseUrl());
        try {
            MusicData song = new MusicData("qUGS4LifvrD", "Song", "Artist", "", "");
            // Creates the service and delivers the intent with flags 0 and start id 1; the second
            // test then uses start id 2.
            ServiceController<DownloadService> controller = Robolectric.buildService(DownloadService.class, download(song))
                    .create().startCommand(0, 1);

            DownloadInfo row = null;
            // Polls up to 500 times with a 20 ms sleep, about ten seconds in all; idling the main
            // looper each round runs whatever the service's background work posted back to the
            // main thread.
            for (int i = 0; i < 500; i++) {
                ShadowLooper.idleMainLooper();
                row = MusicDbController.getInstance().findDownload(song);
                // Stops early only once the row reaches status 2; a row at any other status keeps
                // the loop waiting.
                if (row != null && row.status == 2) {
                    break;
                }
                Thread.sleep(20);
            }
            assertNotNull(row);
            // The row's path is the failure message, so a wrong status shows which file was being
            // written.
            assertEquals(row.path, 2, row.status);
            // the file path is kept in artist
            File file = new File(row.artist);
            assertTrue(file.getPath(), file.length() > 0);
            // The recorded fileSize must equal the bytes actually on disk, not just be non-zero.
            assertEquals(file.length(), (long) row.fileSize);
            assertEquals(100, row.progress);
            // Destroys the service before the finally block stops the server it was talking to.
            controller.destroy();
        } finally {
            System.clearProperty("weezer.youtube.base");
            server.stop();
        }
    }

    @Test
    public void aFailedLookupMovesTheQueueOnToTheNextSong() throws Exception {
        startApp();
        // nothing listens on a stopped server's port, so every lookup fails to connect
        MusicApiServer server = new MusicApiServer(0).start();
        System.setProperty("weezer.youtube.base", server.getBaseUrl());
        // Stopped before the service is built, so every lookup the service makes fails from the
        // first one.
        server.stop();
        try {
            MusicData first = new MusicData("qUGS4LifvrD", "Song", "Artist", "", "");
            MusicData second = new MusicData("Zx81kQpLm2T", "Other", "Artist", "", "");
            // Both intents go to the same service instance: withIntent swaps the intent and start
            // id 2 queues the second song behind the first.
            ServiceController<DownloadService> controller = Robolectric.buildService(DownloadService.class, download(first))
                    .create().startCommand(0, 1);
            controller.withIntent(download(second)).startCommand(0, 2);

            DownloadInfo row = null;
            for (int i = 0; i < 500; i++) {
                ShadowLooper.idleMainLooper();
                // Waits on the second song, since its row can only reach -1 once the queue has
                // moved past the first.
                row = MusicDbController.getInstance().findDownload(second);
                if (row != null && row.status == -1) {
                    break;
                }
                Thread.sleep(20);
            }
            assertEquals(-1, row.status);
            // The first song's row must also have ended at -1, so the earlier failure was recorded
            // rather than skipped.
            assertEquals(-1, MusicDbController.getInstance().findDownload(first).status);
            controller.destroy();
        } finally {
            // Only the property is cleared here; the server was already stopped before the try
            // block.
            System.clearProperty("weezer.youtube.base");
        }
    }
}
