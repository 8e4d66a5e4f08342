/*
 * Binds one song row with two tap targets: a tap on the row is passed to the ItemClickCallback
 * with the row's adapter position, and a tap on the cover opens the local-song menu for the song
 * in music.
 */
package app.download.ui;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.io.Serializable;

import app.ui.binding.ItemSongBinding;
import app.callback4.ItemClickCallback;
import app.ui2.ItemListAdapter;
import app.dialog.SongDialogs;
import music.tzh.zzyy.weezer.bean.keep.MusicData;

public class ArtistClickHolder extends RecyclerView.ViewHolder implements Serializable {

    public ItemSongBinding binding;
    public Context context;

    /**
     * This is not set here, and the cover handler reads it only at tap time, so it must be
     * assigned before the cover is tapped.
     */
    public MusicData music;

    public ArtistClickHolder(@NonNull ItemSongBinding itemBinding, ItemClickCallback callback, Context context) {
        super(itemBinding.getRoot());
        binding = itemBinding;
        this.context = context;
        itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time, not at bind time. It is NO_POSITION (-1) if
                // the row is no longer bound.
                callback.onItemClick(itemBinding.getRoot(), getBindingAdapterPosition());
            }
        });

        binding.cover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The binding adapter is cast to ItemListAdapter, so a tap throws
                // ClassCastException if this holder sits in any other adapter.
                SongDialogs.showLocalSongMenu(context, music,
                        (ItemListAdapter) getBindingAdapter(),
                        getBindingAdapterPosition(), false, true);
            }
        });
    }
}
