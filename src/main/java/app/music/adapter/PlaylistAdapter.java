/*
 * Feeds playlist rows to a RecyclerView: onCreateViewHolder inflates the playlist_add_cell layout,
 * checks its required children and wraps them in a ChartItemHolder, and onBindViewHolder fills
 * that holder from the PlaylistData at the same position in the inherited items list. Binding
 * resets the row's layout params on every call, so the bottom spacing depends only on where the
 * row sits now, and it loads the cover image asynchronously through Glide.
 */
package app.music.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.weezerlite.and.R;

import music.tzh.zzyy.weezer.bean.PlaylistData;

import app.ui2.ItemListAdapter;
import app.download.ui.ChartItemHolder;
import app.ui.binding.TwoLineIconItemBinding;
import app.support.DensityUtils;
import androidx.viewbinding.ViewBindings;

public class PlaylistAdapter extends ItemListAdapter {

    public PlaylistAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns a ChartItemHolder.
        ChartItemHolder _holder = (ChartItemHolder) holder;
        // Fresh params are built on each bind. With getItemCount() of 5, position 4 gets the 88 dp
        // margin and positions 0 to 3 get none.
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        // Only the last row of a list with more than one item gets an 88 dp bottom margin.
        // Other rows, and a single-item list, get params without a margin, since holders are reused.
        if (items.size() > 1 && position == getItemCount() - 1) {
            params.setMargins(0, 0, 0, DensityUtils.dpToPx(88.0f));
            _holder.itemView.setLayoutParams(params);
        } else {
            _holder.itemView.setLayoutParams(params);
        }

        PlaylistData data = (PlaylistData) items.get(position);

        try {
            // The timeout is 30000 ms, and the cover is center-cropped and then given 4 dp rounded
            // corners. The placeholder shows while loading and the error drawable if the load
            // fails. Any exception thrown while building the request is caught, so the text fields
            // below are still bound.
            Glide.with(_holder.context)
                    .load(data.coverUrl)
                    .timeout(30 * 1000)
                    .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(DensityUtils.dpToPx(4.0f))))
                    .placeholder(R.mipmap.placeholder_cover_playlist_64)
                    .error(R.drawable.shape_round_262626_r4)
                    .into(_holder.binding.iconImage);
        } catch (Exception e) {

        }
        _holder.binding.subtitleText.setText(data.name);
        // The title view shows the song count, formatted into the audio_num_str string, while the
        // playlist name goes into the subtitle view.
        _holder.binding.titleText.setText(String.format(_holder.context.getString(R.string.audio_num_str), String.valueOf(data.songCount)));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each required child is looked up in turn, and id is updated just before each lookup, so
        // if one is absent the exception below names the first missing view. The binding is built
        // around the ConstraintLayout root only when all five children are found.
        View viewParent = LayoutInflater.from(context).inflate(R.layout.playlist_add_cell, parent, false);
        int id = sg.bigo.ads.R.id.content_layout;
        LinearLayoutCompat contentLayout = ViewBindings.findChildViewById(viewParent, sg.bigo.ads.R.id.content_layout);
        if (contentLayout != null) {
            id = R.id.ic_irrow;
            AppCompatImageView icIrrow = ViewBindings.findChildViewById(viewParent, R.id.ic_irrow);
            if (icIrrow != null) {
                id = R.id.playlist_count;
                AppCompatTextView playlistCount = ViewBindings.findChildViewById(viewParent, R.id.playlist_count);
                if (playlistCount != null) {
                    id = R.id.playlist_icon;
                    AppCompatImageView playlistIcon = ViewBindings.findChildViewById(viewParent, R.id.playlist_icon);
                    if (playlistIcon != null) {
                        id = R.id.playlist_name;
                        AppCompatTextView playlistName = ViewBindings.findChildViewById(viewParent, R.id.playlist_name);
                        if (playlistName != null) {
                            TwoLineIconItemBinding binding = new TwoLineIconItemBinding((ConstraintLayout) viewParent, contentLayout, icIrrow, playlistCount, playlistIcon, playlistName);
                            return new ChartItemHolder(binding, dataHelper, context);
                        }
                    }
                }
            }
        }
        String str = "Missing required view with ID: ";
        throw new NullPointerException(str.concat(viewParent.getResources().getResourceName(id)));
    }
}
