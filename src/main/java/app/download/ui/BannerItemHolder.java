/*
 * Wraps one banner item from an IconTextBinding2 and reports taps on its root view to the given
 * ItemClickCallback; the context is kept for the code that binds the item.
 */
package app.download.ui;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.io.Serializable;

import app.ui.binding.IconTextBinding2;
import app.callback4.ItemClickCallback;

public class BannerItemHolder extends RecyclerView.ViewHolder implements Serializable {
    public Context context;
    public IconTextBinding2 binding;

    public BannerItemHolder(@NonNull IconTextBinding2 binding,
                           ItemClickCallback callback, Context context) {
        super(binding.root);
        this.binding = binding;
        this.context = context;
        binding.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes binding.root, the same view the listener sits on; the position is read at
                // each tap.
                callback.onItemClick(binding.root, getBindingAdapterPosition());
            }
        });
    }
}
