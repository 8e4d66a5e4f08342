/*
 * Touch listener that consumes every touch on its view while PlayManager reports a duration of
 * zero or less, so the view gets no touches until a positive duration is known.
 */
package app.verify.ui;

import android.view.MotionEvent;
import android.view.View;

import app.dialog.PlayManager;

public class DisabledSeekTouchListener implements View.OnTouchListener {

    public DisabledSeekTouchListener(PlayControlDialog playControlDialog) {
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        return PlayManager.getInstance().getDuration2() <= 0L;
    }
}
