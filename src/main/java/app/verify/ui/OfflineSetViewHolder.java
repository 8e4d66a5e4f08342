/*
 * Row holder for a local music set that forwards each row tap, with the position read at click
 * time, to the supplied callback; the musicSet and context fields are kept for whatever code binds
 * the row.
 */
package app.verify.ui;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import music.tzh.zzyy.weezer.bean.LocalMusicSet;

import app.ui.binding.ImageTitleBinding;
import app.callback4.ItemClickCallback;

public class OfflineSetViewHolder extends RecyclerView.ViewHolder {

    public Context context;
    public ImageTitleBinding holder;
    public LocalMusicSet musicSet;

    public OfflineSetViewHolder(@NonNull ImageTitleBinding holder , ItemClickCallback callback, Context context) {
        super(holder.rootView);
        this.context = context;
        this.holder = holder;
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This passes the root view rather than the view parameter; both refer to the same
                // view here, since the listener is set on the root.
                callback.onItemClick(holder.rootView, getBindingAdapterPosition());
            }
        });
    }
}
