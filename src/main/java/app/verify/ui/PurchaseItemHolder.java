/*
 * Holds one purchase row's binding. Taps on the row's root are reported to the supplied callback
 * together with the row's current adapter position.
 */
package app.verify.ui;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.callback4.ItemClickCallback;
import app.ui.binding.ImageTextPairBinding;
import music.tzh.zzyy.weezer.bean.LocalMusicSet;

public class PurchaseItemHolder extends RecyclerView.ViewHolder {
    public LocalMusicSet musicSet;
    public Context context;
    public ImageTextPairBinding binding;

    public PurchaseItemHolder(@NonNull ImageTextPairBinding binding, ItemClickCallback callback, Context context) {
        super(binding.root);
        this.context = context;
        this.binding = binding;
        binding.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read when the click happens, so it follows the row after moves.
                // It can be NO_POSITION (-1) while the holder has no adapter position.
                callback.onItemClick(binding.root, getBindingAdapterPosition());
            }
        });
    }

}
