/*
 * Measures the text with StaticLayout at a fixed width and builds two versions of it. The
 * collapsed version is cut to collapsedLines lines and ends in an ellipsis and a coloured open
 * suffix; the expanded version is the full text ending in a coloured close suffix. setOriginalText
 * has to run once a width is known, from expandWidth or from layout; before that the text stays
 * whole and no heights are measured. A click runs toggle, which either swaps the text and line
 * limit at once or runs HeightAnimation between the two measured heights with an expand or
 * collapse listener.
 */
package music.tzh.zzyy.weezer.view;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.appcompat.widget.AppCompatTextView;

import app.ui.CollapseAnimationListener;
import app.ui.ExpandAnimationListener;

// Shows a long text cut to a few lines with an open suffix; a tap expands it, another collapses it.
public class ExpandTextView extends AppCompatTextView {

    /**
     * Put between the cut text and the open suffix; its trailing space separates the two.
     */
    private static final String ELLIPSIS = "... ";

    // read and written by the expand/collapse animation listeners
    public boolean animating;
    public boolean hasOriginalText;
    /**
     * Has no initializer, because Java runs field initializers after the super constructor; a
     * value written through setMaxLines during that constructor therefore survives.
     */
    public int collapsedLines;
    /**
     * Heights in pixels, vertical compound padding included; they stay 0 until setOriginalText
     * runs with a positive width.
     */
    public int collapsedHeight;
    public int expandedHeight;
    // width the text is measured at; the view's own width when not set
    public int expandWidth;
    public CharSequence collapsedText;
    /**
     * When the text fits, this is the same object as collapsedText, and toggle compares the two by
     * reference to find nothing to expand.
     */
    public CharSequence expandedText;

    private boolean expanded;
    private boolean hasAnimation;
    /**
     * Initialized to "" so withSuffix never appends null.
     */
    private CharSequence openSuffix = "";
    private CharSequence closeSuffix = "";
    private int openSuffixColor;
    private int closeSuffixColor;

    public ExpandTextView(Context context) {
        this(context, null);
    }

