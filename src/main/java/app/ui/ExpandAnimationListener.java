package app.ui;

import android.view.animation.Animation;

import music.tzh.zzyy.weezer.view.ExpandTextView;

// Shows the full text when the expand animation starts and settles the final height when it ends.
public class ExpandAnimationListener implements Animation.AnimationListener {

    public final ExpandTextView view;

    public ExpandAnimationListener(ExpandTextView view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        // Lines are unbounded before the full text goes in, so the text is not cut while the view
        // grows.
        ExpandTextView.applyExpandedLines(view, Integer.MAX_VALUE);
        view.setText(view.expandedText);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // animating is cleared only after the final height is applied.
        view.getLayoutParams().height = view.expandedHeight;
        view.requestLayout();
        view.animating = false;
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
