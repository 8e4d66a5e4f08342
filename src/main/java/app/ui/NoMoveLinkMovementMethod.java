/*
 * A LinkMovementMethod that swallows move events, so dragging over linked text does nothing, while
 * other touches keep the normal link handling.
 */
package app.ui;

import android.text.NoCopySpan;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.widget.TextView;

public class NoMoveLinkMovementMethod extends LinkMovementMethod {
    /**
     * A single shared instance, since the class holds no per-view state.
     */
    public static NoMoveLinkMovementMethod instance = new NoMoveLinkMovementMethod();

    static {
        new NoCopySpan.Concrete();
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            // Returning true marks the move as handled without calling the superclass.
            return true;
        }
        return super.onTouchEvent(widget, buffer, event);
    }
}
