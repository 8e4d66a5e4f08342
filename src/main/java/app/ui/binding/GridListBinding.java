/*
 * Wraps a layout whose root is a LinearLayoutCompat holding one RecyclerView with the id
 * grid_view. bind looks that list up under a given root and builds the binding. The constructor
 * stores the root and the list under two names each.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.weezerlite.and.R;

import androidx.viewbinding.ViewBindings;

/**
 * Strict ViewBinding style wrapper for a LinearLayoutCompat containing a RecyclerView.
 */
public final class GridListBinding
{
    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final RecyclerView gridView;
    /**
     * Same object as gridView, so either name reaches the one list.
     */
    @NonNull public final RecyclerView recyclerView;
    /**
     * Same object as rootView.
     */
    @NonNull public final LinearLayoutCompat root;

    public GridListBinding(@NonNull LinearLayoutCompat rootView,
                           @NonNull RecyclerView gridView)
    {
        this.rootView = rootView;
        this.gridView = gridView;
        this.recyclerView = gridView;
        this.root = rootView;
    }

    @NonNull
    public static GridListBinding bind(@NonNull View root)
    {
        // Searches below root for grid_view; a view with that id that is not a RecyclerView makes
        // this cast throw ClassCastException rather than reach the null check.
        RecyclerView grid = (RecyclerView) ViewBindings.findChildViewById(root, R.id.grid_view);
        if (grid == null)
        {
            // Names the missing id by its resource name instead of returning a binding with a null
            // list.
            throw new NullPointerException("Missing required view with ID: " +
                    root.getResources().getResourceName(R.id.grid_view));
        }
        // root itself must be a LinearLayoutCompat or this cast throws.
        return new GridListBinding((LinearLayoutCompat) root, grid);
    }
}
