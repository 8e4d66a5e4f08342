/*
 * Wraps a single LinearLayout as its root and has no child view fields; ArtistPageBinding holds
 * one of these as headerBinding.
 */
package app.ui.binding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;

public final class LinearRootBinding {
    @NonNull
    public final LinearLayout root;

    public LinearRootBinding(@NonNull LinearLayout rootView) {
        this.root = rootView;
    }
}
