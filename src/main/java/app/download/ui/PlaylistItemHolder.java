/*
 * Wraps one playlist row from a TextIconBinding and sends taps on its root view to the given
 * ItemClickCallback; the context is kept for the code that binds the row.
 */
package app.download.ui;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.io.Serializable;

import app.ui.binding.TextIconBinding;
import app.callback4.ItemClickCallback;

public class PlaylistItemHolder extends RecyclerView.ViewHolder implements Serializable {
    public Context context;
    public TextIconBinding binding;

    public PlaylistItemHolder(@NonNull TextIconBinding binding,
                           ItemClickCallback callback, Context context) {
        super(binding.root);
        this.binding = binding;
        this.context = context;
        binding.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is looked up at each tap, so it stays current after the list
                // changes.
                callback.onItemClick(v, getBindingAdapterPosition());
            }
        });
    }
}
