/*
 * Holder for a titled section whose inner RecyclerView lays items out as a grid. Taps on the title
 * go to the click callback with the section's adapter position.
 */
package app.download.ui;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weezerlite.and.R;

import app.callback4.ItemClickCallback;
import app.ui.binding.ListSectionBinding;

public class GridListHolder extends RecyclerView.ViewHolder {
    public Context context;
    public RecyclerView recyclerView;
    public ListSectionBinding binding;

    public GridListHolder(@NonNull ListSectionBinding binding, ItemClickCallback clickCallback, Context context) {
        super(binding.rootView);

        this.context = context;
        this.binding = binding;

        recyclerView = binding.listView;
        // With nested scrolling turned off, the inner grid does not take scroll gestures from the
        // outer list.
        recyclerView.setNestedScrollingEnabled(false);
        // The column count comes from a resource, so it can change with the screen configuration.
        recyclerView.setLayoutManager(new GridLayoutManager(context, context.getResources().getInteger(R.integer.music_grid_num_columns)));
        binding.titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The callback receives the title view and a position read at tap time; the
                // position is RecyclerView.NO_POSITION (-1) once the holder is unbound.
                clickCallback.onItemClick(view, getBindingAdapterPosition());
            }
        });
    }
}
