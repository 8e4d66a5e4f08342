/*
 * Pairs a root FrameLayout with an inner FrameLayout used as a content container; both references
 * are fixed at construction.
 */
package app.ui.binding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public final class FramePairBinding2
{
    @NonNull public final FrameLayout root;
    @NonNull public final FrameLayout contentContainer;

    public FramePairBinding2(
        @NonNull FrameLayout root,
        @NonNull FrameLayout contentContainer)
    {
        this.root = root;
        this.contentContainer = contentContainer;
    }


}
