/*
 * Runs VerifyActivity against the device-music list: RxJava's io and main-thread schedulers are
 * swapped for the trampoline so the media query and its result run inline on the test thread, and
 * FakeMediaProvider is registered under MediaStore.AUTHORITY to answer that query with two fixed
 * rows. Each test grants the audio permissions or leaves them out, builds the activity, idles the
 * main looper, then finds views by id or by their text through findText. The schedulers are reset
 * after each test so other tests in the same JVM get the normal ones.
 */
package music.tzh.zzyy.weezer.verify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weezerlite.and.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.dialog.PlayManager;
import io.reactivex.rxjava3.android.plugins.RxAndroidPlugins;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VerifyActivityTest {

    /** Stands in for the device's MediaStore: two songs long enough to be listed. */
    public static class FakeMediaProvider extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        /**
         * Ignores the uri, projection, selection and sort order, so any query gets the same two
         * rows with all ten columns filled.
         */
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Audio.Media._ID,
                    MediaStore.Audio.Media.TITLE, MediaStore.Audio.Media.ARTIST, MediaStore.Audio.Media.ARTIST_ID,
                    MediaStore.Audio.Media.ALBUM, MediaStore.Audio.Media.ALBUM_ID, MediaStore.Audio.Media.SIZE,
                    MediaStore.Audio.Media.DURATION, MediaStore.Audio.Media.DATA, MediaStore.Audio.Media.RELATIVE_PATH});
            // Durations are in milliseconds, so these rows are 200 and 180 seconds long; Song Two
            // is added before Song One.
            cursor.addRow(new Object[]{2, "Song Two", "Artist B", 2, "Album B", 2, 3000000L, 200000L, "/sdcard/Music/two.mp3", "Music/"});
            cursor.addRow(new Object[]{1, "Song One", "Artist A", 1, "Album A", 1, 2000000L, 180000L, "/sdcard/Music/one.mp3", "Music/"});
            return cursor;
        }
        /**
         * The activity only queries, so the other operations return null or 0.
         */
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Before
    public void setUp() {
        // The trampoline runs each task at once on the current thread, so the list is filled
        // before setup returns and no background thread is left to wait for.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        // Registering under MediaStore.AUTHORITY makes content resolver queries on media URIs
        // reach FakeMediaProvider.
        Robolectric.setupContentProvider(FakeMediaProvider.class, MediaStore.AUTHORITY);
    }

    @After
    public void tearDown() {
        // Undoes both scheduler swaps so the trampoline does not leak into later tests.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    /**
     * Grants both permissions, since which one applies depends on the SDK level the activity
     * checks against.
     */
    private static void grantAudio() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * Walks the view tree depth first and returns the first TextView whose text matches exactly,
     * or null when none does.
     */
    private static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Idling after setup lets the work the activity posted to the main looper finish before the
     * test looks at its views.
     */
    private static VerifyActivity start() {
        VerifyActivity activity = Robolectric.buildActivity(VerifyActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    @Test
    public void songsTabListsDeviceSongs() {
        grantAudio();
        // The controller is kept so the test can destroy the activity later and check its service
        // binding.
        ActivityController<VerifyActivity> controller = Robolectric.buildActivity(VerifyActivity.class).setup();
        ShadowLooper.idleMainLooper();
        VerifyActivity activity = controller.get();
        View root = activity.getWindow().getDecorView();
        assertNotNull(findText(root, "Song One"));
        assertNotNull(findText(root, "Song Two"));
        // With the permission granted, the permission panel is hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.permission_layout).getVisibility());

        // the screen lets go of the player service when it is destroyed
        assertEquals(1, shadowOf(RuntimeEnvironment.getApplication()).getBoundServiceConnections().size());
        // Destroying the activity must remove its one bound service connection.
        controller.destroy();
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBoundServiceConnections().isEmpty());
    }

    @Test
    public void tappingSongQueuesItInPlayManager() {
        grantAudio();
        VerifyActivity activity = start();
        View row = findText(activity.getWindow().getDecorView(), "Song One");
        // the row is the list's direct child holding the title
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        // Clicks the row itself, since a click on the inner TextView would not reach the row's
        // listener.
        row.performClick();
        ShadowLooper.idleMainLooper();
        PlayManager manager = PlayManager.getInstance();
        // Both provider rows are queued, with the tapped song as current.
        assertEquals(2, manager.playlist.size());
        assertEquals("Song One", manager.currentMusic.getTitle());
        // the player sheet opens over the list
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("VerifyPlayControlFragment"));
    }

    @Test
    public void settingsPageOpens() {
        grantAudio();
        VerifyActivity activity = start();
        // The settings header opens the settings fragment, found by its tag.
        activity.findViewById(R.id.header_setting).performClick();
        ShadowLooper.idleMainLooper();
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("VerifySettingFragment"));
    }

    @Test
    public void withoutPermissionShowsPanel() {
        // No permission is granted here, so the panel and its request button must be shown instead
        // of the list.
        VerifyActivity activity = start();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.permission_layout).getVisibility());
        assertNotNull(activity.findViewById(R.id.request_premission));
    }
}
