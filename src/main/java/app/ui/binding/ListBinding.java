/*
 * Holds a root ConstraintLayout, a RecyclerView and a nested HeaderBinding, each stored as passed
 * in.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ListBinding {

    @NonNull public final ConstraintLayout root;
    @NonNull public final HeaderBinding emptyState;
    @NonNull public final RecyclerView list;
    @NonNull public final HeaderBinding headerLayout;

    public ListBinding(
            @NonNull final ConstraintLayout root,
            @NonNull final HeaderBinding emptyState,
            @NonNull final RecyclerView list
    ) {
        this.root = root;
        this.emptyState = emptyState;
        this.list = list;
        // headerLayout and emptyState are one HeaderBinding under two names, so they can never
        // show different content.
        this.headerLayout = emptyState;
    }
}
