/*
 * Wraps one chart row from a TwoLineIconItemBinding and sends taps on its root view to the given
 * ItemClickCallback; the context is kept for the code that binds the row.
 */
package app.download.ui;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.io.Serializable;

import app.ui.binding.TwoLineIconItemBinding;
import app.callback4.ItemClickCallback;

public class ChartItemHolder extends RecyclerView.ViewHolder implements Serializable {
    public Context context;
    public TwoLineIconItemBinding binding;

    public ChartItemHolder(@NonNull TwoLineIconItemBinding binding,
                           ItemClickCallback callback, Context context) {
        super(binding.root);
        this.binding = binding;
        this.context = context;
        binding.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when tapped, so it follows moves; it is NO_POSITION if the
                // holder is unbound.
                callback.onItemClick(v, getBindingAdapterPosition());
            }
        });
    }
}
