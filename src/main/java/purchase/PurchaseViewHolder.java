/*
 * Row holder for the purchase list that keeps the cell's StatsCardBinding and a Context used for
 * styling, and reports taps on the row root to the given callback.
 */
package purchase;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.callback4.ItemClickCallback;
import app.ui.binding.StatsCardBinding;

import java.io.Serializable;

public class PurchaseViewHolder extends RecyclerView.ViewHolder implements Serializable {
    public StatsCardBinding binding;
    public Context context;
    public PurchaseViewHolder(@NonNull StatsCardBinding binding, ItemClickCallback itemClickCallback, Context context) {
        super(binding.root);
        this.binding = binding;
        this.context = context;

        binding.root.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                // The position is read at click time, so it reflects moves made since binding;
                // RecyclerView returns NO_POSITION if the row is no longer bound.
                itemClickCallback.onItemClick(v, getBindingAdapterPosition());
            }
        });
    }
}
