/*
 * Holder for a section that has a header and its own inner list. The listType argument chooses
 * either a grid or a horizontally scrolling row as the inner layout. Taps on the header go to the
 * click callback with the section's adapter position.
 */
package app.download.ui;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weezerlite.and.R;

import music.tzh.zzyy.weezer.bean.YoutubeMusicData;
import app.callback4.ItemClickCallback;
import app.ui.binding.ListWithHeaderBinding;

public class ConfigurableListHolder extends RecyclerView.ViewHolder {
    public ListWithHeaderBinding binding;
    public Context context;
    public RecyclerView recyclerView;
    public YoutubeMusicData musicData;

    public ConfigurableListHolder(@NonNull ListWithHeaderBinding binding, int listType,
            ItemClickCallback clickCallback, Context context) {
        super(binding.root);
        this.context = context;
        this.binding = binding;

        recyclerView = binding.list;
        // With nested scrolling turned off, the inner list does not take scroll gestures away from
        // the outer list that contains it.
        recyclerView.setNestedScrollingEnabled(false);

        // 1 shows a grid, anything else a linear list
        switch (listType) {
            case 1:
                // The column count comes from a resource, so it can change with the screen
                // configuration.
                int switchVal = context.getResources().getInteger(R.integer.music_grid_num_columns);
                recyclerView.setLayoutManager(new GridLayoutManager(context, switchVal));
                break;
            case 2:
            default:
                int longCountVal = 1;
                // Orientation 1 is RecyclerView.VERTICAL, but the next line replaces it with
                // HORIZONTAL. So case 2 and every value other than 1 give one sideways-scrolling
                // row.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, longCountVal, false);
                linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
                recyclerView.setLayoutManager(linearLayoutManager);
                break;
        }

        binding.header.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The callback receives the header view, not the root, so the receiver can tell a
                // header tap apart from a row tap.
                clickCallback.onItemClick(view, getBindingAdapterPosition());
            }
        });
    }
}
