/*
 * Lays out search results as sections, one for each YoutubeSearchData item, where each section row
 * holds its own RecyclerView. Binding fills the section's texts and then attaches the
 * SearchResultAdapter at the same index of childAdapters. That list must therefore hold at least
 * as many adapters as there are sections, in the same order.
 */
package app.music.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.weezerlite.and.R;

import java.util.List;

import music.tzh.zzyy.weezer.bean.YoutubeSearchData;

import app.ui2.ItemListAdapter;
import app.download.ui.GridListHolder;
import app.ui.binding.ListSectionBinding;
import app.support.DensityUtils;
import androidx.viewbinding.ViewBindings;

public class SearchSectionAdapter extends ItemListAdapter {
    /**
     * Indexed by section position: the adapter at index i is attached to section i.
     */
    public List<SearchResultAdapter> childAdapters;

    public SearchSectionAdapter(Context context, List<SearchResultAdapter> childAdapters) {
        super(context);
        this.childAdapters = childAdapters;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        GridListHolder _holder = (GridListHolder) holder;

        // Every section gets a 20 dp top margin. The last of more than one section, for example
        // position 2 of 3, also gets 88 dp below it. Params are rebuilt on each bind, so a reused
        // row loses that bottom margin.
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        if (items.size() > 1 && position == getItemCount() - 1) {
            params.setMargins(0, DensityUtils.dpToPx(20.0f),
                    0, DensityUtils.dpToPx(88.0f));
            _holder.itemView.setLayoutParams(params);
        } else {
            params.setMargins(0, DensityUtils.dpToPx(20.0f),
                    0, 0);
            _holder.itemView.setLayoutParams(params);
        }
        YoutubeSearchData data = (YoutubeSearchData) items.get(position);
        _holder.binding.footerText.setText(data.title);

        // INVISIBLE rather than GONE keeps the view's space, so the row keeps the same layout
        // whether or not showMore is set.
        if (data.showMore) {
            _holder.binding.titleView.setVisibility(View.VISIBLE);
        } else {
            _holder.binding.titleView.setVisibility(View.INVISIBLE);
        }

        // Replacing the adapter on each bind lets a recycled section row show a different
        // section's results.
        _holder.recyclerView.setAdapter(childAdapters.get(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View viewParent = LayoutInflater.from(context).inflate(R.layout.search_music_item, parent, false);
        int id = R.id.songs_more;
        // The id variable tracks the child being looked up, so the exception below names the first
        // one missing. The root is cast to LinearLayoutCompat for the binding.
        TextView textView = ViewBindings.findChildViewById(viewParent, R.id.songs_more);
        if (textView != null) {
            id = R.id.songs_recycle;
            RecyclerView recyclerView = ViewBindings.findChildViewById(viewParent, R.id.songs_recycle);
            if (recyclerView != null) {
                id = R.id.songs_title;
                TextView textView2 = ViewBindings.findChildViewById(viewParent, R.id.songs_title);
                if (textView2 != null) {
                    ListSectionBinding binding = new ListSectionBinding((LinearLayoutCompat) viewParent, textView, recyclerView, textView2);
                    return new GridListHolder(binding, dataHelper, context);
                }
            }
        }
        String str = "Missing required view with ID: ";
        throw new NullPointerException(str.concat(viewParent.getResources().getResourceName(id)));
    }
}
