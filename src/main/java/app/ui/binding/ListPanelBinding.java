/*
 * Holds final references to a list panel's root, its frame and two nested holder objects for a
 * header bar and a grid list. It has no lookup method, so a caller builds the nested holders first
 * and passes them in.
 */
package app.ui.binding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

public final class ListPanelBinding {
    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final HeaderBarBinding primaryPanel;

    @NonNull
    public final GridListBinding secondaryPanel;
    /**
     * Refers to the same object as rootView.
     */
    @NonNull public final LinearLayoutCompat root;

    public ListPanelBinding(@NonNull LinearLayoutCompat rootView, @NonNull FrameLayout frame,
            @NonNull EmptyLayoutBinding emptyLayout, @NonNull HeaderBarBinding primaryPanel,
            @NonNull GridListBinding secondaryPanel) {
        this.rootView = rootView;
        this.frame = frame;
        this.primaryPanel = primaryPanel;
        this.secondaryPanel = secondaryPanel;
        this.root = rootView;
    }

}
