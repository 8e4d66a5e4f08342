package music.weezer.ui;

import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.dialog.PlayManager;
import music.store.MusicDbController;

/** Waiting for and tapping what the screen shows, for the job tests of the online UI. */
final class ScreenDriver {
    private ScreenDriver() {
    }

    /**
     * Starts the online UI afresh: the app's singletons outlive a test, and the last test's player
     * may still have gone on to save its queue, so the player is stopped and all are dropped first.
     */
    static MainActivity startMainActivity() {
        if (PlayManager.instance != null) {
            PlayManager.instance.getPlayer().release();
        }
        MusicDbController.instance = null;
        PlayManager.instance = null;
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().clear().commit();
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Idles the main looper until the condition holds, for at most ten seconds. */
    static void waitUntil(String what, Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 100; i++) {
            // the clock moves on as the waits go by, for the player's own thread too
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            if (condition.call()) {
                return;
            }
            Thread.sleep(100);
        }
        throw new AssertionError("timed out waiting for " + what);
    }

    /** The shown TextView under root whose text is text, waiting for it to appear. */
    static TextView waitForText(View root, String text) throws Exception {
        TextView[] found = new TextView[1];
        waitUntil("\"" + text + "\"", () -> (found[0] = find(root, text)) != null);
        return found[0];
    }

    /** Taps the nearest clickable view above the shown text. */
    static void tap(View root, String text) throws Exception {
        View view = waitForText(root, text);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Taps the view with this id in the row that shows the text. */
    static void tapInRow(View root, String text, int id) throws Exception {
        View row = waitForText(root, text);
        while (row.findViewById(id) == null) {
            row = (View) row.getParent();
        }
        row.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The shown TextView with this text; lists are laid out row by row to look through them. */
    static TextView find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) view;
            for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
                list.scrollToPosition(i);
                list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
                list.layout(0, 0, 1080, 1920);
                RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
                TextView found = holder == null ? null : find(holder.itemView, text);
                if (found != null) {
                    return found;
                }
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
