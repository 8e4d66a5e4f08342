/*
 * Adapts one ValueAnimator update listener to two layout-animation helpers. Each frame, it passes
 * the stored layout params, the view and the animator to the helper chosen by mode. The layout
 * params object must be a c7 for mode 0 and a FrameLayout.LayoutParams for any other mode.
 */
package app.tasks3;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.inmobi.media.F0;
import com.inmobi.media.c7;
import com.kwai.network.expression.oa;

public final class LayoutAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    // Selects which call onAnimationUpdate() makes.
    public final int mode;
    /**
     * Stored as Object even though the constructor takes ViewGroup.LayoutParams. onAnimationUpdate
     * narrows it to c7 or FrameLayout.LayoutParams by mode.
     */
    public final Object layoutParams;
    public final View view;

    public LayoutAnimationListener(ViewGroup.LayoutParams layoutParams, View view, int mode) {
        this.mode = mode;
        this.layoutParams = layoutParams;
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        switch (mode) {
            // Runs on every animation frame, so each helper receives the same animator each time
            // and can read its current value.
            case 0:
                F0.a((c7) layoutParams, this.view, animation);
                break;
            default:
                oa.a((FrameLayout.LayoutParams) layoutParams, this.view, animation);
                break;
        }
    }
}
