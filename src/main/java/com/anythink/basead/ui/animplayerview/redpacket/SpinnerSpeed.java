package com.anythink.basead.ui.animplayerview.redpacket;

import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

/**
 * App helper filed under an SDK package: makes a loading spinner turn at an even speed.
 */
public final class SpinnerSpeed {

    public static void setEven(ValueAnimator animator) {
        animator.setInterpolator(new LinearInterpolator());
    }
}
