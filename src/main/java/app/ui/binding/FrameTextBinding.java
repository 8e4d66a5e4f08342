/*
 * Holds a left and a right FrameLayout plus one text view, all passed in by the constructor.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class FrameTextBinding {

    @NonNull public final FrameLayout leftFrame;
    @NonNull public final FrameLayout rightFrame;
    @NonNull public final TextView label;
    @NonNull public final TextView title;

    public FrameTextBinding(
            @NonNull final FrameLayout leftFrame,
            @NonNull final FrameLayout rightFrame,
            @NonNull final TextView label
    ) {
        this.leftFrame = leftFrame;
        this.rightFrame = rightFrame;
        this.label = label;
        // title is the same TextView as label, so text set through one shows through the other.
        this.title = label;
    }
}
