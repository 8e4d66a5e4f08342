/*
 * Inflates the fragment_search_sub layout and binds four required children: a LinearLayout wrapped
 * in EmptyLayoutBinding, a header wrapped in HeaderBarBinding, a PAGView, and a grid wrapped in
 * GridListBinding. Each child is looked up by ID in a fixed order, and the first missing one makes
 * inflate throw through bindingFail with the resource name in the message.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.weezerlite.and.R;

import org.libpag.PAGView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class SearchSubFragmentBinding implements ViewBinding {

    @NonNull public final ConstraintLayout root;
    @NonNull public final EmptyLayoutBinding emptyLayout;
    @NonNull public final HeaderBarBinding header;
    @NonNull public final PAGView loadingView;
    @NonNull public final GridListBinding videosGrid;

    public SearchSubFragmentBinding(
            @NonNull final ConstraintLayout root,
            @NonNull final EmptyLayoutBinding emptyLayout,
            @NonNull final HeaderBarBinding header,
            @NonNull final PAGView loadingView,
            @NonNull final GridListBinding videosGrid
    ) {
        this.root = root;
        this.emptyLayout = emptyLayout;
        this.header = header;
        this.loadingView = loadingView;
        this.videosGrid = videosGrid;
    }

    @NonNull
    public static SearchSubFragmentBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attach
    ) {
        // attachToRoot is false so root is the inflated layout itself; attaching to parent happens
        // only when attach is true, and then parent must be non-null.
        final View root = inflater.inflate(R.layout.fragment_search_sub, parent, false);
        if (attach) parent.addView(root);
        int id = R.id.empty_layout;
        final EmptyLayoutBinding emptyLayout;
        {
            final View view = ViewBindings.findChildViewById(root, id);
            if (view != null) {
                // The empty_layout child must be a LinearLayout or this cast throws
                // ClassCastException.
                emptyLayout = new EmptyLayoutBinding((LinearLayout) view);
            } else return bindingFail(root, id);
        }
        id = R.id.header_layout;
        final HeaderBarBinding header;
        {
            final View view = ViewBindings.findChildViewById(root, id);
            if (view != null) {
                header = HeaderBarBinding.bind(view);
            } else return bindingFail(root, id);
        }
        id = R.id.loading_layout;
        final PAGView loadingView;
        {
            final View view = ViewBindings.findChildViewById(root, id);
            if (view != null) {
                // loading_layout must itself be a PAGView for this cast to succeed.
                loadingView = (PAGView) view;
            } else return bindingFail(root, id);
        }
        id = R.id.videos_gridview;
        final GridListBinding videosGrid;
        {
            final View view = ViewBindings.findChildViewById(root, id);
            if (view != null) {
                videosGrid = GridListBinding.bind(view);
            } else return bindingFail(root, id);
        }
        // The layout root must be a ConstraintLayout, or this cast throws.
        return new SearchSubFragmentBinding((ConstraintLayout) root, emptyLayout, header, loadingView, videosGrid);
    }

    @NonNull
    private static SearchSubFragmentBinding bindingFail(final View root, final int id) {
        // Always throws, so every return of bindingFail in inflate ends the call with an exception
        // instead of a value.
        final String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
