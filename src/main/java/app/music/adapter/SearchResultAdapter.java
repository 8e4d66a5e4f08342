/*
 * Shows mixed search results and chooses a row layout for each item from its MusicType: videos,
 * artists and all other types each get their own holder and binding. getItemViewType maps the type
 * to 1, 2 or 0, and onCreateViewHolder builds the matching holder for that code. onBindViewHolder
 * then picks its branch by the holder's class rather than by the code. Rows read shared state
 * while binding: the currently playing track from PlayManager to highlight the title, the network
 * state to hide download buttons, and, for videos and songs, a stored download record that sets
 * the download icon and its loading animation.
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
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.weezerlite.and.R;

import music.tzh.zzyy.weezer.bean.keep.MusicData;

import app.ui2.ItemListAdapter;
import app.dialog.PlayManager;
import app.download.ui.ClickableItemHolderC;
import app.download.ui.SearchSongHolder;
import app.download.ui.DownloadItemHolder;
import app.ui.binding.SearchMusicCellBinding;
import app.ui.binding.TripleIconBinding;
import app.ui.binding.InfoBarBinding;
import app.media.bootstrap.MusicTitleHelper;
import app.support.DensityUtils;
import app.support.StringUtils;
import music.store.DownloadInfo;
import music.store.MusicDbController;
import app.model.MusicType;
import app.network.NetworkUtils;
import androidx.viewbinding.ViewBindings;

/**
 * Typed with MusicData, so items.get returns MusicData without the casts used by the raw-typed
 * adapters.
 */
public class SearchResultAdapter extends ItemListAdapter<MusicData, RecyclerView.ViewHolder> {

    public SearchResultAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewType(int position) {
        // Video maps to 1 and artist to 2. Every other type, including playlists and albums, falls
        // to 0 and is shown with the song layout.
        if (items.get(position).getMusicType() == MusicType.video) {
            return 1;
        } else if (items.get(position).getMusicType() == MusicType.artist) {
            return 2;
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof DownloadItemHolder) {
            // This is the video row. The MusicData is stored on the holder so that it holds the
            // item now shown, which the now-playing check below reads back.
            DownloadItemHolder _holder = (DownloadItemHolder) holder;
            MusicData data = items.get(position);
            _holder.musicData = data;
            try {
                // This uses a 30 s timeout, then center crop and 2 dp rounded corners, loaded into
                // icon2. Exceptions while building the request are caught so the remaining fields
                // still bind.
                Glide.with(_holder.context)
                        .load(data.getThumbnail())
                        .timeout(30 * 1000)
                        .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(DensityUtils.dpToPx(2.0f))))
                        .placeholder(R.mipmap.placeholder_cover_video_128)
                        .error(R.drawable.shape_round_262626_r2)
                        .into(_holder.binding.icon2);
            } catch (Exception e) {

            }

            // bindTitle writes the title into subtitleText and returns the item's download record,
            // which chooses the state of the download icon icon1. A null result is handled like
            // having no download.
            DownloadInfo downloadInfo = MusicTitleHelper.bindTitle(data, _holder.binding.subtitleText, data);
            if (downloadInfo != null) {
                // Status -1 shows the normal download icon, 0 and 1 run the loading animation and
                // leave the icon as it is, and 2 shows the selected icon. Any other value leaves
                // both the animation and the icon as the previous bind of this holder left them.
                switch (downloadInfo.status) {
                    case -1: {
                        _holder.stopLoadingAnimation();
                        _holder.binding.icon1.setImageResource(R.mipmap.icon_20_download_normal);
                    }
                    break;
                    case 0:
                    case 1: {
                        _holder.startLoadingAnimation();
                    }
                    break;
                    case 2: {
                        _holder.stopLoadingAnimation();
                        _holder.binding.icon1.setImageResource(R.mipmap.icon_20_download_selected);
                    }
                    break;
                }
            } else {
                // With no download record, any running animation is stopped and the normal icon is
                // shown.
                _holder.stopLoadingAnimation();
                _holder.binding.icon1.setImageResource(R.mipmap.icon_20_download_normal);
            }

            // The download icon is hidden while offline and shown otherwise.
            if (NetworkUtils.isOffline()) {
                _holder.binding.icon1.setVisibility(View.GONE);
            } else {
                _holder.binding.icon1.setVisibility(View.VISIBLE);
            }

            // The title turns c_5aeeee when this item's id equals the id of the currently playing
            // track, and main_text_color otherwise. Both branches set a colour, so a reused holder
            // does not keep an old highlight.
            if (PlayManager.getInstance().currentMusic != null && _holder.musicData.getId().equals(PlayManager.getInstance().currentMusic.getId())) {
                _holder.binding.subtitleText.setTextColor(_holder.context.getColor(R.color.c_5aeeee));
            } else {
                _holder.binding.subtitleText.setTextColor(_holder.context.getColor(R.color.main_text_color));
            }

