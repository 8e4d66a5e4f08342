package app.ui.player;

import android.view.MotionEvent;
import android.view.View;

import app.dialog.PlayManager;

/** Swallows touches on the seek bar while no duration is known. */
public class SeekTouchGuard implements View.OnTouchListener {

    public SeekTouchGuard(PlayControlDialog d) {
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Returning true consumes the touch, so the bar cannot move until getDuration2() is
        // positive.
        if (PlayManager.getInstance().getDuration2() <= 0) {
            return true;
        }
        return false;
    }
}
