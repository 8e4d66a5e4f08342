/*
 * Wraps a LinearLayoutCompat layout holding a section, an icon, a row, a RecyclerView and two text
 * views. Several views are exposed under two names, a generic one and a screen-specific one, and
 * each pair points to the same object.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

public final class ListHeaderBinding
{
    @NonNull public final LinearLayoutCompat root;
    @NonNull public final LinearLayoutCompat section;
    @NonNull public final ImageView icon;
    @NonNull public final LinearLayoutCompat row;
    @NonNull public final RecyclerView recyclerView;
    @NonNull public final TextView textView1;
    @NonNull public final TextView textView2;
    @NonNull public final LinearLayoutCompat premiumLayout;
    @NonNull public final LinearLayoutCompat refreshLayout;
    @NonNull public final RecyclerView songsRecycle;
    @NonNull public final TextView songsStrapline;

    public ListHeaderBinding(
        @NonNull LinearLayoutCompat root,
        @NonNull LinearLayoutCompat section,
        @NonNull ImageView icon,
        @NonNull LinearLayoutCompat row,
        @NonNull AppCompatTextView label,
        @NonNull RecyclerView recyclerView,
        @NonNull TextView textView1,
        @NonNull TextView textView2)
    {
        this.root = root;
        this.section = section;
        this.icon = icon;
        this.row = row;
        this.recyclerView = recyclerView;
        this.textView1 = textView1;
        this.textView2 = textView2;
        // premiumLayout, refreshLayout, songsRecycle and songsStrapline alias section, row,
        // recyclerView and textView1. A listener or adapter set through either name affects the
        // same view, and textView2 has no second name.
        this.premiumLayout = section;
        this.refreshLayout = row;
        this.songsRecycle = recyclerView;
        this.songsStrapline = textView1;
    }


}
