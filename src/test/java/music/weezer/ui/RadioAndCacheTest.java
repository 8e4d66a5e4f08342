/*
 * Checks two playback behaviours against a local music API server. A quick pick from home starts a
 * radio queue that fetches more songs when a song near its end is chosen. The song after the
 * current one is requested for caching and is then played from a local file. Each test points the
 * app at the server and starts the main activity afresh, then reads the shared player's queue,
 * index and current song directly. sheet finds the player's control dialog by fragment tag, and
 * homeAdapter finds the home list's adapter so its sections can be read.
 */
package music.weezer.ui;

import static music.weezer.ui.ScreenDriver.tap;
import static music.weezer.ui.ScreenDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.weezerlite.and.R;

import java.io.File;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.dialog.PlayManager;
import app.music.adapter.HomeAdapter;
import app.network.NetworkUtils;
import music.tzh.zzyy.weezer.bean.YoutubeMusicData;
import music.tzh.zzyy.weezer.bean.keep.MusicData;
import music.tzh.zzyy.weezer.download.DownloadService;
import stubs.musicapi.MusicApiServer;

/** Playing on from what plays now: a home radio queue that grows near its end, and the next song cached ahead. */
@RunWith(RobolectricTestRunner.class)
public class RadioAndCacheTest {
    private MusicApiServer server;
    private MainActivity activity;

    @Before
    public void startServer() throws Exception {
        server = new MusicApiServer(0).start();
        System.setProperty("weezer.youtube.base", server.getBaseUrl());
        activity = ScreenDriver.startMainActivity();
    }

    @After
    public void stopServer() {
        System.clearProperty("weezer.youtube.base");
        server.stop();
    }

    private Dialog sheet() {
        // Returns the dialog of the fragment tagged "VerifyPlayControlFragment"; the lookup yields
        // null until that fragment is attached, so call this only once the player sheet exists.
        return ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("VerifyPlayControlFragment")).getDialog();
    }

    private static HomeAdapter homeAdapter(View view) {
        // Depth-first search: a RecyclerView holding a HomeAdapter is returned at once; otherwise
        // each child of a ViewGroup is searched in order.
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof HomeAdapter) {
            return (HomeAdapter) ((RecyclerView) view).getAdapter();
        }
        // The loop condition also ends the search at once for a view that is not a ViewGroup, and
        // null comes back when no branch matched.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            HomeAdapter found = homeAdapter(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void aQuickPickPlaysItsRadioWhichLoadsMoreNearItsEnd() throws Exception {
        View home = activity.findViewById(R.id.nav_host_fragment_activity_main);
        // A one-element array lets the lambda below store the seed, since a lambda may only
        // capture effectively final locals.
        MusicData[] seed = new MusicData[1];
        waitUntil("the quick picks", () -> {
            // Scans every section and keeps the first song of the one titled "Quick picks"; the
            // wait repeats until that section has loaded.
            for (YoutubeMusicData section : homeAdapter(home).items) {
                if ("Quick picks".equals(section.title)) {
                    seed[0] = section.musicList.get(0);
                }
            }
            return seed[0] != null;
        });
        tap(home, seed[0].getTitle());
        PlayManager player = PlayManager.getInstance();
        assertEquals(seed[0].getId(), player.currentMusic.getId());
        // the stand-in's radio: the seed, then a first page of nineteen more
        waitUntil("the radio queue", () -> player.playlist.size() == 20);
        // The seed song stays at the head of its radio queue.
        assertEquals(seed[0].getId(), player.playlist.get(0).getId());

        // a song among the last five, picked from the queue, asks for more
        sheet().findViewById(R.id.player_playlist).performClick();
        ShadowLooper.idleMainLooper();
        // Index 17 in a 20-song queue has only two songs after it, so it lies among the last five,
        // which are indices 15 to 19.
        String picked = player.playlist.get(17).getTitle();
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), picked);
        assertEquals(picked, player.currentMusic.getTitle());
        waitUntil("more radio songs", () -> player.playlist.size() > 20);
        // Each id must be new to the set, so the extra page may not repeat a song already queued;
        // the title is used as the failure message.
        Set<String> ids = new HashSet<>();
        for (MusicData song : player.playlist) {
            assertTrue(song.getTitle(), ids.add(song.getId()));
        }
    }

    @Test
    public void theNextSongIsCachedWhileOnePlaysAndThenPlaysFromTheCache() throws Exception {
        // Opens the player sheet from the play bar, then starts playback with the sheet's play
        // button.
        activity.findViewById(R.id.play_bar).performClick();
        ShadowLooper.idleMainLooper();
        sheet().findViewById(R.id.player_play_pause).performClick();
        PlayManager player = PlayManager.getInstance();

        // once the stream has loaded the player asks the download service to cache the next song
        Intent[] cache = new Intent[1];
        waitUntil("the cache request", () -> {
            Intent started;
            // Each poll drains every service intent started so far and keeps the last one whose
            // action is "Action_Cache"; intents with other actions are dropped.
            while ((started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
                if ("Action_Cache".equals(started.getAction())) {
                    cache[0] = started;
                }
            }
            return cache[0] != null;
        });
        // paused, so that the song playing can't run out while the next one is cached
        sheet().findViewById(R.id.player_play_pause).performClick();
        ShadowLooper.idleMainLooper();
        MusicData next = player.playlist.get(player.currentIndex + 1);
        // The "download_carddata" extra must carry the song one past the current index.
        assertEquals(next.getId(), ((MusicData) cache[0].getParcelableExtra("download_carddata")).getId());
        // Under Robolectric a started service is only recorded, not run, so the captured intent is
        // handed by hand to a built service with flags 0 and start id 1.
        Robolectric.buildService(DownloadService.class, cache[0]).create().startCommand(0, 1);
        waitUntil("the cached file", () -> NetworkUtils.isCached(next));

        sheet().findViewById(R.id.player_next).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(next.getId(), player.currentMusic.getId());
        // After skipping, the play URI is a local path to a non-empty file, which shows the next
        // song now plays from the cache.
        File file = new File(player.currentMusic.getPlayUri());
        assertTrue(file.getPath(), file.length() > 0);
    }
}
