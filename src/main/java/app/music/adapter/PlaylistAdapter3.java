/*
 * Shows PlaylistData entries as rows of the playlist_cell layout. onCreateViewHolder binds the
 * layout's three child views by id into a TextIconBinding wrapped in a PlaylistItemHolder.
 * onBindViewHolder fills that holder's cover, name and song count for the item at the given
 * position, reading items, context and dataHelper from ItemListAdapter.
 */
package app.music.adapter;

import androidx.viewbinding.ViewBindings;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.weezerlite.and.R;

import app.download.ui.PlaylistItemHolder;
import app.support.DensityUtils;
import app.ui.binding.TextIconBinding;
import app.ui2.ItemListAdapter;

import music.tzh.zzyy.weezer.bean.PlaylistData;

public class PlaylistAdapter3 extends ItemListAdapter<PlaylistData, RecyclerView.ViewHolder> {
    public PlaylistAdapter3(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder here returns only PlaylistItemHolder
        // instances.
        PlaylistItemHolder itemHolder = (PlaylistItemHolder) holder;
        PlaylistData playlistData = items.get(position);
        // An exception thrown while starting the load is caught, so name and count still bind; the
        // placeholder shows while loading and the rounded shape on error.
        try {
            Glide.with(itemHolder.context).load(playlistData.coverUrl)
                    .timeout(30 * 1000)
                    .apply(new RequestOptions().transform(new CenterCrop(),
                            new RoundedCorners(DensityUtils.dp(2))))
                    .placeholder(R.mipmap.placeholder_cover_playlist_64)
                    .error(R.drawable.shape_round_262626_r2).into(itemHolder.binding.iconView);
        } catch (Exception ex) {

        }
        itemHolder.binding.subtitleView.setText(playlistData.name);
        // songCount is passed as a string, so the audio_num_str resource's placeholder must accept
        // a string; a count of 12 is formatted with the argument "12".
        itemHolder.binding.titleView.setText(String.format(
                itemHolder.context.getString(R.string.audio_num_str), String.valueOf(playlistData.songCount)));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Child views are looked up one by one instead of through a generated inflate, and each
        // must exist before the binding is built.
        View view = LayoutInflater.from(context).inflate(R.layout.playlist_cell, parent, false);
        // missingId always holds the id currently being looked up, so the exception below names
        // the first view the layout lacks.
        int missingId = R.id.playlist_count;
        AppCompatTextView playlistCount = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.playlist_count);
        if (playlistCount != null) {
            missingId = R.id.playlist_icon;
            AppCompatImageView playlistIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.playlist_icon);
            if (playlistIcon != null) {
                missingId = R.id.playlist_name;
                AppCompatTextView playlistName = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.playlist_name);
                if (playlistName != null) {
                    TextIconBinding binding = new TextIconBinding((ConstraintLayout) view, playlistCount,
                            playlistIcon, playlistName);
                    return new PlaylistItemHolder(binding, dataHelper, context);
                }
            }
        }
        // Reached only when one of the three lookups returned null; the exception carries that
        // id's full resource name.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