    public ExpandTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ExpandTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // the super constructor may already have set the lines from android:maxLines
        if (collapsedLines <= 0 || collapsedLines == Integer.MAX_VALUE) {
            // Fallback of three lines when no usable limit was set.
            collapsedLines = 3;
        }
        // Both suffixes start in the text's own colour until their setters change them.
        openSuffixColor = closeSuffixColor = getCurrentTextColor();
        setOnClickListener(v -> toggle());
    }

    // The lines the collapsed text is cut to.
    @Override
    public void setMaxLines(int maxLines) {
        // Also stores the limit as the collapsed line count; code that changes only the shown
        // limit calls superSetMaxLines, so the cut is not affected.
        collapsedLines = maxLines;
        super.setMaxLines(maxLines);
    }

    public static void applyMaxLines(ExpandTextView view, int maxLines) {
        // Sets the TextView limit only; collapsedLines and the cut text are left as they are.
        view.superSetMaxLines(maxLines);
    }

    public static void applyExpandedLines(ExpandTextView view, int maxLines) {
        view.superSetMaxLines(maxLines);
    }

    private void superSetMaxLines(int maxLines) {
        // Bypasses the override above so collapsedLines is not changed.
        super.setMaxLines(maxLines);
    }

    public void setHasAnimation(boolean hasAnimation) {
        this.hasAnimation = hasAnimation;
    }

    public void setOpenSuffix(String openSuffix) {
        this.openSuffix = openSuffix == null ? "" : openSuffix;
    }

    public void setCloseSuffix(String closeSuffix) {
        this.closeSuffix = closeSuffix == null ? "" : closeSuffix;
    }

    public void setOpenSuffixColor(int color) {
        openSuffixColor = color;
    }

    public void setCloseSuffixColor(int color) {
        closeSuffixColor = color;
    }

    // Cuts the text at expandWidth and shows it collapsed.
    public void setOriginalText(CharSequence text) {
        hasOriginalText = true;
        expanded = false;
        CharSequence original = text == null ? "" : text;
        // For example, with expandWidth 0 and a laid-out width of 600 px with 20 px compound
        // padding on each side, the text is measured at 560 px.
        int width = expandWidth > 0 ? expandWidth : getWidth();
        width -= getCompoundPaddingLeft() + getCompoundPaddingRight();
        // With no width yet, the text is left uncut, and because this check fails no heights are
        // measured either.
        if (width <= 0 || layout(original, width).getLineCount() <= collapsedLines) {
            // short enough: nothing to expand
            collapsedText = expandedText = original;
        } else {
            StaticLayout full = layout(original, width);
            // Character index just past the last line that may stay visible; the cut starts there.
            int end = full.getLineEnd(collapsedLines - 1);
            SpannableStringBuilder cut;
            do {
                // Each pass builds text + "... " + suffix and drops one more character; for
                // example, if 3 lines end at char 120 and the suffix wraps to a fourth line, 119,
                // 118 and so on are tried until 3 lines are enough.
                cut = withSuffix(trimEnd(original, end), ELLIPSIS, openSuffix, openSuffixColor);
                end--;
            } while (end > 0 && layout(cut, width).getLineCount() > collapsedLines);
            collapsedText = cut;
            // A single space separates the full text from the close suffix.
            expandedText = withSuffix(original, " ", closeSuffix, closeSuffixColor);
        }
        if (width > 0) {
            int padding = getCompoundPaddingTop() + getCompoundPaddingBottom();
            // Measured with the same width and padding as the text, so the animation ends at the
            // height the text really needs.
            collapsedHeight = layout(collapsedText, width).getHeight() + padding;
            expandedHeight = layout(expandedText, width).getHeight() + padding;
        }
        // Calls super directly so the override does not run, and resets the limit even if the view
        // was left expanded.
        super.setMaxLines(collapsedLines);
        setText(collapsedText);
    }

    private void toggle() {
        // Taps are ignored during an animation, before any text is set, and when the text fits
        // with nothing to expand.
        if (animating || collapsedText == null || collapsedText == expandedText) {
            return;
        }
        expanded = !expanded;
        if (!hasAnimation) {
            // Integer.MAX_VALUE removes the line limit when expanded; the private helper keeps
            // collapsedLines unchanged.
            superSetMaxLines(expanded ? Integer.MAX_VALUE : collapsedLines);
            setText(expanded ? expandedText : collapsedText);
            return;
        }
        animating = true;
        // Expanding runs collapsedHeight to expandedHeight, and collapsing runs the reverse.
        Animation animation = expanded ? new HeightAnimation(collapsedHeight, expandedHeight)
                : new HeightAnimation(expandedHeight, collapsedHeight);
        animation.setAnimationListener(expanded ? new ExpandAnimationListener(this)
                : new CollapseAnimationListener(this));
        clearAnimation();
        startAnimation(animation);
    }

    private StaticLayout layout(CharSequence text, int width) {
        // Uses the view's own paint, spacing and font padding, so line counts and heights match
        // what the TextView draws.
        return StaticLayout.Builder.obtain(text, 0, text.length(), getPaint(), width)
                .setLineSpacing(getLineSpacingExtra(), getLineSpacingMultiplier())
                .setIncludePad(getIncludeFontPadding())
                .build();
    }

    private static CharSequence trimEnd(CharSequence text, int end) {
        // Drops trailing whitespace so the ellipsis follows a word; for "hello \n" with end 7 the
        // result is "hello".
        while (end > 0 && Character.isWhitespace(text.charAt(end - 1))) {
            end--;
        }
        return text.subSequence(0, end);
    }

    private static SpannableStringBuilder withSuffix(CharSequence text, String gap, CharSequence suffix, int color) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text).append(gap);
        int start = builder.length();
        builder.append(suffix);
        // An empty suffix gets no span; for "abc" with gap "... " and suffix "more", the span
        // covers indexes 7 to 11.
        if (builder.length() > start) {
            builder.setSpan(new ForegroundColorSpan(color), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

    // Grows or shrinks the view's height between the two measured heights.
    private class HeightAnimation extends Animation {
        private final int from;
        private final int to;

        HeightAnimation(int from, int to) {
            this.from = from;
            this.to = to;
            setDuration(300);
        }

        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            // Linear step between the heights; from 120 to 300 at time 0.5 gives 120 + 180 * 0.5 =
            // 210 px, and at time 1 the height is exactly the target.
            getLayoutParams().height = (int) (from + (to - from) * interpolatedTime);
            requestLayout();
        }
    }
}
