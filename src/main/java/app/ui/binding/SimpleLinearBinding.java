/*
 * Wraps one LinearLayout as root and exposes no child views, the same shape as LinearRootBinding.
 */
package app.ui.binding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;

public final class SimpleLinearBinding {
    @NonNull
    public final LinearLayout root;

    public SimpleLinearBinding(@NonNull LinearLayout rootView) {
        this.root = rootView;
    }
}
