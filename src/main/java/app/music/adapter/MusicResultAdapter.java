/*
 * Turns a list of MusicData into RecyclerView rows, choosing a row layout from each item's
 * MusicType. getItemViewType maps the type to an integer code, and onCreateViewHolder inflates the
 * layout for that code, checks each required child view and wraps them in a binding and a holder.
 * onBindViewHolder then picks its branch by the holder's class to load covers with Glide, set
 * texts and margins, and show like, download and now-playing state. The item list, the context and
 * dataHelper come from ItemListAdapter. Codes without their own case in onCreateViewHolder fall to
 * its default layout.
 */
package app.music.adapter;

import androidx.viewbinding.ViewBindings;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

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
import music.tzh.zzyy.weezer.bean.keep.MusicData;

import music.store.DownloadInfo;
import music.store.MusicDbController;

import app.media.bootstrap.MusicTitleHelper;
import app.support.DensityUtils;
import app.support.StringUtils;
import app.remoteconfig.PlaylistCatalog;
import app.ui2.ItemListAdapter;
import app.dialog.PlayManager;

import app.download.ui.ArtistClickHolder;
import app.download.ui.ArtistItemHolder;
import app.download.ui.BannerItemHolder;
import app.download.ui.ClickableItemHolder;
import app.download.ui.PlainSongHolder;
import app.download.ui.RecommendDownloadHolder;
import app.download.ui.SimpleItemViewHolder;
import app.download.ui.YoutubeHomeSongHolder;

import app.ui.binding.CardBinding;
import app.ui.binding.CardTextBinding;
import app.ui.binding.IconLabelCardBinding;
import app.ui.binding.IconListBinding;
import app.ui.binding.IconTextBinding2;
import app.ui.binding.ItemBannerBinding;
import app.ui.binding.ItemSongBinding;
import app.ui.binding.MediaCardBinding;

import app.model.MusicType;
import app.network.NetworkUtils;

/**
 * Holders are created by view-type code but bound by class, so the two methods must stay in step.
 * Each holder class returned by a create case needs a matching instanceof branch in
 * onBindViewHolder, or its rows are inflated but never filled.
 */
public class MusicResultAdapter extends ItemListAdapter<MusicData, RecyclerView.ViewHolder> {
    public MusicResultAdapter(Context context) {
        super(context);
    }

