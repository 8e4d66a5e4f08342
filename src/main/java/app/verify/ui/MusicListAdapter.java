/*
 * RecyclerView adapter for a music list that binds each item to its row holder and then sizes the
 * row. Every row is 72dp high with 20dp side margins. The last row of a list with two or more
 * items also gets a 104dp bottom margin. The showFooter flag is only handed to each created
 * holder.
 */
package app.verify.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import music.tzh.zzyy.weezer.bean.keep.MusicData;

import app.support.DensityUtils;
import app.ui.binding.VerifyMusicCellBinding;
import app.ui2.ItemListAdapter;

public class MusicListAdapter extends ItemListAdapter<MusicData, RecyclerView.ViewHolder> {
    public boolean showFooter;

    public MusicListAdapter(Context context, boolean showFooter2) {
        super(context);
        showFooter = showFooter2;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder != null && (holder instanceof MusicViewHolder2)) {

            ((MusicViewHolder2) holder).bind(items.get(position));

            ViewGroup.MarginLayoutParams params = new ConstraintLayout.LayoutParams(-1, DensityUtils.dpToPx(72));
            int marginStart = DensityUtils.dpToPx(20f);
            int marginEnd = DensityUtils.dpToPx(20f);
            int marginBottom = DensityUtils.dpToPx(104f);
            // Example: with 5 items, positions 0 to 3 take this branch and position 4 gets the
            // 104dp bottom margin. With a single item, the size check means no row gets it. New
            // params are built on every bind, so a recycled row never keeps an old bottom margin.
            if (items.size() <= 1 || position != getItemCount() - 1) {
                params.setMargins(marginStart, 0, marginEnd, 0);
                holder.itemView.setLayoutParams(params);
            } else {
                params.setMargins(marginStart, 0, marginEnd, marginBottom);
                holder.itemView.setLayoutParams(params);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        VerifyMusicCellBinding itemBinding = VerifyMusicCellBinding.inflate(LayoutInflater.from(context), parent, false);
        return new MusicViewHolder2(itemBinding, dataHelper, context, showFooter);
    }
}
