/*
 * A RecyclerView row holder for an InfoBarBinding whose only behaviour is a click listener on the
 * root view. The listener reports the view and the current adapter position to the
 * ItemClickCallback, and that position is -1 (NO_POSITION) if the holder is no longer bound.
 */
package app.download.ui;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.callback4.ItemClickCallback;
import app.ui.binding.InfoBarBinding;

public class ClickableItemHolderC extends RecyclerView.ViewHolder{
    public Context context;
    public InfoBarBinding binding;

    public ClickableItemHolderC(@NonNull InfoBarBinding binding, ItemClickCallback callback, Context context){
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
