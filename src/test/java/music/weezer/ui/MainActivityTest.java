/*
 * Checks the home feed, search, suggestions, the tab bar's return and playlist creation. Each test
 * builds its own MainActivity against a per-test MusicApiServer. waitForText() polls texts(),
 * which gathers the text of every visible TextView depth-first through collect(). Unlike a plain
 * child walk, collect() scrolls each RecyclerView through every adapter position, so rows that
 * start below the screen are read too.
 */
package music.weezer.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.app.Dialog;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weezerlite.and.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import stubs.musicapi.MusicApiServer;

/** The online UI against the music-API stand-in, driven through its own views. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MusicApiServer server;

    @Before
    public void startServer() throws Exception {
        server = new MusicApiServer(0).start();
        System.setProperty("weezer.youtube.base", server.getBaseUrl());
    }

    @After
    public void stopServer() {
        System.clearProperty("weezer.youtube.base");
        server.stop();
    }

    /** Idles the main looper until the screen shows the text, for at most ten seconds. */
    private static void waitForText(View root, String text) throws InterruptedException {
        // 100 rounds of idling plus a 100 ms sleep give the ten-second cap, and the texts are
        // gathered afresh in every round.
        for (int i = 0; i < 100; i++) {
            ShadowLooper.idleMainLooper();
            if (texts(root).contains(text)) {
                return;
            }
            Thread.sleep(100);
        }
        // The failure message lists every text that was found, to show what the screen held
        // instead.
        throw new AssertionError("no \"" + text + "\" in " + texts(root));
    }

    /** The texts of the shown views under root, scrolling each list through its rows. */
    private static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    /**
     * A view that is not VISIBLE is skipped along with its whole subtree. Every visible TextView
     * adds its full text, even an empty one.
     */
    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        // Each position is scrolled into view and the list is laid out at 1080x1920 before its
        // holder is looked up, so texts come out in adapter order. With 30 items, position 25 is
        // brought on screen before it is read.
        if (view instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) view;
            RecyclerView.Adapter<?> adapter = list.getAdapter();
            // The adapter check sits in the loop condition, so a list without an adapter
            // contributes nothing.
            for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
                list.scrollToPosition(i);
                list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
                list.layout(0, 0, 1080, 1920);
                RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
                // The holder can be null if a position didn't bind during this layout. That row is
                // then skipped.
                if (holder != null) {
                    collect(holder.itemView, out);
                }
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    @Test
    public void homeTabShowsTheHomeFeedRows() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits for the Quick picks heading in the home feed loaded from the server.
        waitForText(activity.findViewById(R.id.nav_host_fragment_activity_main), "Quick picks");
    }

    @Test
    public void searchForAnArtistShowsTheirSongs() throws Exception {
        // windowFocusChanged(true) gives the window focus, which hasFocus() needs before it can
        // report true.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().windowFocusChanged(true).get();
        activity.findViewById(R.id.ic_home_search).performClick();
        ShadowLooper.idleMainLooper();
        View page = activity.getSupportFragmentManager().findFragmentByTag("SearchFragment").getView();
        EditText input = page.findViewById(R.id.search_edit);
        // the search key on an empty field keeps the focus there: no second search page opens
        input.requestFocus();
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ShadowLooper.idleMainLooper();
        assertTrue(input.hasFocus());
        // One back stack entry means that only the search page is stacked.
        assertEquals(1, activity.getSupportFragmentManager().getBackStackEntryCount());
        input.setText("Nova Driftwood");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitForText(page, "Postcard From Nowhere");
        assertEquals(1, activity.getSupportFragmentManager().getBackStackEntryCount());
    }

    @Test
    public void typingInSearchShowsSuggestions() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.ic_home_search).performClick();
        ShadowLooper.idleMainLooper();
        View page = activity.getSupportFragmentManager().findFragmentByTag("SearchFragment").getView();
        ((EditText) page.findViewById(R.id.search_edit)).setText("nova");
        // Matched exactly, so the suggestion's lower-case form matters.
        waitForText(page, "nova driftwood");
    }

    @Test
    public void closingASearchBringsBackTheTabBar() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.ic_home_search).performClick();
        ShadowLooper.idleMainLooper();
        View library = activity.findViewById(R.id.ic_home_library);
        // While the search page is open, the tab bar's library tab is not shown.
        assertFalse(library.isShown());
        activity.getSupportFragmentManager().findFragmentByTag("SearchFragment").getView().findViewById(R.id.cancel).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(library.isShown());
        library.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.findViewById(R.id.new_playlist_recyclerview).isShown());
    }

    @Test
    public void libraryTabCreatesAPlaylistThroughItsDialog() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.ic_home_library).performClick();
        ShadowLooper.idleMainLooper();
        View library = activity.findViewById(R.id.new_playlist_recyclerview);
        assertTrue(library.isShown());
        // The count is read first, so the check after the dialog doesn't depend on how many rows
        // the tab starts with.
        int before = ((RecyclerView) library).getAdapter().getItemCount();

        activity.findViewById(R.id.add_playlist).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.dialog_content)).setText("Road trip");
        dialog.findViewById(R.id.dialog_confirm).performClick();
        ShadowLooper.idleMainLooper();
        // The adapter grows by one right after the idle. waitForText then checks that the new row
        // actually shows the name.
        assertEquals(before + 1, ((RecyclerView) library).getAdapter().getItemCount());
        waitForText(library, "Road trip");
    }
}
