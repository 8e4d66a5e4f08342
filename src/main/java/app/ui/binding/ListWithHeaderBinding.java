/*
 * Holds a LinearLayoutCompat root, a RecyclerView and two text views, header and footer; each
 * field is set from its own constructor argument, so none is an alias of another field.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

public final class ListWithHeaderBinding {

    @NonNull public final LinearLayoutCompat root;
    @NonNull public final TextView header;
    @NonNull public final RecyclerView list;
    @NonNull public final TextView footer;

    public ListWithHeaderBinding(
            @NonNull final LinearLayoutCompat root,
            @NonNull final TextView header,
            @NonNull final RecyclerView list,
            @NonNull final TextView footer
    ) {
        this.root = root;
        this.header = header;
        this.list = list;
        this.footer = footer;
    }
}
