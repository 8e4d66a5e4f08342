/*
 * A RecyclerView row holder for an ItemTextBinding that only forwards root-view taps to the
 * ItemClickCallback. The position passed on comes from getBindingAdapterPosition at tap time, so
 * it follows moves in the list and is -1 (NO_POSITION) when the holder has been unbound.
 */
package app.download.ui;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.io.Serializable;

import app.callback4.ItemClickCallback;
import app.ui.binding.ItemTextBinding;

public class ClickableItemHolderD extends RecyclerView.ViewHolder implements Serializable {
    public ItemTextBinding binding;
    public Context context;

    public ClickableItemHolderD(@NonNull ItemTextBinding binding, ItemClickCallback callback, Context context){
        super(binding.rootView);
        this.context = context;
        this.binding = binding;
        this.binding.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onItemClick(v, getBindingAdapterPosition());
            }
        });
    }
}
