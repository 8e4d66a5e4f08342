/*
 * Wraps one album row from an IconTextItemBinding and sends taps on its root view to the given
 * ItemClickCallback; the context is kept for the code that binds the row.
 */
package app.download.ui;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.io.Serializable;

import app.ui.binding.IconTextItemBinding;
import app.callback4.ItemClickCallback;

public class AlbumItemHolder extends RecyclerView.ViewHolder implements Serializable {
    public Context context;
    public IconTextItemBinding binding;

    public AlbumItemHolder(@NonNull IconTextItemBinding binding,
                           ItemClickCallback callback, Context context) {
        super(binding.root);
        this.binding = binding;
        this.context = context;
        binding.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at each tap, so it follows moves in the list; RecyclerView
                // gives NO_POSITION while the holder is unbound.
                callback.onItemClick(v, getBindingAdapterPosition());
            }
        });
    }
}
