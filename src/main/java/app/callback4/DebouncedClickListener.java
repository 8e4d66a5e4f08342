/*
 * Click listener that passes a click on to onDebouncedClick only when more than 1000 ms of
 * wall-clock time have passed since the last click it passed on.
 */
package app.callback4;

import android.view.View;

import java.util.Calendar;

public abstract class DebouncedClickListener implements View.OnClickListener {

    public long lastClickTime = 0L;

    @Override
    public void onClick(View v) {
        long now = Calendar.getInstance().getTimeInMillis();
        long DEBOUNCE_DELAY = 1000L;

        // The comparison is strict. With the last accepted click at 5000 ms, clicks at 5800 and
        // 6000 are dropped and 6001 passes; dropped clicks do not move the window.
        if (now - lastClickTime > DEBOUNCE_DELAY) {
            lastClickTime = now;
            onDebouncedClick(v);
        }
    }

    protected abstract void onDebouncedClick(View v);
}
