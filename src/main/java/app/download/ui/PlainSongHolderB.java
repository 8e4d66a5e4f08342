/*
 * A RecyclerView row holder for a ListItemTextBinding that only forwards root-view taps to the
 * ItemClickCallback. The view passed is binding.rootView and the position is read at tap time, so
 * it is -1 (NO_POSITION) if the holder has been detached from its adapter.
 */
package app.download.ui;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.io.Serializable;

import app.callback4.ItemClickCallback;
import app.ui.binding.ListItemTextBinding;

public class PlainSongHolderB extends RecyclerView.ViewHolder implements Serializable {
    public Context context;

    public ListItemTextBinding binding;

    public PlainSongHolderB(@NonNull ListItemTextBinding binding, ItemClickCallback callback, Context context){
        super(binding.rootView);
        this.binding = binding;
        this.context = context;

        this.binding.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onItemClick(binding.rootView, getBindingAdapterPosition());
            }
        });
    }
}
