/*
 * Checks the Albums, Artists and Folders tabs of VerifyActivity against a fixed fake MediaStore,
 * then opens one album and plays a song from it. GroupedMediaProvider answers the album and artist
 * URIs with fixed rows and any other query with songs filtered by the loader's selection. The
 * helpers lay out a RecyclerView, flatten each row's texts into one string, tap a row by its first
 * text and find the list behind a tab. Expected strings start with an empty row because the first
 * row is the ad slot.
 */
package app.verify.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.weezerlite.and.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.dialog.PlayManager;
import io.reactivex.rxjava3.android.plugins.RxAndroidPlugins;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;
import music.tzh.zzyy.weezer.verify.VerifyActivity;

/** The on-device UI's Albums, Artists and Folders tabs, and the songs of one group. */
@RunWith(RobolectricTestRunner.class)
public class VerifyTabsTest {

    /** The device's MediaStore: three songs on two albums by two artists in two folders. */
    public static class GroupedMediaProvider extends ContentProvider {
        /**
         * Columns are id, title, artist, artist id, album, album id and relative path; grouped,
         * they give Album A 1 and Album B 2, Artist A 2 and Artist B 1, Music/ 2 and Podcasts/ 1.
         */
        static final Object[][] SONGS = {
                {3, "Song Three", "Artist A", 1, "Album B", 2, "Podcasts/"},
                {2, "Song Two", "Artist B", 2, "Album B", 2, "Music/"},
                {1, "Song One", "Artist A", 1, "Album A", 1, "Music/"}};

        @Override public boolean onCreate() { return true; }
        /**
         * The two group URIs are checked first; any other URI falls through to the song cursor.
         */
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            if (uri.equals(MediaStore.Audio.Albums.EXTERNAL_CONTENT_URI)) {
                MatrixCursor albums = new MatrixCursor(new String[]{MediaStore.Audio.Albums._ID, MediaStore.Audio.Albums.ALBUM});
                albums.addRow(new Object[]{1, "Album A"});
                albums.addRow(new Object[]{2, "Album B"});
                return albums;
            }
            if (uri.equals(MediaStore.Audio.Artists.EXTERNAL_CONTENT_URI)) {
                MatrixCursor artists = new MatrixCursor(new String[]{MediaStore.Audio.Artists._ID, MediaStore.Audio.Artists.ARTIST});
                artists.addRow(new Object[]{1, "Artist A"});
                artists.addRow(new Object[]{2, "Artist B"});
                return artists;
            }
            MatrixCursor songs = new MatrixCursor(new String[]{MediaStore.Audio.Media._ID, MediaStore.Audio.Media.TITLE,
                    MediaStore.Audio.Media.ARTIST, MediaStore.Audio.Media.ARTIST_ID, MediaStore.Audio.Media.ALBUM,
                    MediaStore.Audio.Media.ALBUM_ID, MediaStore.Audio.Media.RELATIVE_PATH, MediaStore.Audio.Media.SIZE,
                    MediaStore.Audio.Media.DURATION, MediaStore.Audio.Media.DATA});
            for (Object[] song : SONGS) {
                // the loader selects one album's or one artist's songs as "album_id=2"
                if (selection == null || selection.equals("album_id=" + song[5]) || selection.equals("artist_id=" + song[3])) {
                    songs.addRow(new Object[]{song[0], song[1], song[2], song[3], song[4], song[5], song[6],
                            2000000L, 180000L, "/sdcard/" + song[6] + song[0] + ".mp3"});
                }
            }
            return songs;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Before
    public void setUp() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        // Registering under MediaStore.AUTHORITY routes the app's MediaStore queries to this
        // provider.
        Robolectric.setupContentProvider(GroupedMediaProvider.class, MediaStore.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    /** The texts of the list's rows, a row's texts joined by ";" and the rows by "|"; the first row is the ad slot. */
    private static String rows(RecyclerView list) {
        // An exact measure and layout make the RecyclerView create its rows; only rows that fit in
        // the 1920 height are read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts(list.getChildAt(i), out);
            // Each row ends with "|", so the ad slot, which has no text, gives a lone "|" at the
            // start.
            out.append('|');
        }
        return out.toString();
    }

    /**
     * Texts are collected depth-first, so a row's texts come in view-tree order, each followed by
     * ";".
     */
    private static void texts(View view, StringBuilder out) {
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append(';');
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Taps the row of the list whose first text is text. */
    private static void tapRow(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            StringBuilder row = new StringBuilder();
            texts(list.getChildAt(i), row);
            // Matching the text plus ";" makes "Album B" find the row "Album B;2 songs;" but not a
            // row whose first text only starts with "Album B".
            if (row.toString().startsWith(text + ";")) {
                list.getChildAt(i).performClick();
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        throw new AssertionError("no row " + text + " in " + rows(list));
    }

    /**
     * Tab position p is matched to the MusicListFragment whose sectionNumber is p + 1, and that
     * fragment's view must be shown.
     */
    private static RecyclerView selectTab(VerifyActivity activity, int position) {
        ((TabLayout) activity.findViewById(R.id.tabs)).getTabAt(position).select();
        ShadowLooper.idleMainLooper();
        Fragment home = null;
        // If several VerifyHomeFragments are listed, the last one is used.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof VerifyHomeFragment) home = fragment;
        }
        for (Fragment fragment : home.getChildFragmentManager().getFragments()) {
            if (fragment instanceof MusicListFragment && ((MusicListFragment) fragment).sectionNumber == position + 1) {
                assertTrue(fragment.getView().isShown());
                return fragment.getView().findViewById(R.id.grid_view);
            }
        }
        throw new AssertionError("no list for tab " + position);
    }

    @Test
    public void albumArtistAndFolderTabsGroupTheSongsAndAGroupOpensToPlay() {
        VerifyActivity activity = Robolectric.buildActivity(VerifyActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // Artist A has Song One and Song Three, so 2 songs; the folder rows group the songs by
        // their relative path.
        assertEquals("|Artist A;2 songs;|Artist B;1 songs;|", rows(selectTab(activity, 2)));
        assertEquals("|Music/;2 songs;|Podcasts/;1 songs;|", rows(selectTab(activity, 3)));
        RecyclerView albums = selectTab(activity, 1);
        assertEquals("|Album A;1 songs;|Album B;2 songs;|", rows(albums));

        // Opening Album B makes the loader select album_id=2, so the page lists Song Three and
        // Song Two in the provider's order.
        tapRow(albums, "Album B");
        View page = activity.getSupportFragmentManager().findFragmentByTag("VerifyContentSubFragment").getView();
        assertEquals("Album B", ((TextView) page.findViewById(R.id.header_title)).getText().toString());
        RecyclerView songs = page.findViewById(R.id.grid_view);
        assertEquals("|Song Three;Artist A;|Song Two;Artist B;|", rows(songs));
        tapRow(songs, "Song Two");
        PlayManager player = PlayManager.getInstance();
        assertEquals("Song Two", player.currentMusic.getTitle());
        // The playlist holds the opened album's two songs, not all three songs on the device.
        assertEquals(2, player.playlist.size());
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("VerifyPlayControlFragment"));
    }
}
