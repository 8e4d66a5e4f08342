/*
 * Robolectric test of DebouncedClickListener: two immediate clicks on a real View reach
 * onDebouncedClick once, and moving lastClickTime back past the window lets the next click
 * through.
 */
package app.callback4;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class DebouncedClickListenerTest {

    @Test
    public void secondClickWithinASecondIsDropped() {
        int[] clicks = {0};
        View view = new View(RuntimeEnvironment.getApplication());
        DebouncedClickListener listener = new DebouncedClickListener() {
            @Override
            protected void onDebouncedClick(View v) {
                clicks[0]++;
            }
        };
        view.setOnClickListener(listener);
        view.performClick();
        view.performClick();
        assertEquals(1, clicks[0]);
        // once the window has passed, the next click goes through
        listener.lastClickTime -= 1001L;
        view.performClick();
        assertEquals(2, clicks[0]);
    }
}
