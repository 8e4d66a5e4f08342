/*
 * Binds a header row whose root is a LinearLayout holding a back image, a more image and a title
 * text. bind looks the three views up in a fixed order and either returns a binding or throws a
 * NullPointerException naming the first view it could not find. The title is exposed under two
 * field names that point to the same view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.weezerlite.and.R;

import androidx.viewbinding.ViewBindings;

/**
 * Strict ViewBinding style wrapper for a header LinearLayout
 * with back/more/title AppCompat views.
 */
public final class HeaderBarBinding
{
    @NonNull
    public final AppCompatImageView backButton;

    @NonNull
    public final AppCompatTextView titleView;
    /**
     * Alias of titleView, holding the same reference.
     */
    @NonNull public final AppCompatTextView title;

    /**
     * Stores references without checking them; bind is the path that ensures they are non-null.
     */
    public HeaderBarBinding(@NonNull LinearLayout root,
                            @NonNull AppCompatImageView backButton,
                            @NonNull AppCompatImageView moreButton,
                            @NonNull AppCompatTextView titleView)
    {
        this.backButton = backButton;
        this.titleView = titleView;
        this.title = titleView;
    }

    @NonNull
    public static HeaderBarBinding bind(@NonNull View root)
    {
        // id of the view currently looked up, reported if it is missing
        int id = R.id.header_back;
        // Lookups are nested, so each one runs only after the previous view was found.
        AppCompatImageView back = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.header_back);
        if (back != null)
        {
            // Moved forward before each lookup so the throw below names the view that failed; for
            // example, if header_more is missing, id holds header_more when control falls through.
            id = R.id.header_more;
            AppCompatImageView more = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.header_more);
            if (more != null)
            {
                id = R.id.header_title;
                AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.header_title);
                if (title != null)
                {
                    // Casting root to LinearLayout throws ClassCastException if the header root is
                    // of another type.
                    return new HeaderBarBinding(((LinearLayout) root), back, more, title);
                }
            }
        }

        // Reached only when one of the three lookups returned null.
        throw new NullPointerException("Missing required view with ID: " +
                root.getResources().getResourceName(id));
    }
}
