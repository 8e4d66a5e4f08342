/*
 * Holds a list screen's root ConstraintLayout, two nested bindings, a PAGView animation and a
 * RecyclerView, all in final public fields.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import org.libpag.PAGView;

public final class PagListBinding
{
    @NonNull public final ConstraintLayout root;
    /**
     * The field types show which included layout each nested binding wraps: toolbar holds an
     * EmptyLayoutBinding and emptyState a HeaderBarBinding.
     */
    @NonNull public final EmptyLayoutBinding toolbar;
    @NonNull public final HeaderBarBinding emptyState;
    @NonNull public final PAGView pagView;
    @NonNull public final RecyclerView recyclerView;
    @NonNull public final ConstraintLayout rootView;

    public PagListBinding(
        @NonNull ConstraintLayout root,
        @NonNull EmptyLayoutBinding toolbar,
        @NonNull HeaderBarBinding emptyState,
        @NonNull PAGView pagView,
        @NonNull RecyclerView recyclerView)
    {
        this.root = root;
        this.toolbar = toolbar;
        this.emptyState = emptyState;
        this.pagView = pagView;
        this.recyclerView = recyclerView;
        // rootView is root under a second name; both are set from the same argument.
        this.rootView = root;
    }


}
