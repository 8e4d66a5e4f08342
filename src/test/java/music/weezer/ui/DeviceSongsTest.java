/*
 * Tests the device songs page when its audio list comes from DeviceAudio, registered under the
 * MediaStore authority. The test grants the audio permissions and starts MainActivity through
 * ScreenDriver. It then opens the page from the library tab and uses each row's menu dialogs to
 * rename one song and hide the other. Last, it leaves the page and opens it again. Because the
 * provider answers every query with the same fixed rows, the second visit shows that the rename
 * and the hide persist apart from the provider.
 */
package music.weezer.ui;

import static music.weezer.ui.ScreenDriver.find;
import static music.weezer.ui.ScreenDriver.tap;
import static music.weezer.ui.ScreenDriver.tapInRow;
import static music.weezer.ui.ScreenDriver.waitForText;
import static music.weezer.ui.ScreenDriver.waitUntil;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;

import com.weezerlite.and.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The device songs page of the online UI: a song's menu renames it or hides it from the page. */
@RunWith(RobolectricTestRunner.class)
public class DeviceSongsTest {

    /** Two audio files on the device; a query for one _id answers that row alone. */
    public static class DeviceAudio extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        /**
         * Builds a new cursor on every call, so every query sees the same rows. The projection,
         * the selection and the sort order are ignored.
         */
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Audio.Media._ID,
                    MediaStore.Audio.Media.TITLE, MediaStore.Audio.Media.ARTIST, MediaStore.Audio.Media.ALBUM_ID,
                    MediaStore.Audio.Media.SIZE, MediaStore.Audio.Media.DURATION, MediaStore.Audio.Media.DATA});
            // The row with _id 2 comes before the row with _id 1, so the page receives them in
            // that order.
            Object[][] rows = {{2, "Song Two", "Artist B", 2, 3000000L, 200000L, "/sdcard/Music/two.mp3"},
                    {1, "Song One", "Artist A", 1, 2000000L, 180000L, "/sdcard/Music/one.mp3"}};
            for (Object[] row : rows) {
                // With null args every row is returned. Otherwise only args[0] is compared, as the
                // decimal _id, so args {"1"} yields Song One alone.
                if (args == null || args[0].equals(String.valueOf(row[0]))) {
                    cursor.addRow(row);
                }
            }
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        /**
         * The write methods change nothing: insert returns null, and delete and update report zero
         * rows. The rows this provider returns never change.
         */
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    private MainActivity activity;

    /**
     * Reaches the page through the library tab. Idling runs the fragment transaction first, since
     * the lookup by tag would otherwise find nothing and fail.
     */
    private View openDeviceSongs() {
        activity.findViewById(R.id.ic_home_library).performClick();
        activity.findViewById(R.id.playlist_local).performClick();
        ShadowLooper.idleMainLooper();
        return activity.getSupportFragmentManager().findFragmentByTag("playlist_sub_fragment_tag").getView();
    }

    /**
     * ScreenDriver.tap looks for menu entries by text inside this decor view.
     */
    private static View latestDialog() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    @Test
    public void songMenuRenamesAndHidesADeviceSong() throws Exception {
        // Registered before the activity starts, so any MediaStore audio query the page makes goes
        // to DeviceAudio.
        Robolectric.setupContentProvider(DeviceAudio.class, MediaStore.AUTHORITY);
        // Grants both permissions: READ_MEDIA_AUDIO covers newer API levels and
        // READ_EXTERNAL_STORAGE covers older ones.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE);
        activity = ScreenDriver.startMainActivity();
        View page = openDeviceSongs();

        tapInRow(page, "Song One", R.id.audio_more);
        tap(latestDialog(), "Rename");
        // Fetched right after Rename is chosen, because getLatestDialog always returns whichever
        // dialog opened last.
        Dialog rename = ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.dialog_content)).setText("Morning walk");
        rename.findViewById(R.id.dialog_confirm).performClick();
        waitForText(page, "Morning walk");

        tapInRow(page, "Song Two", R.id.audio_more);
        tap(latestDialog(), "Delete");
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        // Polled with waitUntil, since the row may leave the list only after the click has
        // returned.
        waitUntil("the hidden song leaves the page", () -> find(page, "Song Two") == null);

        // opened again, the page reads the device afresh: the new name stays, the hidden song stays away
        activity.onBackPressed();
        // Idles so the back navigation finishes before the page is opened again.
        ShadowLooper.idleMainLooper();
        View again = openDeviceSongs();
        waitForText(again, "Morning walk");
        // Song One must be gone too, since it now shows as Morning walk. Song Two stays hidden
        // even though DeviceAudio still returns it.
        waitUntil("no hidden song", () -> find(again, "Song Two") == null && find(again, "Song One") == null);
    }
}
