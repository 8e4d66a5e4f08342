/*
 * Small cover-card holder that keeps its binding and context and sends taps on the card to the
 * shared click callback with the card's position.
 */
package app.download.ui;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.io.Serializable;

import app.callback4.ItemClickCallback;
import app.ui.binding.CoverCardSmallBinding;

public class ChartItemHolder2 extends RecyclerView.ViewHolder implements Serializable {
    public CoverCardSmallBinding binding;
    public Context context;

    public ChartItemHolder2(@NonNull CoverCardSmallBinding binding, ItemClickCallback clickCallback,
            Context context) {
        super(binding.root);

        this.binding = binding;
        this.context = context;

        binding.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at tap time, so it tracks moved items; it is
                // RecyclerView.NO_POSITION (-1) once the holder is unbound.
                clickCallback.onItemClick(binding.root, getBindingAdapterPosition());
            }
        });
    }
}
