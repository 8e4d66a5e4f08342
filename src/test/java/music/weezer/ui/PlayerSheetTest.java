/*
 * Drives the player sheet opened from the play bar. Setup starts the server, sets the property,
 * starts MainActivity, taps the play bar and keeps the Dialog of the fragment tagged
 * VerifyPlayControlFragment. Each test presses the sheet's controls through tap(id) and checks
 * state in PlayManager, PlayMode, MusicDbController and NetworkUtils. Playback and download
 * results are polled with waitUntil, since they can arrive later. The seek steps lay the SeekBar
 * out with a 1000 px track between its paddings, so a touch at paddingLeft + 500 lands in its
 * middle.
 */
package music.weezer.ui;

import static music.weezer.ui.ScreenDriver.tapInRow;
import static music.weezer.ui.ScreenDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Player;

import com.weezerlite.and.R;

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
import app.dialog.PlayMode;
import app.ui.player.PlayControlDialog;
import app.network.NetworkUtils;
import music.store.MusicDbController;
import music.tzh.zzyy.weezer.bean.keep.MusicData;
import music.tzh.zzyy.weezer.download.DownloadService;
import stubs.musicapi.MusicApiServer;

/** The player sheet of the online UI, opened from the play bar and driven by its own controls. */
@RunWith(RobolectricTestRunner.class)
public class PlayerSheetTest {
    private MusicApiServer server;
    private MainActivity activity;
    /**
     * Fetched once in setup, and every control lookup goes through this dialog.
     */
    private Dialog sheet;

