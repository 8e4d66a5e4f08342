/*
 * Holder for a text card row whose whole root view forwards taps to the item callback with the
 * current adapter position.
 */
package app.download.ui;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.io.Serializable;

import app.callback4.ItemClickCallback;
import app.ui.binding.CardTextBinding;

/**
 * 以CardTextBinding为UI主体
 */
public class SimpleItemViewHolder extends RecyclerView.ViewHolder implements Serializable {
    public Context context;
    public CardTextBinding binding;

    public SimpleItemViewHolder(@NonNull CardTextBinding binding, ItemClickCallback callback, Context context) {
        super(binding.rootView);

        this.binding = binding;
        this.context = context;

        binding.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes rootView rather than v, which here are the same view; the position may be
                // NO_POSITION (-1) if the holder is unbound.
                callback.onItemClick(binding.rootView, getBindingAdapterPosition());
            }
        });
    }
}
