/*
 * A RecyclerView row holder for a CardBinding that only forwards taps to the ItemClickCallback. It
 * passes binding.rootView, which is the same view the listener sits on, together with the position
 * from getBindingAdapterPosition, which is -1 (NO_POSITION) once the holder is unbound.
 */
package app.download.ui;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.io.Serializable;

import app.callback4.ItemClickCallback;
import app.ui.binding.CardBinding;

public class PlainSongHolder extends RecyclerView.ViewHolder implements Serializable {

    public Context context;

    public CardBinding binding;

    public PlainSongHolder(@NonNull CardBinding binding, ItemClickCallback callback, Context context) {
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
