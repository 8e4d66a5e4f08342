/*
 * Keeps two FrameLayout references named first and second exactly as given; the class does nothing
 * beyond holding them.
 */
package app.ui.binding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public final class FrameSplitBinding {

    @NonNull public final FrameLayout first;
    @NonNull public final FrameLayout second;

    public FrameSplitBinding(
            @NonNull final FrameLayout first,
            @NonNull final FrameLayout second
    ) {
        this.first = first;
        this.second = second;
    }
}
