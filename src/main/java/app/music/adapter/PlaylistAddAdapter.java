/*
 * Shows rows of playlist_add_music_layout and reports each row tap to dataHelper along with the
 * row's current adapter position. Rows carry no item data; binding only attaches the click
 * listener.
 */
package app.music.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.weezerlite.and.R;

import java.util.Objects;

import app.ui.binding.SimpleLinearBinding;
import app.ui2.ItemListAdapter;

public class PlaylistAddAdapter extends ItemListAdapter {

    /**
     * This field is replaced on every onCreateViewHolder call, so it refers only to the most
     * recently created row.
     */
    public SimpleLinearBinding binding;

    public PlaylistAddAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, so it stays correct after rows shift. It is
                // RecyclerView.NO_POSITION if the row is no longer bound.
                dataHelper.onItemClick(holder.itemView,holder.getBindingAdapterPosition());
            }
        });

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.playlist_add_music_layout,viewGroup,false);
        Objects.requireNonNull(rootView, "rootView");
        binding = new SimpleLinearBinding((LinearLayout) rootView);
        // An anonymous subclass is needed because RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(binding.root) {};
    }


}
