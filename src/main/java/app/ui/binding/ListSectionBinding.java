/*
 * Holds a list section's root, title text, RecyclerView and footer text as final fields set once
 * by the constructor. Nothing here looks views up, so callers supply them. The title and footer
 * are typed as plain TextView.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Strict ViewBinding style wrapper for a LinearLayoutCompat
 * containing title text, a RecyclerView and a footer text.
 */
public final class ListSectionBinding
{
    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final TextView footerText;

    /**
     * Both text views share a type, so passing footer and title in swapped order compiles but
     * binds them the other way round.
     */
    public ListSectionBinding(@NonNull LinearLayoutCompat rootView,
                              @NonNull TextView titleView,
                              @NonNull RecyclerView listView,
                              @NonNull TextView footerText)
    {
        this.rootView = rootView;
        this.titleView = titleView;
        this.listView = listView;
        this.footerText = footerText;
    }

}
