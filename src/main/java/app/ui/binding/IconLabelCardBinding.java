/*
 * Holds a root ConstraintLayout with one icon image view and one label text view; the constructor
 * stores each argument as given, and none of the fields can be reassigned afterwards.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class IconLabelCardBinding {

    @NonNull public final ConstraintLayout root;
    @NonNull public final AppCompatImageView icon;
    @NonNull public final AppCompatTextView label;

    public IconLabelCardBinding(
            @NonNull final ConstraintLayout root,
            @NonNull final AppCompatImageView icon,
            @NonNull final AppCompatTextView label
    ) {
        this.root = root;
        this.icon = icon;
        this.label = label;
    }
}
