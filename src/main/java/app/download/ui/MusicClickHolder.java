/*
 * Binds a two-image song row with two tap targets: a tap on the row goes to the ItemClickCallback
 * with its current adapter position, and a tap on imageOne opens the local-song menu for the song
 * in music.
 */
package app.download.ui;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.io.Serializable;

import app.ui.binding.TwoImageBinding;
import app.callback4.ItemClickCallback;
import app.ui2.ItemListAdapter;
import app.dialog.SongDialogs;
import music.tzh.zzyy.weezer.bean.keep.MusicData;

public class MusicClickHolder extends RecyclerView.ViewHolder implements Serializable {

    public TwoImageBinding binding;
    public Context context;

    /**
     * This is not assigned in this class; the imageOne handler reads it at tap time, so it must be
     * set before that tap.
     */
    public MusicData music;

    public MusicClickHolder(@NonNull TwoImageBinding itemBinding, ItemClickCallback callback, Context context) {
        super(itemBinding.getRoot());
        binding = itemBinding;
        this.context = context;

        itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is looked up at tap time, so it follows moves in the list and is
                // NO_POSITION (-1) once the row is unbound.
                callback.onItemClick(itemBinding.getRoot(), getBindingAdapterPosition());
            }
        });

        binding.imageOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast requires the holder to live in an ItemListAdapter; any other adapter
                // makes this tap throw ClassCastException.
                SongDialogs.showLocalSongMenu(context, music,
                        (ItemListAdapter) getBindingAdapter(),
                        getBindingAdapterPosition(), false, true);
            }
        });
    }
}
