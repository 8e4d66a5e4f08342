package app.music.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.weezerlite.and.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.dialog.PlayManager;
import app.model.MusicType;
import app.youtube.YoutubeApiUtils;
import music.tzh.zzyy.weezer.bean.keep.MusicData;
import music.tzh.zzyy.weezer.bean.YoutubeMusicData;
import music.weezer.ui.MainActivity;
import stubs.musicapi.MusicApiServer;
import ui.playlist.PlaylistSubFragment;
import ui.playlist2.AlbumFragment;

/** Home feed taps are routed by MusicType.ordinal(): songs play, album and playlist cards open their page. */
@RunWith(RobolectricTestRunner.class)
public class HomeAdapterRoutingTest {
    private MusicApiServer server;
    private MainActivity activity;

    @Before
    public void startServer() throws Exception {
        server = new MusicApiServer(0).start();
        System.setProperty("weezer.youtube.base", server.getBaseUrl());
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void stopServer() {
        System.clearProperty("weezer.youtube.base");
        server.stop();
    }

    /** The first item of the home section with this title, scrolling the feed up to ten seconds for it. */
    private MusicData firstOf(String section) throws InterruptedException {
        View root = activity.findViewById(R.id.nav_host_fragment_activity_main);
        for (int i = 0; i < 100; i++) {
            ShadowLooper.idleMainLooper();
            for (YoutubeMusicData data : ((HomeAdapter) find(root, null)).items) {
                if (section.equals(data.title)) {
                    return data.musicList.get(0);
                }
            }
            find(root, "\u0000"); // binding the last row loads the next page
            Thread.sleep(100);
        }
        throw new AssertionError("no home section " + section);
    }

    /** Taps the shown item titled text: the nearest clickable view above its text. */
    private void tap(String text) {
        View view = (View) find(activity.findViewById(R.id.nav_host_fragment_activity_main), text);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** With text null the HomeAdapter under view, else the TextView showing text; lists are laid out row by row. */
    private static Object find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text != null && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) view;
            if (text == null && list.getAdapter() instanceof HomeAdapter) {
                return list.getAdapter();
            }
            for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
                list.scrollToPosition(i);
                list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
                list.layout(0, 0, 1080, 1920);
                RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
                Object found = holder == null ? null : find(holder.itemView, text);
                if (found != null) {
                    return found;
                }
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Object found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void tappingAHomeSongPlaysIt() throws Exception {
        MusicData song = firstOf("Quick picks");
        assertEquals(MusicType.audio, YoutubeApiUtils.toMusicType("MUSIC_VIDEO_TYPE_ATV"));
        tap(song.getTitle());
        assertEquals(song.getId(), PlayManager.getInstance().currentMusic.getId());
        // the player request (its body from the remote-config defaults) gives the stand-in's audio
        String audio = server.getBaseUrl() + "/audio/" + song.getId();
        for (int i = 0; i < 100 && PlayManager.getInstance().currentMusic.getPlayUri() == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
        }
        String playUri = PlayManager.getInstance().currentMusic.getPlayUri();
        assertTrue(playUri, playUri != null && playUri.startsWith(audio));
    }

    @Test
    public void tappingAlbumAndPlaylistCardsOpensTheirPages() throws Exception {
        MusicData album = firstOf("New releases");
        assertEquals(MusicType.album, album.getMusicType());
        tap(album.getTitle());
        Fragment albumPage = activity.getSupportFragmentManager().findFragmentByTag("alubum_sub_fragment_tag");
        assertTrue(albumPage instanceof AlbumFragment && albumPage.isAdded());

        activity.getSupportFragmentManager().popBackStackImmediate();
        MusicData playlist = firstOf("Featured playlists");
        assertEquals(MusicType.playlist, playlist.getMusicType());
        tap(playlist.getTitle());
        Fragment playlistPage = activity.getSupportFragmentManager().findFragmentByTag("playlist_sub_fragment_tag");
        assertTrue(playlistPage instanceof PlaylistSubFragment && playlistPage.isAdded());
    }
}
