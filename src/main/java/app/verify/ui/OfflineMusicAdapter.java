/*
 * Binds MusicData items from ItemListAdapter's items list into verify_offline_cell rows: a rounded
 * thumbnail loaded through Glide, the title and the description. The row whose id matches
 * PlayManager's current track gets a highlight color, and all other rows are reset to the main
 * text color, which recycled rows need. onCreateViewHolder returns only MusicDataViewHolder
 * instances that carry the adapter's dataHelper, which is what lets onBindViewHolder cast every
 * holder to that type.
 */
package app.verify.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.weezerlite.and.R;

import app.support.DensityUtils;
import app.support.StringUtils;
import app.dialog.PlayManager;
import app.ui.binding.ImageTextBinding;
import app.ui2.ItemListAdapter;
import androidx.viewbinding.ViewBindings;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import music.tzh.zzyy.weezer.bean.keep.MusicData;

public class OfflineMusicAdapter extends ItemListAdapter<MusicData, RecyclerView.ViewHolder> {

    public OfflineMusicAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The cast holds because onCreateViewHolder never returns any other holder type.
        MusicDataViewHolder viewHolder = (MusicDataViewHolder) holder;
        MusicData musicData = items.get(position);
        viewHolder.musicData = musicData;
        //加载背景
        try {
            // The Glide request uses a 30 s timeout, center-crops the image and rounds its corners
            // by 2 dp converted to pixels. The placeholder shows while the image loads and the
            // error drawable shows if it fails. Exceptions thrown while starting the request are
            // swallowed, so the text below is still bound.
            Glide.with(viewHolder.context).load(musicData.getThumbnail())
                    .timeout(30000)
                    .apply(new RequestOptions()
                             .transform(new CenterCrop(), new RoundedCorners(DensityUtils.dpToPx(2.0F)))
                            )
                    .placeholder(R.mipmap.placeholder_cover_music_48)
                    .error(R.drawable.shape_round_262626_r2)
                    .into(viewHolder.holder.image);
        } catch (Exception ex) {

        }

        viewHolder.holder.textTwo.setText(musicData.getTitle());

        //播放状态
        if (PlayManager.getInstance().currentMusic != null &&
                viewHolder.musicData.getId().equals(PlayManager.getInstance().currentMusic.getId())) {

            // The match is by id against PlayManager's current track, so any item sharing that id
            // is highlighted; with no current track, every row takes the main color.
            viewHolder.holder.textTwo.setTextColor(
                    viewHolder.context.getColor(R.color.c_5aeeee));

        } else {
            viewHolder.holder.textTwo.setTextColor(
                    viewHolder.context.getColor(R.color.main_text_color));
        }

        // An empty description clears textOne, so a recycled row never keeps the earlier
        // item's text.
        if (!StringUtils.isNullOrEmpty(musicData.getDescription())) {
            viewHolder.holder.textOne.setText(musicData.getDescription());
        } else {
            viewHolder.holder.textOne.setText("");
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The layout is inflated against the parent without attaching to it. Each required child
        // is then checked in turn, and id records the one being checked so the exception names the
        // first missing view.
        View view = LayoutInflater.from(context).inflate(R.layout.verify_offline_cell, parent, false);
        int id = R.id.audio_more;
        AppCompatImageView audioMore = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.audio_more);
        if (audioMore != null) {
            id = R.id.music_icon;
            ImageView musicIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.music_icon);
            if (musicIcon != null) {
                id = R.id.music_subtitle;
                AppCompatTextView musicSubtitle = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.music_subtitle);
                if (musicSubtitle != null) {
                    id = R.id.music_title;
                    AppCompatTextView musicTitle = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.music_title);
                    if (musicTitle != null) {
                        ImageTextBinding binding = new ImageTextBinding((ConstraintLayout) view, audioMore,
                                musicIcon, musicSubtitle, musicTitle);
                        // Each holder receives whatever dataHelper holds at the moment the holder
                        // is created.
                        MusicDataViewHolder viewHolder = new MusicDataViewHolder(binding, dataHelper, context);
                        return viewHolder;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

}
