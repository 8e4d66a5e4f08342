/*
 * Mirrors an animator's value onto the splash progress bar, posting each update to the activity's
 * handler.
 */
package app.splash;

import android.animation.ValueAnimator;

import music.tzh.zzyy.weezer.ui.acti.SplashActi;

public class ProgressUpdater implements ValueAnimator.AnimatorUpdateListener {

    public final SplashActi acti;

    public ProgressUpdater(SplashActi acti) {
        this.acti = acti;
    }

    @Override
    public void onAnimationUpdate(final ValueAnimator animator) {
        acti.handler.post(new Runnable() {
            @Override
            public void run() {
                // Read when the runnable runs, not when it was posted; the cast requires an
                // animator built with int values.
                int v = (int) animator.getAnimatedValue();
                acti.progressBar.setProgress(v);
            }
        });
    }
}
