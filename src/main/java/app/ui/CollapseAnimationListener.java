/*
 * Returns an ExpandTextView to its collapsed line limit, text and height when the collapse
 * animation ends; the start and repeat callbacks do nothing.
 */
package app.ui;

import android.view.animation.Animation;

import music.tzh.zzyy.weezer.view.ExpandTextView;

// A custom animation listener to respond to an expanded view being collapsed
public class CollapseAnimationListener implements Animation.AnimationListener {
    public final ExpandTextView view;

    public CollapseAnimationListener(ExpandTextView view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        view.animating = false;
        // The limit is two lines above collapsedLines, so collapsedLines of 3 allows up to 5
        // lines, and it is applied before the text is set.
        ExpandTextView.applyMaxLines(view, view.collapsedLines + 2);
        view.setText(view.collapsedText);
        // A fixed height replaces whatever height the animation left behind.
        view.getLayoutParams().height = view.collapsedHeight;
        view.requestLayout();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
