/*
 * Holds one LinearLayout under two field names, root and view, which always refer to the same
 * object.
 */
package app.ui.binding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;

public final class EmptyLayoutBinding {

    @NonNull public final LinearLayout root;
    @NonNull public final LinearLayout view;

    public EmptyLayoutBinding(
            @NonNull final LinearLayout root
    ) {
        this.root = root;
        this.view = root;
    }
}
