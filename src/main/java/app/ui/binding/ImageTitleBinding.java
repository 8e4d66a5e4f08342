/*
 * Holds a root ConstraintLayout, an ImageView and two text views, title and subtitle, as final
 * fields set by the constructor.
 */
package app.ui.binding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ImageTitleBinding {

    @NonNull public final ConstraintLayout root;
    @NonNull public final ImageView image;
    @NonNull public final AppCompatTextView title;
    @NonNull public final AppCompatTextView subtitle;
    @NonNull public final ConstraintLayout rootView;

    public ImageTitleBinding(
            @NonNull final ConstraintLayout root,
            @NonNull final ImageView image,
            @NonNull final AppCompatImageView hover,
            @NonNull final AppCompatTextView title,
            @NonNull final AppCompatTextView subtitle
    ) {
        this.root = root;
        this.image = image;
        this.title = title;
        this.subtitle = subtitle;
        // rootView and root are the same layout object, so either name may be used wherever the
        // root is needed.
        this.rootView = root;
    }
}
