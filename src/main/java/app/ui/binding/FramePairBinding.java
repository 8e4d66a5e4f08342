/*
 * Holds two FrameLayout references, first and second, in the order passed to the constructor;
 * nothing else is stored.
 */
package app.ui.binding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public final class FramePairBinding {

    @NonNull public final FrameLayout first;
    @NonNull public final FrameLayout second;

    public FramePairBinding(
            @NonNull final FrameLayout first,
            @NonNull final FrameLayout second
    ) {
        this.first = first;
        this.second = second;
    }
}
