/*
 * On click, asks the main activity to show its play-control verification dialog, then records the
 * "float_high_and" analytics event.
 */
package app.ui.listeners;

import android.view.View;

import analytics.EventTracker;

import music.weezer.ui.MainActivity;

public class FloatHighClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public FloatHighClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showVerifyPlayControlDialog();

        EventTracker.trackEvent("float_high_and");
    }
}
