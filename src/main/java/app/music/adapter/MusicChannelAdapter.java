/*
 * Shows a list of MusicData items in which each item's type picks a row layout. getItemViewType
 * maps audio, video, playlist, artist and album to 1 to 5 and anything else to 0,
 * onCreateViewHolder builds a matching holder, and onBindViewHolder fills it by checking the
 * holder's class. Every row loads its thumbnail with Glide, using its own timeout, corner radius
 * and placeholder. Audio rows also show download state and hide the download button offline, and
 * audio and video rows highlight the track PlayManager reports as current. Video, playlist, album
 * and artist rows get horizontal list margins from applyItemMargins.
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

import com.weezerlite.and.R;

import music.tzh.zzyy.weezer.bean.keep.MusicData;

import app.ui2.ItemListAdapter;
import app.download.ui.ArtistDownloadHolder;
import app.download.ui.MusicClickHolder;
import app.download.ui.PlainSongHolderB;
import app.download.ui.AlbumItemHolder2;

import app.ui.binding.TwoImageBinding;
import app.ui.binding.IconLabelRowBinding;
import app.ui.binding.MusicChannelResultItemAudioBinding;
import app.ui.binding.ListItemTextBinding;

import app.dialog.PlayManager;

import music.store.DownloadInfo;
import app.model.MusicType;
import app.media.bootstrap.MusicTitleHelper;
import app.network.NetworkUtils;
import app.support.DensityUtils;
import app.support.StringUtils;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class MusicChannelAdapter extends ItemListAdapter<MusicData, RecyclerView.ViewHolder> {

    public MusicChannelAdapter(Context context) {
        super(context);
    }

    /**
     * Types are checked in order. For example, MusicType.album returns 5, and any type not listed
     * returns 0, which onCreateViewHolder's default case builds as an audio row.
     */
    @Override
    public int getItemViewType(int position) {
        if (items.get(position).getMusicType() == MusicType.audio) {
            return 1;
        } else if (items.get(position).getMusicType() == MusicType.video) {
            return 2;
        } else if (items.get(position).getMusicType() == MusicType.playlist) {
            return 3;
        } else if (items.get(position).getMusicType() == MusicType.artist) {
            return 4;
        } else if (items.get(position).getMusicType() == MusicType.album) {
            return 5;
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder2, int position) {
        // The branches are separate if statements rather than else-if, and each holder runs the
        // branch for its class. ArtistDownloadHolder comes from view types 1 and 0.
        if (holder2 instanceof ArtistDownloadHolder) {
            ArtistDownloadHolder holder = (ArtistDownloadHolder) holder2;

            // Audio rows skip applyItemMargins, unlike the other row types.
            holder.music = items.get(position);
            // The catch covers only exceptions thrown while the request is built or started. A
            // load that fails later shows the error drawable instead.
            try {
                // Uses a 30s timeout and 2dp rounded corners after a centre crop. The placeholder
                // shows while loading.
                Glide.with(holder.context).load(holder.music.getThumbnail())
                        .timeout(30000).apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(DensityUtils.dp(2))))
                        .placeholder(R.mipmap.placeholder_cover_music_48).error(R.drawable.shape_round_262626_r2)
                        .into(holder.binding.audioIcon);
            } catch (Exception e) {
                // Image loading failures are ignored
            }

            // bindTitle writes the title into audiosTitle. A status of -1 and a null result both
            // stop the rotation and show the normal download icon.
            DownloadInfo downloadInfo = MusicTitleHelper.bindTitle(items.get(position), holder.binding.audiosTitle, items.get(position));
            if (downloadInfo != null) {
                // 0 and 1 show the rotation, 2 marks the item as downloaded
                switch (downloadInfo.status) {
                    case 0:
                    case 1:
                        holder.startRotation();
                        break;

                    case 2:
                        holder.stopRotation();
                        holder.binding.audioDownload.setImageResource(R.mipmap.icon_20_download_selected);
                        break;

                    case -1:
                        holder.stopRotation();
                        holder.binding.audioDownload.setImageResource(R.mipmap.icon_20_download_normal);
                        break;
                }
            } else {
                holder.stopRotation();
                holder.binding.audioDownload.setImageResource(R.mipmap.icon_20_download_normal);
            }

            // Set on each bind so a recycled row reflects the network state at bind time.
            if (NetworkUtils.isOffline()) {
                holder.binding.audioDownload.setVisibility(View.GONE);
            } else {
                holder.binding.audioDownload.setVisibility(View.VISIBLE);
            }

            // Rows are matched by id. The else branch resets the colour so a recycled row loses a
            // stale highlight.
            if (PlayManager.getInstance().currentMusic != null && holder.music.getId().equals(PlayManager.getInstance().currentMusic.getId())) {
                holder.binding.audiosTitle.setTextColor(holder.context.getColor(R.color.c_5aeeee));
            } else {
                holder.binding.audiosTitle.setTextColor(holder.context.getColor(R.color.main_text_color));
            }

            // A null or empty description clears the view so text from a previous item does not
            // remain.
            if (!StringUtils.isNullOrEmpty(items.get(position).getDescription())) {
                holder.binding.audiosDescription.setText(items.get(position).getDescription());
            } else {
                holder.binding.audiosDescription.setText("");
            }
        }

        // Video rows (view type 2) get a 16dp end margin from applyItemMargins.
        if (holder2 instanceof MusicClickHolder) {
            MusicClickHolder holder = (MusicClickHolder) holder2;

            applyItemMargins(holder2, position, 16);

            holder.music = items.get(position);
            try {
                // Video thumbnails use a 60s timeout and 4dp corners.
                Glide.with(holder.context).load(holder.music.getThumbnail())
                        .timeout(60000).apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(DensityUtils.dp(4))))
                        .placeholder(R.mipmap.placeholder_cover_video_128).error(R.drawable.shape_round_262626_r4)
                        .into(holder.binding.imageTwo);
            } catch (Exception e) {
                // Image loading failures are ignored
            }

            // Only textTwo carries the playing highlight in video rows.
            if (PlayManager.getInstance().currentMusic != null && holder.music.getId().equals(PlayManager.getInstance().currentMusic.getId())) {
                holder.binding.textTwo.setTextColor(holder.context.getColor(R.color.c_5aeeee));
            } else {
                holder.binding.textTwo.setTextColor(holder.context.getColor(R.color.main_text_color));
            }
            holder.binding.textTwo.setText(items.get(position).getTitle());
            holder.binding.textOne.setText(items.get(position).getDescription());
        }

        // Artist rows (view type 4). The 48dp radius rounds their thumbnail far more than the
        // other rows.
        if (holder2 instanceof AlbumItemHolder2) {
            AlbumItemHolder2 holder = (AlbumItemHolder2) holder2;

            applyItemMargins(holder2, position, 16);

            MusicData musicData = items.get(position);
            try {
                Glide.with(holder.context).load(musicData.getThumbnail())
                        .timeout(30000).apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(DensityUtils.dp(48))))
                        .placeholder(R.mipmap.placeholder_cover_artist_64).error(R.drawable.shape_round_262626_r64)
                        .into(holder.binding.icon);
            } catch (Exception e) {
                // Image loading failures are ignored
            }

            holder.binding.label.setText(musicData.getTitle());
        }

        // Playlist and album rows (view types 3 and 5) share this holder and bind only the
        // thumbnail, title and description.
        if (holder2 instanceof PlainSongHolderB) {
            PlainSongHolderB holder = (PlainSongHolderB) holder2;

            applyItemMargins(holder2, position, 16);

            MusicData musicData = items.get(position);
            try {
                Glide.with(holder.context).load(musicData.getThumbnail())
                        .timeout(60000).apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(DensityUtils.dp(4))))
                        .placeholder(R.mipmap.placeholder_cover_playlist_128).error(R.drawable.shape_round_262626_r4)
                        .into(holder.binding.iconImage);
            } catch (Exception e) {
                // Image loading failures are ignored
            }

            holder.binding.textA.setText(musicData.getTitle());
            holder.binding.textB.setText(musicData.getDescription());
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every case inflates without attaching to parent and passes the base class's dataHelper
        // and context to the holder.
        switch (viewType) {
            case 1:
                // Audio rows use the generated inflate method of
                // MusicChannelResultItemAudioBinding instead of looking up each child view.
                return new ArtistDownloadHolder(MusicChannelResultItemAudioBinding.inflate(LayoutInflater.from(context), parent, false), dataHelper, context);

            case 2: {
                View view = LayoutInflater.from(context).inflate(R.layout.music_channel_result_item_video, parent, false);
                // missingId is updated before each lookup, so the thrown exception names the first
                // child that was not found. If cover is absent, it names R.id.cover.
                int missingId = R.id.audio_more;
                AppCompatImageView moreButton = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.audio_more);
                if (moreButton != null) {
                    missingId = R.id.cover;
                    AppCompatImageView cover = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.cover);
                    if (cover != null) {
                        missingId = R.id.subtitle;
                        AppCompatTextView subtitle = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.subtitle);
                        if (subtitle != null) {
                            // The title id comes from a library package's R class rather than the
                            // app's, here and in the album and artist layouts.
                            missingId = sg.bigo.ads.R.id.title;
                            AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(view, sg.bigo.ads.R.id.title);
                            if (title != null) {
                                // The root view is cast to ConstraintLayout, so this layout's root
                                // must be one.
                                TwoImageBinding binding = new TwoImageBinding((ConstraintLayout) view, moreButton, cover, subtitle, title);
                                return new MusicClickHolder(binding, dataHelper, context);
                            }
                        }
                    }
                }
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }

            // Playlists and albums share the album layout
            case 3:
            case 5: {
                // Follows the same lookup pattern with three children: cover, subtitle and title.
                View view = LayoutInflater.from(context).inflate(R.layout.music_channel_result_item_album, parent, false);
                int missingId = R.id.cover;
                AppCompatImageView cover = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.cover);
                if (cover != null) {
                    missingId = R.id.subtitle;
                    AppCompatTextView subtitle = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.subtitle);
                    if (subtitle != null) {
                        missingId = sg.bigo.ads.R.id.title;
                        AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(view, sg.bigo.ads.R.id.title);
                        if (title != null) {
                            ListItemTextBinding binding = new ListItemTextBinding((ConstraintLayout) view, cover, subtitle, title);
                            return new PlainSongHolderB(binding, dataHelper, context);
                        }
                    }
                }
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }

            // Artist rows need only a cover and a title.
            case 4: {
                View view = LayoutInflater.from(context).inflate(R.layout.music_channel_result_item_artist, parent, false);
                int missingId = R.id.cover;
                AppCompatImageView cover = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.cover);
                if (cover != null) {
                    missingId = sg.bigo.ads.R.id.title;
                    AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(view, sg.bigo.ads.R.id.title);
                    if (title != null) {
                        IconLabelRowBinding binding = new IconLabelRowBinding((ConstraintLayout) view, cover, title);
                        return new AlbumItemHolder2(binding, dataHelper, context);
                    }
                }
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }

            // View type 0, for types that getItemViewType does not map, falls back to the audio
            // row.
            default:
                return new ArtistDownloadHolder(MusicChannelResultItemAudioBinding.inflate(LayoutInflater.from(context), parent, false), dataHelper, context);
        }
    }

    /**
     * Sets ConstraintLayout params with wrap_content width and height and margins chosen by
     * position. With endMargin 16 and three items, position 0 gets 20/10/16/10dp, position 1 gets
     * 0/10/16/10dp and position 2 gets 0/10/20/10dp.
     */
    public final void applyItemMargins(@NonNull RecyclerView.ViewHolder holder2, int position, int endMargin) {
        ConstraintLayout.LayoutParams p = new ConstraintLayout.LayoutParams(
                RecyclerView.LayoutParams.WRAP_CONTENT,
                RecyclerView.LayoutParams.WRAP_CONTENT
        );
        // The first row always takes this branch and gets the 20dp start margin, even in a
        // one-item list where it is also the last row.
        if (position == 0) {
            p.setMargins(DensityUtils.dp(20), DensityUtils.dp(10), DensityUtils.dp(endMargin), DensityUtils.dp(10));
            holder2.itemView.setLayoutParams(p);
        } else if (items.size() > 1 && position == getItemCount() - 1) {
            p.setMargins(0, DensityUtils.dp(10), DensityUtils.dp(20), DensityUtils.dp(10));
            holder2.itemView.setLayoutParams(p);
        } else {
            p.setMargins(0, DensityUtils.dp(10), DensityUtils.dp(endMargin), DensityUtils.dp(10));
            holder2.itemView.setLayoutParams(p);
        }
    }
}
