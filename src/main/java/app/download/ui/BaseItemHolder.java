/*
 * Minimal holder for a cover card: it keeps the binding and context and forwards a tap on the card
 * root to the ItemClickCallback. The position passed is read at tap time and is NO_POSITION (-1)
 * if the row is no longer bound.
 */
package app.download.ui;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CoverCardBinding;
import app.callback4.ItemClickCallback;

public class BaseItemHolder extends RecyclerView.ViewHolder {

    public CoverCardBinding binding;
    public Context context;

    public BaseItemHolder(@NonNull CoverCardBinding itemBinding, ItemClickCallback callback, Context context) {
        super(itemBinding.getRoot());
        this.context = context;
        binding = itemBinding;

        itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onItemClick(v, getBindingAdapterPosition());
            }
        });

    }
}
