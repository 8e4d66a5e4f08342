/*
 * Holds an image view and a text view with their LinearLayout root; the constructor takes the root
 * first, although the fields declare it last, and each argument is stored unchanged.
 */
package app.ui.binding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

public final class IconTextBinding {

    @NonNull public final AppCompatImageView icon;
    @NonNull public final AppCompatTextView label;
    @NonNull public final LinearLayout root;

    public IconTextBinding(
            @NonNull final LinearLayout root,
            @NonNull final AppCompatImageView icon,
            @NonNull final AppCompatTextView label
    ) {
        this.icon = icon;
        this.label = label;
        this.root = root;
    }
}
