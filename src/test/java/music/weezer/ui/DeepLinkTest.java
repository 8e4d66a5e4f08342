/*
 * Checks that VIEW intents carrying search, artist and library URLs open MainActivity on the
 * matching page, each page filled with data from the local MusicApiServer. Every test gets its own
 * server on a free port. The server's base URL goes into the weezer.youtube.base system property
 * before the test builds any activity, and the property is cleared afterwards. open() aims an
 * intent at MainActivity and runs it through the whole startup. waitForText() then polls the
 * fragment under a given tag and walks its views with hasText() until the expected text shows.
 */
package music.weezer.ui;

import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.net.Uri;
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
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import stubs.musicapi.MusicApiServer;

/** Links that open MainActivity: each goes to its page, which loads from the music stand-in. */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkTest {
    /**
     * Lives for one test only: created in startServer and stopped in stopServer.
     */
    private MusicApiServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the server take any free port, and getBaseUrl then reports the port it
        // actually got.
        server = new MusicApiServer(0).start();
        System.setProperty("weezer.youtube.base", server.getBaseUrl());
    }

    @After
    public void stopServer() {
        // Clearing the property keeps this test's server URL from leaking into later tests in the
        // same JVM.
        System.clearProperty("weezer.youtube.base");
        server.stop();
    }

    /** Idles until the page opened under the tag shows the text, for at most ten seconds. */
    static void waitForText(MainActivity activity, String tag, String text) throws InterruptedException {
        // 100 rounds of idling plus a 100 ms sleep give the ten-second cap. The sleep leaves time
        // for work off the main thread, such as the server's replies, between idles.
        for (int i = 0; i < 100; i++) {
            ShadowLooper.idleMainLooper();
            // Before the fragment transaction has run, the fragment or its view can still be null,
            // so both are checked before the search.
            androidx.fragment.app.Fragment page = activity.getSupportFragmentManager().findFragmentByTag(tag);
            if (page != null && page.getView() != null && hasText(page.getView(), text)) {
                return;
            }
            Thread.sleep(100);
        }
        throw new AssertionError("no \"" + text + "\" on " + tag);
    }

    /**
     * Depth-first search for a visible TextView whose whole text equals the given text. A view
     * that is not VISIBLE hides its entire subtree.
     */
    private static boolean hasText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return true;
        }
        if (view instanceof RecyclerView) {
            // A RecyclerView has no row children until it is laid out, so it is measured and laid
            // out at 1080x1920 first. Rows beyond that height are never searched.
            view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            view.layout(0, 0, 1080, 1920);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    static MainActivity open(Intent intent) {
        intent.setClass(RuntimeEnvironment.getApplication(), MainActivity.class);
        // setClass runs first, so a URL intent with no component still starts MainActivity, and
        // setup() drives it through create, start and resume.
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    @Test
    public void linksOpenSearchResultsTheArtistAndThePlaylist() throws Exception {
        String host = "https://music.example";
        // %20 decodes to a space, so the search key is the two-word artist name.
        MainActivity activity = open(new Intent(Intent.ACTION_VIEW, Uri.parse(host + "/search?key=Nova%20Driftwood")));
        waitForText(activity, "SearchFragment", "Postcard From Nowhere");
        // the page stands in place of the tabs
        assertFalse(activity.findViewById(R.id.ic_home_library).isShown());
        activity = open(new Intent(Intent.ACTION_VIEW, Uri.parse(host + "/artist?browseId=UCrhTuvqCdmPG0tmKXPDZpAe")));
        waitForText(activity, "artist_fragment_tag", "Nova Driftwood");
        activity = open(new Intent(Intent.ACTION_VIEW, Uri.parse(host + "/library?browseId=VLPLjF30XioDzH_nrWHutV3l_sMO927u2At1")));
        waitForText(activity, "playlist_sub_fragment_tag", "Morning Coffee");
    }
}
