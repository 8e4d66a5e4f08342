/*
 * Holds a root ConstraintLayout, one image view and two text views as final fields, set once by
 * the constructor.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class CardBinding {

    @NonNull public final ConstraintLayout root;
    @NonNull public final AppCompatImageView image;
    @NonNull public final AppCompatTextView title;
    @NonNull public final AppCompatTextView subtitle;
    @NonNull public final ConstraintLayout rootView;

    public CardBinding(
            @NonNull final ConstraintLayout root,
            @NonNull final AppCompatImageView image,
            @NonNull final AppCompatTextView title,
            @NonNull final AppCompatTextView subtitle
    ) {
        this.root = root;
        this.image = image;
        this.title = title;
        this.subtitle = subtitle;
        // rootView is only another name for root; both refer to the same layout object, so either
        // can be used.
        this.rootView = root;
    }
}
