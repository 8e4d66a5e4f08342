/*
 * Card holder for a grid item that keeps the icon-and-label card binding and the context, and
 * sends taps on the whole card to the shared click callback.
 */
package app.download.ui;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.io.Serializable;

import app.callback4.ItemClickCallback;
import app.ui.binding.IconLabelCardBinding;

public class ArtistItemHolder extends RecyclerView.ViewHolder implements Serializable {
    public IconLabelCardBinding binding;
    public Context context;

    public ArtistItemHolder(@NonNull IconLabelCardBinding binding, ItemClickCallback clickCallback,
            Context context) {
        super(binding.root);

        this.binding = binding;
        this.context = context;

        binding.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read when the tap happens, so it follows moved items; it is
                // RecyclerView.NO_POSITION (-1) when the holder is unbound.
                clickCallback.onItemClick(binding.root, getBindingAdapterPosition());
            }
        });
    }
}
