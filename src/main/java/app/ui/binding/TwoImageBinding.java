/*
 * Holds a root ConstraintLayout with two image views and two text views, and implements
 * ViewBinding so generic code can ask it for the root through getRoot.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class TwoImageBinding implements ViewBinding {

    @NonNull public final ConstraintLayout root;
    @NonNull public final AppCompatImageView imageOne;
    @NonNull public final AppCompatImageView imageTwo;
    @NonNull public final AppCompatTextView textOne;
    @NonNull public final AppCompatTextView textTwo;

    public TwoImageBinding(
            @NonNull final ConstraintLayout root,
            @NonNull final AppCompatImageView imageOne,
            @NonNull final AppCompatImageView imageTwo,
            @NonNull final AppCompatTextView textOne,
            @NonNull final AppCompatTextView textTwo
    ) {
        this.root = root;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.textOne = textOne;
        this.textTwo = textTwo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same ConstraintLayout passed to the constructor; the return type is narrowed
        // from View to ConstraintLayout so callers need no cast.
        return root;
    }
}