            // An empty or null description clears the view. The title itself
            // goes into subtitleText through bindTitle.
            if (!StringUtils.isNullOrEmpty(data.getDescription())) {
                _holder.binding.titleText.setText(data.getDescription());
            } else {
                _holder.binding.titleText.setText("");
            }
        }
        if (holder instanceof SearchSongHolder) {
            // This is the song row, used for every type not mapped to video or artist.
            SearchSongHolder _holder = (SearchSongHolder) holder;
            MusicData data = items.get(position);
            _holder.song = data;

            try {
                // The request matches the video row's, but loads into audioIcon with the playlist
                // placeholder.
                Glide.with(_holder.context)
                        .load(data.getThumbnail())
                        .timeout(30 * 1000)
                        .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(DensityUtils.dpToPx(2.0f))))
                        .placeholder(R.mipmap.placeholder_cover_playlist_64)
                        .error(R.drawable.shape_round_262626_r2)
                        .into(_holder.binding.audioIcon);
            } catch (Exception e) {

            }
            _holder.binding.audiosTitle.setText(data.getTitle());
            // Playlists and albums hide both the download and more buttons and skip the download
            // lookup. Other types show both buttons and read the stored download record.
            if (data.getMusicType() == MusicType.playlist || data.getMusicType() == MusicType.album) {
                _holder.binding.audioDownload.setVisibility(View.GONE);
                _holder.binding.audioMore.setVisibility(View.GONE);
            } else {
                _holder.binding.audioDownload.setVisibility(View.VISIBLE);
                _holder.binding.audioMore.setVisibility(View.VISIBLE);

                DownloadInfo downloadInfo = MusicDbController.getInstance().findDownload(data);
                if (downloadInfo != null) {
                    // The status mapping matches the video row: -1 shows the normal icon, 0 or 1
                    // runs the loading animation, and 2 shows the selected icon.
                    switch (downloadInfo.status) {
                        case -1: {
                            _holder.stopLoadingAnimation();
                            _holder.binding.audioDownload.setImageResource(R.mipmap.icon_20_download_normal);
                        }
                        break;
                        case 0:
                        case 1: {
                            _holder.startLoadingAnimation();
                        }
                        break;
                        case 2: {
                            _holder.stopLoadingAnimation();
                            _holder.binding.audioDownload.setImageResource(R.mipmap.icon_20_download_selected);
                        }
                        break;
                    }
                } else {
                    _holder.stopLoadingAnimation();
                    _holder.binding.audioDownload.setImageResource(R.mipmap.icon_20_download_normal);
                }
            }
            // There is no else branch: when online, the visibility set just above stands, so being
            // offline can only hide the button.
            if (NetworkUtils.isOffline()) {
                _holder.binding.audioDownload.setVisibility(View.GONE);
            }

            // The highlight rule matches the video row and is applied to audiosTitle.
            if (PlayManager.getInstance().currentMusic != null && _holder.song.getId().equals(PlayManager.getInstance().currentMusic.getId())) {
                _holder.binding.audiosTitle.setTextColor(_holder.context.getColor(R.color.c_5aeeee));
            } else {
                _holder.binding.audiosTitle.setTextColor(_holder.context.getColor(R.color.main_text_color));
            }
            // The description is only set when non-empty; otherwise the view is cleared.
            if (!StringUtils.isNullOrEmpty(data.getDescription())) {
                _holder.binding.audiosDescription.setText(data.getDescription());
            } else {
                _holder.binding.audiosDescription.setText("");
            }

        }
        if (holder instanceof ClickableItemHolderC) {
            // This is the artist row. No download state or now-playing highlight is applied here.
            ClickableItemHolderC _holder = (ClickableItemHolderC) holder;
            MusicData data = items.get(position);

            // The divider is hidden under the last item of the bound list
            ItemListAdapter<MusicData, ? extends RecyclerView.ViewHolder> bindingAdapter = (ItemListAdapter<MusicData, ? extends RecyclerView.ViewHolder>) _holder.getBindingAdapter();
            // With 3 items in the bound list, position 2 hides the divider and positions 0 and 1
            // show it. If the holder has no binding adapter, or that adapter's items list is null,
            // the divider stays visible.
            if (bindingAdapter != null && bindingAdapter.items != null && _holder.getBindingAdapterPosition() == bindingAdapter.items.size() - 1) {
                _holder.binding.divider.setVisibility(View.GONE);
            } else {
                _holder.binding.divider.setVisibility(View.VISIBLE);
            }
            try {
                // Artist images get a 28 dp corner radius, the artist placeholder and the r28
                // error shape.
                Glide.with(_holder.context)
                        .load(data.getThumbnail())
                        .timeout(30 * 1000)
                        .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(DensityUtils.dpToPx(28.0f))))
                        .placeholder(R.mipmap.placeholder_cover_artist_64)
                        .error(R.drawable.shape_round_262626_r28)
                        .into(_holder.binding.image);
            } catch (Exception e) {

            }
            // The artist's title goes into the subtitle view and its description into the title
            // view.
            _holder.binding.subtitle.setText(data.getTitle());

            if (!StringUtils.isNullOrEmpty(data.getDescription())) {
                _holder.binding.title.setText(data.getDescription());
            } else {
                _holder.binding.title.setText("");
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 1 builds the video row. Five children are looked up in order, with id set to the
        // one being checked before each lookup, so a missing child is reported by its resource
        // name in the NullPointerException below.
        if (viewType == 1) {
            View viewParent = LayoutInflater.from(context).inflate(R.layout.search_music_video_cell, parent, false);
            int id = R.id.audio_download;
            AppCompatImageView audioDownload = ViewBindings.findChildViewById(viewParent, R.id.audio_download);
            if (audioDownload != null) {
                id = R.id.audio_icon;
                AppCompatImageView audioIcon = ViewBindings.findChildViewById(viewParent, R.id.audio_icon);
                if (audioIcon != null) {
                    id = R.id.audio_more;
                    AppCompatImageView audioMore = ViewBindings.findChildViewById(viewParent, R.id.audio_more);
                    if (audioMore != null) {
                        id = R.id.audios_description;
                        AppCompatTextView audiosDescription = ViewBindings.findChildViewById(viewParent, R.id.audios_description);
                        if (audiosDescription != null) {
                            id = R.id.audios_title;
                            AppCompatTextView audiosTitle = ViewBindings.findChildViewById(viewParent, R.id.audios_title);
                            if (audiosTitle != null) {
                                ConstraintLayout parentLayout = (ConstraintLayout) viewParent;
                                // The root ConstraintLayout is passed both as the binding root and
                                // as the last argument.
                                TripleIconBinding binding = new TripleIconBinding(parentLayout, audioDownload, audioIcon, audioMore, audiosDescription, audiosTitle, parentLayout);
                                return new DownloadItemHolder(binding, dataHelper, context);
                            }
                        }
                    }
                }
            }
            // Reached only when one of the lookups above returned null.
            String str = "Missing required view with ID: ";
            throw new NullPointerException(str.concat(viewParent.getResources().getResourceName(id)));
        } else if (viewType == 2) {
            // Type 2 builds the artist row the same way, with divider_line as the fifth required
            // child.
            View viewParent = LayoutInflater.from(context).inflate(R.layout.search_music_artist_cell, parent, false);


            int id = R.id.audio_icon;
            AppCompatImageView audioIcon = ViewBindings.findChildViewById(viewParent, R.id.audio_icon);
            if (audioIcon != null) {
                id = R.id.audio_more;
                AppCompatImageView audioMore = ViewBindings.findChildViewById(viewParent, R.id.audio_more);
                if (audioMore != null) {
                    id = R.id.audios_description;
                    AppCompatTextView audiosDescription = ViewBindings.findChildViewById(viewParent, R.id.audios_description);
                    if (audiosDescription != null) {
                        id = R.id.audios_title;
                        AppCompatTextView audiosTitle = ViewBindings.findChildViewById(viewParent, R.id.audios_title);
                        if (audiosTitle != null) {
                            id = R.id.divider_line;
                            View dividerLine = ViewBindings.findChildViewById(viewParent, R.id.divider_line);
                            if (dividerLine != null) {
                                ConstraintLayout parentLayout = (ConstraintLayout) viewParent;
                                InfoBarBinding binding = new InfoBarBinding(parentLayout, audioIcon, audioMore, audiosDescription, audiosTitle, dividerLine, parentLayout);
                                return new ClickableItemHolderC(binding, dataHelper, context);
                            }
                        }
                    }
                }
            }
            String str = "Missing required view with ID: ";
            throw new NullPointerException(str.concat(viewParent.getResources().getResourceName(id)));
        } else {
            // Any other type is inflated through SearchMusicCellBinding.inflate instead of through
            // manual child lookups.
            SearchMusicCellBinding binding = SearchMusicCellBinding.inflate(LayoutInflater.from(context), parent, false);
            return new SearchSongHolder(binding, dataHelper, context);
        }
    }
}
