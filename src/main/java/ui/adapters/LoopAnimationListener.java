/*
 * Drives a looping loading indicator from animator callbacks on a state object it shares with the
 * indicator. Each repeat finishes the current cycle, saves start, end and offset as the previous
 * values and moves to the next color. It then either restarts the animator, if a restart is
 * pending, or increments the rotation.
 */
package ui.adapters;

import android.animation.Animator;

public class LoopAnimationListener implements Animator.AnimatorListener {
    public final LoadingIndicator indicator;
    public final LoadingIndicator.State state;

    public LoopAnimationListener(LoadingIndicator indicator,LoadingIndicator.State state) {
        this.indicator = indicator;
        this.state = state;
    }

    @Override public void onAnimationStart(Animator animation) {
        // A fresh start resets the rotation count.
        indicator.rotation = 0;
    }

    @Override public void onAnimationEnd(Animator animation) {
    }

    @Override public void onAnimationCancel(Animator animation) {

    }

    @Override public void onAnimationRepeat(Animator animation) {
        LoadingIndicator.advance(indicator,1f,state,true);

        state.previousStart = state.start;
        state.previousEnd = state.end;
        state.previousOffset = state.offset;
        // The modulo wraps the index, so with 4 colors index 3 becomes 0.
        state.setColorIndex((state.colorIndex + 1) % state.colors.length);
        if (indicator.restartPending) {
            indicator.restartPending = false;
            // Cancelling before setting the duration and calling start runs the animation again
            // from its beginning with a 1332 ms cycle.
            animation.cancel();
            animation.setDuration(1332L);
            animation.start();
        } else {
            indicator.rotation += 1;
        }
    }
}
