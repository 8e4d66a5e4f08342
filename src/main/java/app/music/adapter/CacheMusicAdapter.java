/*
 * Shows a list of MusicData rows, each with a cover, a download status icon and size/description
 * text. onCreateViewHolder inflates playlist_cache_cell, checks that six child views exist, and
 * wraps them in an ItemIconBinding held by an OfflineMusicHolder. That holder also gets the
 * dataHelper and context from ItemListAdapter. onBindViewHolder reads items by position and sets
 * the row's bottom margin and cover image. It sets the download icon and its spinning animation
 * from the DownloadInfo that MusicTitleHelper.bindTitle returns. It then applies offline
 * visibility, highlights the subtitle of the track PlayManager is playing, and fills the title.
 */
package app.music.adapter;

import android.animation.ObjectAnimator;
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.weezerlite.and.R;

import music.store.DownloadInfo;
import music.tzh.zzyy.weezer.bean.keep.MusicData;

import app.download.ui.OfflineMusicHolder;
import app.media.bootstrap.MusicTitleHelper;
import app.dialog.LocalMusicQuery;
import app.dialog.PlayManager;
import app.support.CoverUtils;
import app.support.DensityUtils;
import app.support.MiscUtils;
import app.support.StringUtils;
import app.ui.binding.ItemIconBinding;
import app.ui2.ItemListAdapter;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import app.network.NetworkUtils;
import com.bumptech.glide.request.RequestOptions;
import androidx.viewbinding.ViewBindings;

/**
 * Typed on MusicData, so items.get(position) yields a MusicData without a cast; holders are
 * declared as the generic RecyclerView.ViewHolder and cast back to OfflineMusicHolder when bound.
 */
public class CacheMusicAdapter extends ItemListAdapter<MusicData, RecyclerView.ViewHolder> {

