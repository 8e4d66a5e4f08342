/*
 * Wraps a single LinearLayout; root and view both hold that same object, so either name reaches
 * it.
 */
package app.ui.binding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;

public final class ControlsBinding {

    @NonNull public final LinearLayout root;
    @NonNull public final LinearLayout view;

    public ControlsBinding(
            @NonNull final LinearLayout root
    ) {
        this.root = root;
        this.view = root;
    }
}
