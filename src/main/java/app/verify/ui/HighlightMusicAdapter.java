/*
 * RecyclerView adapter for a music list that styles the row of the track the shared player is
 * currently playing differently from the rest. Each bind builds fresh 72dp-high layout params. It
 * then picks margins, padding and background by checking whether the item's id matches the
 * player's current music, and hands the item to the row holder. Rows are created from an inflated
 * cell binding, together with the highlight flag.
 */
package app.verify.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.weezerlite.and.R;

import music.tzh.zzyy.weezer.bean.keep.MusicData;

import app.dialog.PlayManager;
import app.support.DensityUtils;
import app.ui.binding.VerifyMusicCellBinding;
import app.ui2.ItemListAdapter;

public class HighlightMusicAdapter extends ItemListAdapter<MusicData, RecyclerView.ViewHolder> {

    /**
     * Only passed to each created row holder; binding in this adapter does not read it.
     */
    public boolean highlightPlaying;

    public HighlightMusicAdapter(Context context, boolean highlightPlaying2) {
        super(context);
        highlightPlaying = highlightPlaying2;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int dpToPx;
        int dpToPx2;
        int dpToPx3;
        int dpToPx4;

        if (holder != null && (holder instanceof MusicViewHolder2)) {
            ViewGroup.MarginLayoutParams params = new ConstraintLayout.LayoutParams(-1, DensityUtils.dpToPx(72f));

            // The playing row drops its side margins and uses 20dp side padding instead, so its
            // tinted background spans the full width. Other rows get 20dp side margins, zero
            // padding and a transparent background. Both branches set every one of these
            // properties because a recycled holder may still carry the other style.
            if (PlayManager.getInstance().currentMusic != null && items.get(position).getId().equals(PlayManager.getInstance().currentMusic.getId())) {
                dpToPx = 0;
                dpToPx2 = 0;
                dpToPx3 = 0;
                dpToPx4 = 0;
                params.setMargins(dpToPx, dpToPx2, dpToPx3, dpToPx4);
                holder.itemView.setLayoutParams(params);
                holder.itemView.setPadding(DensityUtils.dpToPx(20f), 0, DensityUtils.dpToPx(20f), 0);

                holder.itemView.setBackgroundColor(context.getColor(R.color.c_0Dffffff));

            } else {
                dpToPx = DensityUtils.dpToPx(20f);
                dpToPx2 = 0;
                dpToPx3 = DensityUtils.dpToPx(20f);

                dpToPx4 = 0;
                params.setMargins(dpToPx, dpToPx2, dpToPx3, dpToPx4);
                holder.itemView.setLayoutParams(params);
                holder.itemView.setPadding(0, 0, 0, 0);

                holder.itemView.setBackgroundColor(Color.TRANSPARENT);
            }

            ((MusicViewHolder2) holder).bind(items.get(position));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        VerifyMusicCellBinding itemBinding = VerifyMusicCellBinding.inflate(LayoutInflater.from(context), parent, false);
        // The holder gets the adapter's shared data helper and context, so it can bind items
        // without going back through the adapter.
        return new MusicViewHolder2(itemBinding, dataHelper, context, highlightPlaying);
    }
}
