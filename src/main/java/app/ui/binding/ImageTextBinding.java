/*
 * Holds a root ConstraintLayout, an AppCompatImageView icon, a plain ImageView image and two text
 * views, textOne and textTwo, all set by the constructor.
 */
package app.ui.binding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ImageTextBinding {

    @NonNull public final ConstraintLayout root;
    @NonNull public final AppCompatImageView icon;
    @NonNull public final ImageView image;
    @NonNull public final AppCompatTextView textOne;
    @NonNull public final AppCompatTextView textTwo;
    @NonNull public final ConstraintLayout rootView;

    public ImageTextBinding(
            @NonNull final ConstraintLayout root,
            @NonNull final AppCompatImageView icon,
            @NonNull final ImageView image,
            @NonNull final AppCompatTextView textOne,
            @NonNull final AppCompatTextView textTwo
    ) {
        this.root = root;
        this.icon = icon;
        this.image = image;
        this.textOne = textOne;
        this.textTwo = textTwo;
        // rootView is a second reference to root, not a different view; code may use either name
        // for the same layout.
        this.rootView = root;
    }
}