    /**
     * Compares the item's MusicType against each constant in turn and returns a fixed code. Codes
     * 9 and 10 are never returned, and any type not listed, including null, gives 0. For example,
     * a small_audio item gives 8, which onCreateViewHolder turns into a RecommendDownloadHolder.
     * Audio (1), big_radio (7) and both youtube playlist kinds (13, 14) have no case there and
     * share the default row. The position must be within items, or the list lookup throws.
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
        } else if (items.get(position).getMusicType() == MusicType.radio) {
            return 6;
        } else if (items.get(position).getMusicType() == MusicType.big_radio) {
            return 7;
        } else if (items.get(position).getMusicType() == MusicType.small_audio) {
            return 8;
        } else if(items.get(position).getMusicType() == MusicType.home_rank_top){//首页榜单
            return 11;
        } else if(items.get(position).getMusicType() == MusicType.home_playlist){//推荐歌单
            return 12;
        } else if (items.get(position).getMusicType() == MusicType.import_youtube_playlist){//导入的youtube歌单
            return 13;
        } else if (items.get(position).getMusicType() == MusicType.youtube_playlist){
            return 14;
        } else {
            return 0;
        }
    }


    /**
     * Each branch is a separate if on the holder's class, so a holder is filled only by the branch
     * written for it, with the item read from items at this position. Everything written here
     * overwrites what the recycled view showed for an earlier item. That is why texts, colors,
     * icons and visibility are set on both sides of every condition.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Video rows (code 2). The item is kept on the holder as music, and the now-playing check
        // below reads it back from there. The title goes into the subtitle view and the
        // description into the title view.
        if (holder instanceof ArtistClickHolder) {
            // The 16 becomes the right margin of every row except the last one, which gets 20;
            // setItemMargins holds the full rule.
            setItemMargins(holder,position,16);
            MusicData song = items.get(position);

            ((ArtistClickHolder) holder).music = song;
            // Any exception thrown while building or starting the Glide request is ignored, so a
            // failed cover load never stops the texts below from being set. The placeholder shows
            // while loading and the error drawable if the load fails. The timeout of 60 * 1000 is
            // 60000 milliseconds.
            try {
                Glide.with(((ArtistClickHolder) holder).context).load(song.getThumbnail())
                        .timeout(60 * 1000)
                        .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(DensityUtils.dp(4))))
                        .placeholder(R.mipmap.placeholder_cover_video_128)
                        .error(R.drawable.shape_round_262626_r4)
                        .into(((ArtistClickHolder) holder).binding.icon);
            } catch (Exception ignored) {
            }

            // The subtitle gets color c_5aeeee only when PlayManager has a currentMusic and its id
            // equals this item's id, otherwise main_text_color. The else branch resets a recycled
            // row that once showed the playing song.
            if (PlayManager.getInstance().currentMusic != null && ((ArtistClickHolder) holder).music.getId().equals(PlayManager.getInstance().currentMusic.getId())) {
                ((ArtistClickHolder) holder).binding.subtitle.setTextColor(((ArtistClickHolder) holder).context.getColor(R.color.c_5aeeee));
            } else {
                ((ArtistClickHolder) holder).binding.subtitle.setTextColor(((ArtistClickHolder) holder).context.getColor(R.color.main_text_color));
            }

            ((ArtistClickHolder) holder).binding.subtitle.setText(song.getTitle());
            ((ArtistClickHolder) holder).binding.title.setText(song.getDescription());
        }
        // Artist rows (code 4) show only a cover and the title. The corner radius here is
        // DensityUtils.dp(64), with the matching r64 error shape and the artist placeholder,
        // against 4 for the card rows.
        if (holder instanceof BannerItemHolder) {
            setItemMargins(holder,position,16);
            MusicData music = items.get(position);
            try {
                Glide.with(((BannerItemHolder) holder).context).load(music.getThumbnail())
                        .timeout(60 * 1000)
                        .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(DensityUtils.dp(64))))
                        .placeholder(R.mipmap.placeholder_cover_artist_64)
                        .error(R.drawable.shape_round_262626_r64)
                        .into(((BannerItemHolder) holder).binding.icon);
            } catch (Exception ignored) {
            }

            ((BannerItemHolder) holder).binding.text.setText(music.getTitle());
        }

        // Playlist and album rows (codes 3 and 5) share this holder. As in the video rows, the
        // title is written to the subtitle view and the description to the title view.
        if (holder instanceof PlainSongHolder) {
            setItemMargins(holder,position,16);
            MusicData song = items.get(position);
            try {
                Glide.with(((PlainSongHolder) holder).context).load(song.getThumbnail())
                        .timeout(60 * 1000)
                        .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(DensityUtils.dp(4))))
                        .placeholder(R.mipmap.placeholder_cover_playlist_128)
                        .error(R.drawable.shape_round_262626_r4)
                        .into(((PlainSongHolder) holder).binding.image);
            } catch (Exception ignored) {

            }
            ((PlainSongHolder) holder).binding.subtitle.setText(song.getTitle());
            ((PlainSongHolder) holder).binding.title.setText(song.getDescription());
        }

        // Rows built by the default create case, used for every code without its own case (0, 1,
        // 7, 13, 14 and unknown values). The image is cut with 4-unit corners but falls back to
        // the r8 error shape, unlike the r4 shape of the other card rows.
        if (holder instanceof ClickableItemHolder) {
            setItemMargins(holder,position,16);
            MusicData artist = items.get(position);
            try {
                Glide.with(((ClickableItemHolder) holder).context).load(artist.getThumbnail())
                        .timeout(60 * 1000)
                        .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(DensityUtils.dp(4))))
                        .placeholder(R.mipmap.placeholder_cover_playlist_128)
                        .error(R.drawable.shape_round_262626_r8)
                        .into(((ClickableItemHolder) holder).binding.cover);
            } catch (Exception ignored) {

            }
            ((ClickableItemHolder) holder).binding.subtitle.setText(artist.getTitle());
            ((ClickableItemHolder) holder).binding.title.setText(artist.getDescription());
        }

        // Home playlist cells (code 12). The label is set first, and the cover then depends on
        // PlaylistData.typeCode of the item's playlist type. Codes 3, 2 and 1 set a bundled image
        // directly, replacing whatever a recycled cell still held. Every other code loads the
        // thumbnail through Glide, with no timeout set here, unlike the other branches.
        if (holder instanceof ArtistItemHolder) {
            setItemMargins(holder,position,16);
            ((ArtistItemHolder) holder).binding.label.setText(items.get(position).getTitle());
            // The try also covers the typeCode calls, so an exception from them leaves the icon as
            // it was instead of failing the whole bind.
            try {
                if(PlaylistData.typeCode(items.get(position).getPlaylistType())==3){
                    ((ArtistItemHolder) holder).binding.icon.setImageResource(R.mipmap.playlist_cover_offline);
                }else if(PlaylistData.typeCode(items.get(position).getPlaylistType())==2){
                    ((ArtistItemHolder) holder).binding.icon.setImageResource(R.mipmap.playlist_cover_local);
                }else if(PlaylistData.typeCode(items.get(position).getPlaylistType())==1){
                    ((ArtistItemHolder) holder).binding.icon.setImageResource(R.mipmap.playlist_cover_like);
                }else{
                    Glide.with(((ArtistItemHolder) holder).context).load(items.get(position).getThumbnail())
                            .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(DensityUtils.dp(4))))
                            .placeholder(R.mipmap.placeholder_cover_playlist_128)
                            .error(R.drawable.shape_round_262626_r4)
                            .into(((ArtistItemHolder) holder).binding.icon);
                }
            } catch (Exception ignored) {

            }
        }

        // Home chart cells (code 11). The cover is not the item's thumbnail but whatever
        // PlaylistCatalog.getPlaylistCover returns for the item's id. It loads with a 30000 ms
        // timeout, no placeholder while loading, and the r4 shape on error.
        if (holder instanceof SimpleItemViewHolder) {
            setItemMargins(holder,position,16);
            MusicData music = items.get(position);
            try {
                Glide.with(((SimpleItemViewHolder) holder).context).load(PlaylistCatalog.getPlaylistCover(music.getId()))
                        .timeout(30 * 1000)
                        .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(DensityUtils.dp(4))))
                        .error(R.drawable.shape_round_262626_r4)
                        .into(((SimpleItemViewHolder) holder).binding.imageView);
            } catch (Exception ignored) {
            }
            ((SimpleItemViewHolder) holder).binding.subtitleText.setText(music.getTitle());
            ((SimpleItemViewHolder) holder).binding.titleText.setText(music.getDescription());
        }

        // Small audio rows (code 8) in a horizontal strip. Unlike setItemMargins, this builds its
        // own params with a 20-unit left margin and no top margin. It adds a 20-unit right margin
        // only to the last item, and only in lists of at least four items.
        if (holder instanceof RecommendDownloadHolder) {
            ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // position > items.size()-2 holds only for the last index. With 6 items, size-2 is 4,
            // so only position 5 passes and gets margins on both sides. With 3 items, the last
            // index 2 fails position > 2, so it keeps only the left margin.
            if(position > 2 && position >items.size()-2){
                layoutParams.setMargins(DensityUtils.dp(20), 0, DensityUtils.dp(20), 0);
            }else{
                layoutParams.setMargins(DensityUtils.dp(20), 0, 0, 0);
            }
            holder.itemView.setLayoutParams(layoutParams);

            // The holder's music is the same object as the list entry, so setCollect below changes
            // the item stored in items, not a copy.
            MusicData music = items.get(position);
            ((RecommendDownloadHolder) holder).music = music;
            try {
                Glide.with(((RecommendDownloadHolder) holder).context).load(music.getThumbnail())
                        .timeout(30 * 1000).apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(DensityUtils.dp(2))))
                        .placeholder(R.mipmap.placeholder_cover_music_48)
                        .error(R.drawable.shape_round_262626_r2).into(((RecommendDownloadHolder) holder).binding.imageView);
            } catch (Exception ignored) {
            }
            ((RecommendDownloadHolder) holder).binding.subtitleText.setText(music.getTitle());
            // A non-null result from findLike marks the item collected and shows actionIcon.
            // Otherwise the flag is cleared and the icon set to GONE, so it takes no space in the
            // row. findLike is called on every bind of such a row.
            if (MusicDbController.getInstance().findLike(music) != null) {
                //已收藏
                ((RecommendDownloadHolder) holder).music.setCollect(true);
                ((RecommendDownloadHolder) holder).binding.actionIcon.setVisibility(View.VISIBLE);
            } else {
                //未收藏
                ((RecommendDownloadHolder) holder).music.setCollect(false);
                ((RecommendDownloadHolder) holder).binding.actionIcon.setVisibility(View.GONE);
            }

            // The stored download status picks the icon. -1 shows the normal icon with rotation
            // stopped, 0 and 1 start the rotation without changing the image, and 2 shows the
            // selected icon. Any other status matches no case and leaves icon and animation as
            // this holder last had them. A null record is handled like -1.
            DownloadInfo downloadInfo = MusicDbController.getInstance().findDownload(music);
            if (downloadInfo != null) {
                switch (downloadInfo.status) {
                    case -1:
                        ((RecommendDownloadHolder) holder).stopRotation();
                        ((RecommendDownloadHolder) holder).binding.image1.setImageResource(R.mipmap.icon_20_download_normal);
                        break;
                    case 0:
                    case 1:
                        ((RecommendDownloadHolder) holder).startRotation();
                        break;
                    case 2:
                        ((RecommendDownloadHolder) holder).stopRotation();
                        ((RecommendDownloadHolder) holder).binding.image1.setImageResource(R.mipmap.icon_20_download_selected);
                        break;
                }
            } else {
                //未下载
                ((RecommendDownloadHolder) holder).stopRotation();
                ((RecommendDownloadHolder) holder).binding.image1.setImageResource(R.mipmap.icon_20_download_normal);
            }
            // Visibility is decided after the icon state, so when offline the download icon is
            // hidden whatever its status. When online it is shown again, which a recycled holder
            // whose icon was hidden needs.
            if (NetworkUtils.isOffline()) {
                ((RecommendDownloadHolder) holder).binding.image1.setVisibility(View.GONE);
            } else {
                ((RecommendDownloadHolder) holder).binding.image1.setVisibility(View.VISIBLE);
            }
            // Same now-playing tint as the video rows, applied to subtitleText, which holds the
            // title in these rows.
            if (PlayManager.getInstance().currentMusic != null && ((RecommendDownloadHolder) holder).music.getId().equals(PlayManager.getInstance().currentMusic.getId())) {
                ((RecommendDownloadHolder) holder).binding.subtitleText.setTextColor(((RecommendDownloadHolder) holder).context.getColor(R.color.c_5aeeee));
            } else {
                ((RecommendDownloadHolder) holder).binding.subtitleText.setTextColor(((RecommendDownloadHolder) holder).context.getColor(R.color.main_text_color));
            }
            // The text is set only for a non-empty description; a null or empty one clears the view.
            if (!StringUtils.isNullOrEmpty(music.getDescription())) {
                ((RecommendDownloadHolder) holder).binding.titleText.setText(music.getDescription());
            } else {
                ((RecommendDownloadHolder) holder).binding.titleText.setText("");
            }
        }

        // Radio rows (code 6) follow the same margin rule and download-state logic as the small
        // audio rows, with the item kept in the holder's song field. Here the thumbnail goes into
        // binding.playIcon, while coverImage carries the download icon.
        if(holder instanceof YoutubeHomeSongHolder){
            ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if(position > 2 && position >items.size()-2){
                layoutParams.setMargins(DensityUtils.dp(20), 0, DensityUtils.dp(20), 0);
            }else{
                layoutParams.setMargins(DensityUtils.dp(20), 0, 0, 0);
            }
            holder.itemView.setLayoutParams(layoutParams);

            MusicData music = items.get(position);
            ((YoutubeHomeSongHolder) holder).song = music;
            try {
                Glide.with(((YoutubeHomeSongHolder) holder).context).load(music.getThumbnail())
                        .timeout(30 * 1000).apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(DensityUtils.dp(2))))
                        .placeholder(R.mipmap.placeholder_cover_music_48)
                        .error(R.drawable.shape_round_262626_r2).into(((YoutubeHomeSongHolder) holder).binding.playIcon);
            } catch (Exception ignored) {
            }
            // bindTitle receives the item twice together with the subtitleText view. Its returned
            // DownloadInfo, possibly null, replaces the findDownload call the small audio rows
            // make. This branch itself sets only the color of subtitleText, never its text, and
            // does no like lookup.
            DownloadInfo downloadInfo = MusicTitleHelper.bindTitle(music, ((YoutubeHomeSongHolder) holder).binding.subtitleText,music);
            if (downloadInfo != null) {
                // Status codes map as for the small audio rows. -1 or a null record gives the
                // normal icon, 0 and 1 run the loading animation, 2 gives the selected icon, and
                // any other value changes nothing.
                switch (downloadInfo.status) {
                    case -1:
                        ((YoutubeHomeSongHolder) holder).stopLoadingAnimation();
                        ((YoutubeHomeSongHolder) holder).binding.coverImage.setImageResource(R.mipmap.icon_20_download_normal);
                        break;
                    case 0:
                    case 1:
                        ((YoutubeHomeSongHolder) holder).startLoadingAnimation();
                        break;
                    case 2:
                        ((YoutubeHomeSongHolder) holder).stopLoadingAnimation();
                        ((YoutubeHomeSongHolder) holder).binding.coverImage.setImageResource(R.mipmap.icon_20_download_selected);
                        break;
                }
            } else {
                //未下载
                ((YoutubeHomeSongHolder) holder).stopLoadingAnimation();
                ((YoutubeHomeSongHolder) holder).binding.coverImage.setImageResource(R.mipmap.icon_20_download_normal);
            }
            // Offline hides coverImage, the download icon in these rows, after its state has been
            // set above; online shows it again.
            if (NetworkUtils.isOffline()) {
                ((YoutubeHomeSongHolder) holder).binding.coverImage.setVisibility(View.GONE);
            } else {
                ((YoutubeHomeSongHolder) holder).binding.coverImage.setVisibility(View.VISIBLE);
            }
            // Compares the holder's song with the playing music. song was assigned above from this
            // position, so the check always concerns the item being bound.
            if (PlayManager.getInstance().currentMusic != null && ((YoutubeHomeSongHolder) holder).song.getId().equals(PlayManager.getInstance().currentMusic.getId())) {
                ((YoutubeHomeSongHolder) holder).binding.subtitleText.setTextColor(((YoutubeHomeSongHolder) holder).context.getColor(R.color.c_5aeeee));
            } else {
                ((YoutubeHomeSongHolder) holder).binding.subtitleText.setTextColor(((YoutubeHomeSongHolder) holder).context.getColor(R.color.main_text_color));
            }
            // An explicit empty string is written so a recycled row never keeps the previous
            // item's description.
            if (!StringUtils.isNullOrEmpty(music.getDescription())) {
                ((YoutubeHomeSongHolder) holder).binding.titleText.setText(music.getDescription());
            } else {
                ((YoutubeHomeSongHolder) holder).binding.titleText.setText("");
            }
        }
    }

    /**
     * Each case inflates a layout into parent without attaching it, then looks up the needed
     * children one by one. missingId is set to the next id before each lookup, so a null result
     * falls through the nesting to the throw with the id of the first absent view. The root must
     * be a ConstraintLayout, or the cast fails.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        switch (viewType) {
            case 2: {
                View view2 = LayoutInflater.from(context).inflate(R.layout.music_result_item_video, parent, false);
                int missingId = R.id.audio_more;
                AppCompatImageView audioMore = (AppCompatImageView) ViewBindings.findChildViewById(view2, R.id.audio_more);
                if (audioMore != null) {
                    missingId = R.id.cover;
                    AppCompatImageView cover = (AppCompatImageView) ViewBindings.findChildViewById(view2, R.id.cover);
                    if (cover != null) {
                        missingId = R.id.subtitle;
                        AppCompatTextView subtitle = (AppCompatTextView) ViewBindings.findChildViewById(view2, R.id.subtitle);
                        if (subtitle != null) {
                            // Every title view here is looked up with sg.bigo.ads.R.id.title, so
                            // the inflated layout must contain a view with that id value.
                            missingId = sg.bigo.ads.R.id.title;
                            AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(view2, sg.bigo.ads.R.id.title);
                            if (title != null) {
                                ConstraintLayout root2 = (ConstraintLayout) view2;
                                ItemSongBinding binding = new ItemSongBinding(root2, audioMore, cover, subtitle, title);
                                // Code 2 (video) yields ArtistClickHolder. Every holder built here
                                // receives the adapter's dataHelper and context.
                                return new ArtistClickHolder(binding, dataHelper, context);
                            }
                        }
                    }
                }
                // getResourceName turns the missing id into its full resource name for the
                // message. A layout that lacks a required view therefore fails at creation with
                // that name, not later during binding.
                String resourceName = view2.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // Codes 3 and 5 (playlist and album) share the album layout, CardBinding and
            // PlainSongHolder.
            case 3:
            case 5: {
                View view5 = LayoutInflater.from(context).inflate(R.layout.music_result_item_album, parent, false);
                int missingId = R.id.cover;
                AppCompatImageView cover = (AppCompatImageView) ViewBindings.findChildViewById(view5, R.id.cover);
                if (cover != null) {
                    missingId = R.id.subtitle;
                    AppCompatTextView subtitle = (AppCompatTextView) ViewBindings.findChildViewById(view5, R.id.subtitle);
                    if (subtitle != null) {
                        missingId = sg.bigo.ads.R.id.title;
                        AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(view5, sg.bigo.ads.R.id.title);
                        if (title != null) {
                            ConstraintLayout root5 = (ConstraintLayout) view5;
                            CardBinding binding = new CardBinding(root5, cover, subtitle, title);
                            return new PlainSongHolder(binding, dataHelper, context);
                        }
                    }
                }
                String resourceName = view5.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // Code 4 (artist) needs only a cover and a title and yields BannerItemHolder.
            case 4: {
                View view4 = LayoutInflater.from(context).inflate(R.layout.music_result_item_artist, parent, false);
                int missingId = R.id.cover;
                AppCompatImageView cover = (AppCompatImageView) ViewBindings.findChildViewById(view4, R.id.cover);
                if (cover != null) {
                    missingId = sg.bigo.ads.R.id.title;
                    AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(view4, sg.bigo.ads.R.id.title);
                    if (title != null) {
                        ConstraintLayout root4 = (ConstraintLayout) view4;
                        IconTextBinding2 binding = new IconTextBinding2(root4, cover, title);
                        return new BannerItemHolder(binding, dataHelper, context);
                    }
                }
                String resourceName = view4.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // Code 6 (radio) requires seven child views before building MediaCardBinding. root6 is
            // passed twice, as the binding root and as its last view argument, and the result is a
            // YoutubeHomeSongHolder.
            case 6: {
                View view6 = LayoutInflater.from(context).inflate(R.layout.music_radio_cell, parent, false);
                int missingId = R.id.audio_download;
                AppCompatImageView audioDownload = (AppCompatImageView) ViewBindings.findChildViewById(view6, R.id.audio_download);
                if (audioDownload != null) {
                    missingId = R.id.audio_icon;
                    ImageView audioIcon = (ImageView) ViewBindings.findChildViewById(view6, R.id.audio_icon);
                    if (audioIcon != null) {
                        missingId = R.id.audio_more;
                        AppCompatImageView audioMore = (AppCompatImageView) ViewBindings.findChildViewById(view6, R.id.audio_more);
                        if (audioMore != null) {
                            missingId = R.id.audios_description;
                            AppCompatTextView audiosDescription = (AppCompatTextView) ViewBindings.findChildViewById(view6, R.id.audios_description);
                            if (audiosDescription != null) {
                                missingId = R.id.audios_title;
                                AppCompatTextView audiosTitle = (AppCompatTextView) ViewBindings.findChildViewById(view6, R.id.audios_title);
                                if (audiosTitle != null) {
                                    missingId = R.id.icon_radio;
                                    AppCompatImageView iconRadio = (AppCompatImageView) ViewBindings.findChildViewById(view6, R.id.icon_radio);
                                    if (iconRadio != null) {
                                        missingId = R.id.title_layout;
                                        LinearLayoutCompat titleLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(view6, R.id.title_layout);
                                        if (titleLayout != null) {
                                            ConstraintLayout root6 = (ConstraintLayout) view6;
                                            MediaCardBinding binding = new MediaCardBinding(root6, audioDownload, audioIcon, audioMore, audiosDescription, audiosTitle, iconRadio, titleLayout, root6);
                                            return new YoutubeHomeSongHolder(binding, dataHelper, context);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                String resourceName = view6.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // Code 8 (small_audio) uses the same chain plus icon_liked, so eight lookups run
            // before IconListBinding is built. root8 is passed twice, and the result is a
            // RecommendDownloadHolder.
            case 8: {
                View view8 = LayoutInflater.from(context).inflate(R.layout.music_favrite_song_cell, parent, false);
                int missingId = R.id.audio_download;
                AppCompatImageView audioDownload = (AppCompatImageView) ViewBindings.findChildViewById(view8, R.id.audio_download);
                if (audioDownload != null) {
                    missingId = R.id.audio_icon;
                    ImageView audioIcon = (ImageView) ViewBindings.findChildViewById(view8, R.id.audio_icon);
                    if (audioIcon != null) {
                        missingId = R.id.audio_more;
                        AppCompatImageView audioMore = (AppCompatImageView) ViewBindings.findChildViewById(view8, R.id.audio_more);
                        if (audioMore != null) {
                            missingId = R.id.audios_description;
                            AppCompatTextView audiosDescription = (AppCompatTextView) ViewBindings.findChildViewById(view8, R.id.audios_description);
                            if (audiosDescription != null) {
                                missingId = R.id.audios_title;
                                AppCompatTextView audiosTitle = (AppCompatTextView) ViewBindings.findChildViewById(view8, R.id.audios_title);
                                if (audiosTitle != null) {
                                    missingId = R.id.icon_liked;
                                    AppCompatImageView iconLiked = (AppCompatImageView) ViewBindings.findChildViewById(view8, R.id.icon_liked);
                                    if (iconLiked != null) {
                                        missingId = R.id.icon_radio;
                                        AppCompatImageView iconRadio = (AppCompatImageView) ViewBindings.findChildViewById(view8, R.id.icon_radio);
                                        if (iconRadio != null) {
                                            missingId = R.id.title_layout;
                                            LinearLayoutCompat titleLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(view8, R.id.title_layout);
                                            if (titleLayout != null) {
                                                ConstraintLayout root8 = (ConstraintLayout) view8;
                                                IconListBinding binding = new IconListBinding(root8, audioDownload, audioIcon, audioMore, audiosDescription, audiosTitle, iconLiked, iconRadio, titleLayout, root8);
                                                return new RecommendDownloadHolder(binding, dataHelper, context);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                String resourceName = view8.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // Code 11 (home chart) passes root11 as both the root and the first view of
            // CardTextBinding and yields SimpleItemViewHolder.
            case 11: {//首页榜单
                View view11 = LayoutInflater.from(context).inflate(R.layout.rank_home_cell, parent, false);
                int missingId = R.id.artist_icon;
                AppCompatImageView artistIcon = (AppCompatImageView) ViewBindings.findChildViewById(view11, R.id.artist_icon);
                if (artistIcon != null) {
                    missingId = R.id.artist_name;
                    AppCompatTextView artistName = (AppCompatTextView) ViewBindings.findChildViewById(view11, R.id.artist_name);
                    if (artistName != null) {
                        missingId = R.id.sub_title;
                        AppCompatTextView subTitle = (AppCompatTextView) ViewBindings.findChildViewById(view11, R.id.sub_title);
                        if (subTitle != null) {
                            missingId = sg.bigo.ads.R.id.title;
                            AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(view11, sg.bigo.ads.R.id.title);
                            if (title != null) {
                                ConstraintLayout root11 = (ConstraintLayout) view11;
                                CardTextBinding binding = new CardTextBinding(root11, root11, artistIcon, artistName, subTitle, title);
                                return new SimpleItemViewHolder(binding, dataHelper, context);
                            }
                        }
                    }
                }
                String resourceName = view11.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // Code 12 (home playlist) looks up both icon and title with ids from sg.bigo.ads.R and
            // yields ArtistItemHolder.
            case 12: {//推荐歌单
                View view12 = LayoutInflater.from(context).inflate(R.layout.home_playlist_cell, parent, false);
                int missingId = sg.bigo.ads.R.id.icon;
                AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(view12, sg.bigo.ads.R.id.icon);
                if (icon != null) {
                    missingId = sg.bigo.ads.R.id.title;
                    AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(view12, sg.bigo.ads.R.id.title);
                    if (title != null) {
                        ConstraintLayout root12 = (ConstraintLayout) view12;
                        IconLabelCardBinding binding = new IconLabelCardBinding(root12, icon, title);
                        return new ArtistItemHolder(binding, dataHelper, context);
                    }
                }
                String resourceName = view12.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // Every other code (0, 1, 7, 13, 14 and any unknown value) uses the big radio layout
            // and ClickableItemHolder. Giving a MusicType its own row needs a case here and a bind
            // branch for its holder.
            default: {
                View view13 = LayoutInflater.from(context).inflate(R.layout.music_result_item_big_radio, parent, false);
                int missingId = R.id.cover;
                AppCompatImageView cover = (AppCompatImageView) ViewBindings.findChildViewById(view13, R.id.cover);
                if (cover != null) {
                    missingId = R.id.subtitle;
                    AppCompatTextView subtitle = (AppCompatTextView) ViewBindings.findChildViewById(view13, R.id.subtitle);
                    if (subtitle != null) {
                        missingId = sg.bigo.ads.R.id.title;
                        AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(view13, sg.bigo.ads.R.id.title);
                        if (title != null) {
                            ConstraintLayout root13 = (ConstraintLayout) view13;
                            ItemBannerBinding binding = new ItemBannerBinding(root13, cover, subtitle, title);
                            return new ClickableItemHolder(binding, dataHelper, context);
                        }
                    }
                }
                String resourceName = view13.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
    }

    // 设置横向列表item间距
    public final void setItemMargins(@NonNull RecyclerView.ViewHolder holder, int position,int marginRight) {
        // New WRAP_CONTENT params replace the view's params on every bind, so the layout's own
        // root size is not kept. The first item gets left 20, top 10 and right marginRight. The
        // last item of a list with more than one item gets left 0 and right 20, and the others
        // left 0 and right marginRight. With 4 items and marginRight 16, position 0 gets
        // 20/10/16/0, positions 1 and 2 get 0/10/16/0, and position 3 gets 0/10/20/0, all through
        // DensityUtils.dp.
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (position == 0) {
            layoutParams.setMargins(DensityUtils.dp(20),DensityUtils.dp(10),DensityUtils.dp(marginRight),DensityUtils.dp(0));
            holder.itemView.setLayoutParams(layoutParams);
        } else if (items.size() > 1 && position == getItemCount() - 1) {
            layoutParams.setMargins(0, DensityUtils.dp(10), DensityUtils.dp(20), DensityUtils.dp(0));
            holder.itemView.setLayoutParams(layoutParams);
        } else {
            layoutParams.setMargins(0, DensityUtils.dp(10), DensityUtils.dp(marginRight), DensityUtils.dp(0));
            holder.itemView.setLayoutParams(layoutParams);
        }
    }
}
