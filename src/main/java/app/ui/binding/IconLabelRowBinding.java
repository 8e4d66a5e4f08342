/*
 * Stores a ConstraintLayout root, an AppCompatImageView icon and an AppCompatTextView label
 * exactly as passed; the fields are final, so a binding always refers to the views it was built
 * with.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class IconLabelRowBinding {

    @NonNull public final ConstraintLayout root;
    @NonNull public final AppCompatImageView icon;
    @NonNull public final AppCompatTextView label;

    public IconLabelRowBinding(
            @NonNull final ConstraintLayout root,
            @NonNull final AppCompatImageView icon,
            @NonNull final AppCompatTextView label
    ) {
        this.root = root;
        this.icon = icon;
        this.label = label;
    }
}
