/*
 * Groups a LinearLayoutCompat root with two nested bindings, an EmptyLayoutBinding and a
 * GridListBinding, stored as given.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

public final class CompactContentBinding {

    @NonNull public final LinearLayoutCompat root;
    @NonNull public final EmptyLayoutBinding emptyLayout;
    @NonNull public final GridListBinding content;
    @NonNull public final EmptyLayoutBinding retryButton;

    public CompactContentBinding(
            @NonNull final LinearLayoutCompat root,
            @NonNull final EmptyLayoutBinding emptyLayout,
            @NonNull final GridListBinding content
    ) {
        this.root = root;
        this.emptyLayout = emptyLayout;
        this.content = content;
        // retryButton is the same EmptyLayoutBinding as emptyLayout, not a separate binding.
        this.retryButton = emptyLayout;
    }
}
