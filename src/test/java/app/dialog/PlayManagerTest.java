/*
 * Robolectric tests of PlayManager's queue. They cover moving a track with addNext, restoring the
 * queue from preferences into a new PlayManager, keeping currentIndex on the playing track after a
 * removal, and stopping at the end of the queue when repeat is off. setUp gives MainApplication
 * the Robolectric application as its base context, clears the PlayManager singleton and runs Rx io
 * and main work on the trampoline so the queue save completes in place. Each test fills
 * manager.playlist and sets currentMusic and currentIndex directly.
 */
package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.preference.PreferenceManager;
import android.support.v4.media.session.PlaybackStateCompat;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.rxjava3.android.plugins.RxAndroidPlugins;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;
import music.tzh.zzyy.weezer.MainApplication;
import music.tzh.zzyy.weezer.bean.keep.MusicData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class PlayManagerTest {

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // MainApplication.getContext() serves PlayManager; its onCreate is not run
        MainApplication.instance = new MainApplication();
        // attachBaseContext is protected, so reflection is needed to attach the base context.
        Method attach = ContextWrapper.class.getDeclaredMethod("attachBaseContext", Context.class);
        attach.setAccessible(true);
        attach.invoke(MainApplication.instance, app);
        // Each test then gets a fresh manager from getInstance instead of sharing one with an
        // earlier test.
        PlayManager.instance = null;
        // the queue is saved on the io scheduler; run it in place
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    /**
     * Builds a search_audio track whose title and image URL derive from id; song("a") has the
     * title "Title a".
     */
    private static MusicData song(String id) {
        MusicData data = new MusicData(id, "Title " + id, "Artist", "https://img/" + id + ".jpg", "");
        data.setType(MusicData.MsicDataType.search_audio);
        return data;
    }

    /**
     * Each entry is id#order, so the asserts check both the list position and the order number
     * stored on each track.
     */
    private static List<String> ids(List<MusicData> list) {
        List<String> ids = new ArrayList<>();
        for (MusicData data : list) {
            ids.add(data.getId() + "#" + data.getOrder());
        }
        return ids;
    }

    @Test
    public void addNextQueuesAfterCurrentAndTheQueueIsRestoredFromPrefs() {
        PlayManager manager = PlayManager.getInstance();
        MusicData a = song("a"), b = song("b"), c = song("c");
        manager.playlist.addAll(Arrays.asList(a, b, c));
        manager.currentMusic = b;
        manager.currentIndex = 1;

        // a moves from the front to just after the playing b
        manager.addNext(a);
        // Before the call the queue is a, b, c with b at index 1; a is taken from the front and
        // put right after b, and the order numbers count from 1 again, giving b#1, a#2, c#3.
        assertEquals(Arrays.asList("b#1", "a#2", "c#3"), ids(manager.playlist));

        // playSong stores the index it plays; a later start reads queue and index back
        PreferenceManager.getDefaultSharedPreferences(MainApplication.getContext()).edit()
                .putInt("sp_play_cur_position", 2).commit();
        // A new PlayManager instead of getInstance shares no in-memory state with manager, so
        // loadPlaylist(false) can only rebuild the queue from what was saved and the stored
        // position.
        PlayManager restored = new PlayManager();
        restored.loadPlaylist(false);
        assertEquals(Arrays.asList("b#1", "a#2", "c#3"), ids(restored.playlist));
        assertEquals(2, restored.currentIndex);
        // Position 2 picks c, and its title comes back too, not just its id.
        assertEquals("c", restored.currentMusic.getId());
        assertEquals("Title c", restored.currentMusic.getTitle());
    }

    @Test
    public void removingAnEarlierTrackKeepsTheIndexOnTheCurrentOne() {
        PlayManager manager = PlayManager.getInstance();
        MusicData a = song("a"), b = song("b"), c = song("c");
        manager.playlist.addAll(Arrays.asList(a, b, c));
        manager.currentMusic = c;
        manager.currentIndex = 2;
        // Removing a, which sits before the current track, moves c from index 2 to 1, and
        // currentIndex follows it.
        manager.removeFromPlaylist(a);
        assertEquals(1, manager.currentIndex);
        assertEquals("c", manager.playlist.get(manager.currentIndex).getId());
    }

    @Test
    public void nextAtTheEndOfTheQueueWithoutRepeatPausesTheClearedPlayer() {
        // Repeat mode 0, the no-repeat case this test names, is stored before getInstance creates
        // the manager.
        PreferenceManager.getDefaultSharedPreferences(MainApplication.getContext()).edit()
                .putInt("play_repeat_mode", 0).commit();
        PlayManager manager = PlayManager.getInstance();
        MusicData a = song("a"), b = song("b");
        manager.playlist.addAll(Arrays.asList(a, b));
        manager.currentMusic = b;
        manager.currentIndex = 1;
        manager.playing = true;
        // b at index 1 is the last of two tracks, so playNext has nothing to advance to: the
        // player's items are cleared, playing turns false, the session reports paused and
        // currentIndex stays at 1.
        manager.playNext();
        assertEquals(0, manager.getPlayer().getMediaItemCount());
        assertFalse(manager.playing);
        assertEquals(PlaybackStateCompat.STATE_PAUSED, manager.mediaSession.getController().getPlaybackState().getState());
        assertEquals(1, manager.currentIndex);
    }
}
