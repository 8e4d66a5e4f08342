/*
 * Recycler view holder for a banner row that sends taps anywhere on the row to an item-click
 * callback, together with the row's adapter position.
 */
package app.download.ui;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.callback4.ItemClickCallback;
import app.ui.binding.ItemBannerBinding;

import java.io.Serializable;

public class ClickableItemHolder extends RecyclerView.ViewHolder implements Serializable {
    public ItemBannerBinding binding;
    public Context context;
    public ClickableItemHolder(@NonNull ItemBannerBinding binding, ItemClickCallback callback,Context context) {
        super(binding.getRoot());
        this.binding=binding;
        this.context=context;
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time, so it reflects moves since binding;
                // RecyclerView reports NO_POSITION (-1) if the holder is no longer bound.
                callback.onItemClick(binding.getRoot(),getBindingAdapterPosition());
            }
        });
    }
}
