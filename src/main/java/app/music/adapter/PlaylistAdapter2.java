/*
 * Shows PlaylistData rows as a cover with a name and a song count. onCreateViewHolder inflates
 * bottom_playlist_cell, checks that three child views exist, and wraps them in an
 * IconTextItemBinding held by an AlbumItemHolder with the base adapter's dataHelper and context.
 * onBindViewHolder loads the cover URL through Glide and writes the name and formatted song count
 * into the holder's text views.
 */
package app.music.adapter;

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
import com.weezerlite.and.R;

import java.util.Objects;

import music.tzh.zzyy.weezer.bean.PlaylistData;

import app.support.DensityUtils;
import app.download.ui.AlbumItemHolder;
import app.ui.binding.IconTextItemBinding;
import app.ui2.ItemListAdapter;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import androidx.viewbinding.ViewBindings;

/**
 * Extends the raw ItemListAdapter, so each item is cast to PlaylistData at bind time; any other
 * item type throws ClassCastException there.
 */
public class PlaylistAdapter2 extends ItemListAdapter {

    public PlaylistAdapter2(Context context) {
        super(context);
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.bottom_playlist_cell, parent, false);
        // id of the view looked up last, reported when it is missing
        int missingId = R.id.audio_icon;
        // Each successful lookup moves missingId to the next id, so the exception below names the
        // first view that the layout lacks.
        AppCompatImageView audioIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.audio_icon);
        if (audioIcon != null) {
            missingId = R.id.audios_description;
            AppCompatTextView audiosDescription = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.audios_description);
            if (audiosDescription != null) {
                missingId = R.id.audios_title;
                AppCompatTextView audiosTitle = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.audios_title);
                if (audiosTitle != null) {
                    // The root must be a ConstraintLayout; it serves both as the binding's root
                    // and as its last view argument.
                    ConstraintLayout rootView = (ConstraintLayout) view;
                    IconTextItemBinding mediaViewHolderBinding = new IconTextItemBinding(rootView, audioIcon, audiosDescription, audiosTitle, rootView);
                    return new AlbumItemHolder(mediaViewHolderBinding, dataHelper, context);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AlbumItemHolder albumItemHolder = (AlbumItemHolder)holder;
        PlaylistData albumData = (PlaylistData) items.get(position);
        // Throws NullPointerException if the holder is null, before any view is touched.
        Objects.requireNonNull(albumItemHolder);
        try {
            // The cover loads with a 30 s timeout, a center crop and 2dp rounded corners. A
            // playlist placeholder shows while loading and a rounded shape on failure. Exceptions
            // raised while building the request are caught, so the text below is still set.
            Glide.with(albumItemHolder.context)
                    .load(albumData.coverUrl)
                    .timeout(30000)
                    .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(DensityUtils.dp(2.0F))))
                    .placeholder(R.mipmap.placeholder_cover_playlist_64)
                    .error(R.drawable.shape_round_262626_r4)
                    .into(albumItemHolder.binding.imageView);
        } catch (Exception e) {

        }
        albumItemHolder.binding.subtitleText.setText(albumData.name);
        // songCount is turned into a string and placed into the audio_num_str format; for example,
        // 12 songs passes "12" into that string's placeholder.
        albumItemHolder.binding.titleText.setText(String.format(albumItemHolder.context.getString(R.string.audio_num_str), String.valueOf(albumData.songCount)));
    }
}