    public CacheMusicAdapter(Context context) {
        super(context);
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.playlist_cache_cell, parent, false);
        // id of the view looked up last, reported when it is missing
        int missingId = R.id.audio_download;
        // Views are looked up one at a time, and each success moves missingId on to the next id. A
        // failed lookup therefore leaves missingId naming the first absent view; for example, a
        // layout without audio_icon stops here with missingId equal to R.id.audio_icon.
        AppCompatImageView audioDownload = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.audio_download);
        if (audioDownload != null) {
            missingId = R.id.audio_icon;
            ImageView audioIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.audio_icon);
            if (audioIcon != null) {
                missingId = R.id.audios_description;
                AppCompatTextView audiosDescription = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.audios_description);
                if (audiosDescription != null) {
                    missingId = R.id.audios_title;
                    AppCompatTextView audiosTitle = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.audios_title);
                    if (audiosTitle != null) {
                        missingId = R.id.iv_downloaded;
                        AppCompatImageView ivDownloaded = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_downloaded);
                        if (ivDownloaded != null) {
                            missingId = R.id.title_layout;
                            LinearLayoutCompat titleLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.title_layout);
                            if (titleLayout != null) {
                                // The inflated root must be a ConstraintLayout or this cast throws
                                // ClassCastException; it is passed to the binding both as its root
                                // and as its last view argument.
                                ConstraintLayout rootView = (ConstraintLayout) view;
                                ItemIconBinding mediaViewHolderBinding = new ItemIconBinding(rootView, audioDownload, audioIcon, audiosDescription, audiosTitle, ivDownloaded, titleLayout, rootView);
                                return new OfflineMusicHolder(mediaViewHolderBinding, dataHelper, context);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the nested lookups returned null; the message carries the full
        // resource name of that view's id.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        OfflineMusicHolder musicViewHolder = (OfflineMusicHolder) holder;
        // The cast assumes the RecyclerView uses a GridLayoutManager, whose child views carry
        // GridLayoutManager.LayoutParams.
        GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) musicViewHolder.itemView.getLayoutParams();
        // The last row gets an 88dp bottom margin, but only when there are at least two items. For
        // example, with 5 items position 4 gets the margin, while a single item gets 0. Every
        // other row is reset to 0 because holders are recycled and could still carry the margin
        // from an earlier last-row bind.
        if (items.size() > 1 && position == getItemCount() - 1) {
            params.bottomMargin = DensityUtils.dp(88.0F);
            musicViewHolder.itemView.setLayoutParams(params);
        } else {
            params.bottomMargin =0;
            musicViewHolder.itemView.setLayoutParams(params);
        }
        // With an empty list nothing else is bound, so the holder keeps whatever views it had.
        if (items.size() > 0) {

            final MusicData music = items.get(position);
            musicViewHolder.music = music;

            //load icon
            try {
                // Local audio gets its album info filled in first, then its cover URI is built
                // from the id parsed as a long plus the album id. Any other type loads its
                // thumbnail. Both requests use a 30 s timeout, a center crop with 2dp rounded
                // corners, a placeholder while loading and a rounded shape on error. An exception
                // here, such as a non-numeric id, is caught and binding goes on.
                if (music.getType() == MusicData.MsicDataType.local_audio) {
                    LocalMusicQuery.fillAlbumInfo(musicViewHolder.context, music);
                    Glide.with(musicViewHolder.context)
                            .load(CoverUtils.getCoverUri(musicViewHolder.context, Long.parseLong(music.getId()), music.getAlbumId(), false, false))
                            .timeout(30000)
                            .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(DensityUtils.dp(2.0F))))
                            .placeholder(R.mipmap.placeholder_cover_music_48)
                            .error(R.drawable.shape_round_262626_r2)
                            .into(musicViewHolder.binding.icon);
                } else {
                    Glide.with(musicViewHolder.context)
                            .load(music.getThumbnail())
                            .timeout(30000)
                            .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(DensityUtils.dp(2.0F))))
                            .placeholder(R.mipmap.placeholder_cover_music_48)
                            .error(R.drawable.shape_round_262626_r2)
                            .into(musicViewHolder.binding.icon);
                }
            } catch (Exception e) {

            }

            // bindTitle writes into the subtitle view and returns the download record for this
            // music, or null when there is none.
            DownloadInfo downloadInfo = MusicTitleHelper.bindTitle(music, musicViewHolder.binding.subtitle, music);
            if (downloadInfo != null) {
                // Status 0 or 1 shows a spinning loading icon and hides the more button, 2 shows
                // the downloaded icon, and -1 shows the cache-download icon. A null record is
                // treated like -1, and any other status leaves the cover view as it was.
                switch (downloadInfo.status) {
                    case 0:
                    case 1:
                        musicViewHolder.binding.cover.setImageResource(R.mipmap.icon_20_download_loading);
                        // The animator is created once per holder and reused across binds. It
                        // rotates the cover from 0 to 359 degrees, repeats without end (repeat
                        // count -1), and takes 1000 ms per turn.
                        if (musicViewHolder.animator == null) {
                            musicViewHolder.animator = ObjectAnimator.ofFloat(musicViewHolder.binding.cover, "rotation", 0.0F, 359.0F);
                            musicViewHolder.animator.setRepeatCount(-1);
                            musicViewHolder.animator.setDuration(1000L);
                            com.anythink.basead.ui.animplayerview.redpacket.SpinnerSpeed.setEven(musicViewHolder.animator);
                        }
                        musicViewHolder.animator.start();
                        musicViewHolder.binding.more.setVisibility(View.GONE);
                        break;
                    case 2:
                        // Stopping the rotation before swapping the icon keeps a recycled holder
                        // from spinning the new icon.
                        musicViewHolder.stopRotation();
                        musicViewHolder.binding.cover.setImageResource(R.mipmap.icon_20_download_selected);
                        break;
                    case -1:
                        musicViewHolder.stopRotation();
                        musicViewHolder.binding.more.setVisibility(View.GONE);
                        musicViewHolder.binding.cover.setImageResource(R.mipmap.ic_cache_download);
                        break;
                }
            } else {
                musicViewHolder.stopRotation();
                musicViewHolder.binding.more.setVisibility(View.GONE);
                musicViewHolder.binding.cover.setImageResource(R.mipmap.ic_cache_download);
            }

            // Offline hides both the cover and the more button whatever the download status is.
            // Online shows the cover again but leaves the more button's visibility as the status
            // branch set it.
            if (NetworkUtils.isOffline()){
                musicViewHolder.binding.cover.setVisibility(View.GONE);
                musicViewHolder.binding.more.setVisibility(View.GONE);
            } else {
                musicViewHolder.binding.cover.setVisibility(View.VISIBLE);
            }

            // The subtitle is highlighted when this row's id equals the id of PlayManager's
            // current music. The comparison calls equals on this music's id, so that id must not
            // be null.
            if (PlayManager.getInstance().currentMusic != null && musicViewHolder.music.getId().equals(PlayManager.getInstance().currentMusic.getId())) {
                musicViewHolder.binding.subtitle.setTextColor(musicViewHolder.context.getColor(R.color.c_5aeeee));
            } else {
                musicViewHolder.binding.subtitle.setTextColor(musicViewHolder.context.getColor(R.color.main_text_color));
            }

            // The title becomes the formatted size, a space, then the description. With no
            // description, the title is cleared.
            if (!StringUtils.isNullOrEmpty(music.getDescription())) {
                musicViewHolder.binding.title.setText(MiscUtils.formatSize(music.getSize()) + " " + music.getDescription());
            } else {
                musicViewHolder.binding.title.setText("");
            }
        }
    }
}