    @Before
    public void startServer() throws Exception {
        server = new MusicApiServer(0).start();
        System.setProperty("weezer.youtube.base", server.getBaseUrl());
        activity = ScreenDriver.startMainActivity();
        activity.findViewById(R.id.play_bar).performClick();
        ShadowLooper.idleMainLooper();
        // The idle above lets the fragment be added. Without it the lookup gives null and the call
        // fails.
        sheet = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("VerifyPlayControlFragment")).getDialog();
    }

    @After
    public void stopServer() {
        System.clearProperty("weezer.youtube.base");
        server.stop();
    }

    /**
     * Idles after each click, so the player and the sheet have reacted before the next assert.
     */
    private void tap(int id) {
        sheet.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    private String title() {
        return ((TextView) sheet.findViewById(R.id.player_title)).getText().toString();
    }

    @Test
    public void playBarOpensTheSheetWhoseControlsDriveThePlayer() throws Exception {
        PlayManager player = PlayManager.getInstance();
        assertEquals(player.playlist.get(0).getTitle(), title());
        tap(R.id.player_play_pause);
        assertTrue(player.playing);
        // The seek below needs a known length, and getDuration2() stays at 0 until the stream has
        // loaded.
        waitUntil("the stream loads", () -> player.getDuration2() > 0);

        // a touch in the middle of the bar seeks to the middle of the song, which plays on
        SeekBar seekBar = sheet.findViewById(R.id.player_seekbar);
        // A width of 1000 plus both paddings leaves exactly 1000 px of track. The touch at y 30
        // sits in the vertical middle of a 60 px bar.
        seekBar.layout(0, 0, 1000 + seekBar.getPaddingLeft() + seekBar.getPaddingRight(), 60);
        float middle = seekBar.getPaddingLeft() + 500;
        seekBar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, middle, 30, 0));
        seekBar.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, middle, 30, 0));
        // The position must lie within 1000 ms of half the length. A 200000 ms song, for example,
        // must land between 99000 and 101000.
        assertEquals(player.getDuration2() / 2, player.getCurrentPosition2(), 1000);
        waitUntil("playback goes on", () -> player.playing);
        // a touch that the sheet takes over, with no release, leaves playback as it was
        seekBar.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_DOWN, middle, 30, 0));
        // ACTION_CANCEL takes the place of ACTION_UP, so no release reaches the bar.
        seekBar.dispatchTouchEvent(MotionEvent.obtain(0, 30, MotionEvent.ACTION_CANCEL, middle, 30, 0));
        ShadowLooper.idleMainLooper();
        assertTrue(player.playing);
        tap(R.id.player_play_pause);
        assertFalse(player.playing);
        // Checks both PlayManager's flag and the ExoPlayer instance underneath.
        assertFalse(player.getPlayer().getPlayWhenReady());

        tap(R.id.player_next);
        assertEquals(player.playlist.get(1).getTitle(), title());
        assertTrue(player.playing);
        // the player's tick while the song loads gives the player's unset length: no total is shown for it
        ((PlayControlDialog) activity.getSupportFragmentManager().findFragmentByTag("VerifyPlayControlFragment"))
                .playerListener.onProgress(0, 0, C.TIME_UNSET);
        // Read right after the tick that carried C.TIME_UNSET as the length.
        String total = ((TextView) sheet.findViewById(R.id.player_total_time)).getText().toString();
        // Must match two digits, a colon and two digits, such as 03:20. The failure message shows
        // the text actually found.
        assertTrue(total, total.matches("\\d\\d:\\d\\d"));
        tap(R.id.player_prevs);
        assertEquals(player.playlist.get(0).getTitle(), title());
        // the loop button steps from "all" (the default) to "none": at the first song there is no previous
        tap(R.id.player_loop_mode);
        // A single tap must leave repeat mode 0, which the sheet shows by disabling the previous
        // button at the first song.
        assertEquals(0, PlayMode.getRepeatMode());
        assertFalse(sheet.findViewById(R.id.player_prevs).isEnabled());

        String current = player.currentMusic.getId();
        tap(R.id.player_rand_mode);
        // One tap turns random mode on as 1.
        assertEquals(1, PlayMode.getRandomMode());
        // The playing song must sit first in the reordered queue.
        assertEquals(current, player.playlist.get(0).getId());

        // a drag that starts while the next song loads and ends once it plays leaves it playing
        sheet.findViewById(R.id.player_next).performClick();
        // Laid out again so the same middle x still falls at the track's midpoint.
        seekBar.layout(0, 0, 1000 + seekBar.getPaddingLeft() + seekBar.getPaddingRight(), 60);
        seekBar.dispatchTouchEvent(MotionEvent.obtain(0, 40, MotionEvent.ACTION_DOWN, middle, 30, 0));
        // The press goes down before the next song is ready, and the release comes only after
        // STATE_READY.
        waitUntil("the song loads", () -> player.getPlayer().getPlaybackState() == Player.STATE_READY);
        seekBar.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, middle, 30, 0));
        waitUntil("playback goes on", () -> player.playing);
        assertTrue(player.getPlayer().getPlayWhenReady());
    }

    @Test
    public void likingInTheSheetCountsInTheLibraryAndUnlikingTakesItBack() throws Exception {
        TextView liked = activity.findViewById(R.id.liked_songs_count);
        // contentEquals is used because getText() returns a CharSequence. The count text must
        // match exactly.
        waitUntil("no liked songs", () -> "0 songs".contentEquals(liked.getText()));
        tap(R.id.player_like);
        waitUntil("one liked song", () -> "1 songs".contentEquals(liked.getText()));
        // A non-null result from findLike means the like was stored for the current song.
        assertNotNull(MusicDbController.getInstance().findLike(PlayManager.getInstance().currentMusic));
        tap(R.id.player_like);
        waitUntil("no liked songs again", () -> "0 songs".contentEquals(liked.getText()));
        assertNull(MusicDbController.getInstance().findLike(PlayManager.getInstance().currentMusic));
    }

    @Test
    public void aDownloadFromTheSheetIsListedOfflineAndDeletedFromItsMenu() throws Exception {
        // Captured first, so the later checks refer to this song even if the current one changes.
        MusicData song = PlayManager.getInstance().currentMusic;
        tap(R.id.player_download);
        // the system starts the service the sheet asked for
        Intent start;
        // Started services are drained in order until the one with the download action, skipping
        // others. This relies on that intent having been queued, since a null would end the loop
        // with an exception.
        do {
            start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        } while (!"Action_Download".equals(start.getAction()));
        // Robolectric does not run started services by itself. The test therefore builds
        // DownloadService with the captured intent and calls onStartCommand with flags 0 and
        // startId 1.
        Robolectric.buildService(DownloadService.class, start).create().startCommand(0, 1);
        waitUntil("the download", () -> NetworkUtils.isDownloaded(song));

        TextView offline = activity.findViewById(R.id.offline_songs_count);
        waitUntil("one offline song", () -> "1 songs".contentEquals(offline.getText()));
        // header_back closes the sheet, so the tabs behind it can be used.
        tap(R.id.header_back);
        activity.findViewById(R.id.ic_home_library).performClick();
        activity.findViewById(R.id.offline_songs).performClick();
        ShadowLooper.idleMainLooper();
        View page = activity.getSupportFragmentManager().findFragmentByTag("playlist_sub_fragment_tag").getView();
        tapInRow(page, song.getTitle(), R.id.audio_more);
        // Cancel download asks for confirmation, and the confirm button then deletes the song.
        ScreenDriver.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Cancel download");
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        waitUntil("no offline song", () -> "0 songs".contentEquals(offline.getText()));
        // Once the count reads zero, NetworkUtils must no longer report the song as downloaded.
        assertFalse(NetworkUtils.isDownloaded(song));
    }
}
