/*
 * Wraps one two-text row binding and forwards taps on its root view to the supplied
 * ItemClickCallback, together with the row's adapter position.
 */
package app.verify.ui;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import music.tzh.zzyy.weezer.bean.LocalMusicSet;

import app.callback4.ItemClickCallback;
import app.ui.binding.TwoTextItemBinding;

public class MusicViewHolder extends RecyclerView.ViewHolder {

    public TwoTextItemBinding binding;
    //当前数据
    public LocalMusicSet musicSet;
    //上下文
    public Context context;

    public MusicViewHolder(@NonNull TwoTextItemBinding binding, ItemClickCallback callback, Context context) {
        super(binding.root);
        this.context = context;
        this.binding = binding;
        // The position is read at click time, so it follows later inserts or moves; it can be
        // RecyclerView.NO_POSITION while the item is being removed.
        binding.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onItemClick(binding.root,getBindingAdapterPosition());
            }
        });
    }
}
