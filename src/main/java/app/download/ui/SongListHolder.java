/*
 * Holder for a section with a header and an inner song list. Clicks on the row and section views
 * are handed to listeners that receive this holder and the context; the row listener also gets the
 * home adapter.
 */
package app.download.ui;

import android.animation.ObjectAnimator;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.music.adapter.HomeAdapter;
import app.ui.binding.ListHeaderBinding;

public  class SongListHolder extends RecyclerView.ViewHolder {
    public ListHeaderBinding binding;
    public Context context;
    public RecyclerView recyclerView;
    public ObjectAnimator animator;

    public SongListHolder(@NonNull ListHeaderBinding binding,
                          HomeAdapter adapter,
                          Context context) {
        super(binding.root);

        this.context = context;
        this.binding = binding;

        recyclerView = binding.recyclerView;
        // With nested scrolling turned off, the inner list lets the outer list do the scrolling.
        recyclerView.setNestedScrollingEnabled(false);
        binding.row.setOnClickListener(new RefreshClickListener(this, context, adapter));
        binding.section.setOnClickListener(new PremiumBannerClickListener(this, context));
    }
}
