/*
 * Binds the rows of a playlist's track list. Each bind sets the row margins, loads a cover with
 * Glide, and picks like or download controls from the playlist's type and the track's source. It
 * then reflects the track's download status and like state, highlights the track PlayManager is
 * playing and fills in the description. The public playlist field is read on every bind, so it
 * must be set before rows are bound. onCreateViewHolder supplies the PlaylistHolder that the bind
 * casts each holder to.
 */
package app.music.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import com.weezerlite.and.R;

import music.tzh.zzyy.weezer.bean.PlaylistData;
import music.tzh.zzyy.weezer.bean.keep.MusicData;

import app.download.ui.PlaylistHolder;

import app.ui.binding.AudioCellBinding;

import app.ui2.ItemListAdapter;

import app.dialog.LocalMusicQuery;
import app.dialog.PlayManager;

import app.support.CoverUtils;
import app.support.DensityUtils;
import app.support.MiscUtils;
import app.support.StringUtils;

import music.store.DownloadInfo;
import music.store.MusicDbController;

import app.media.bootstrap.MusicTitleHelper;

import app.network.NetworkUtils;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class PlaylistAdapter4 extends ItemListAdapter<MusicData, RecyclerView.ViewHolder> {

    /**
     * Read without a null check for every bound row; its type (1 to 4 are handled below) decides
     * which controls show.
     */
    public PlaylistData playlist;
    /**
     * When true, the last row keeps the normal 12dp bottom margin instead of the 132dp clearance.
     */
    public boolean showFooter = false;

    public PlaylistAdapter4(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates PlaylistHolder instances.
        PlaylistHolder tvh = (PlaylistHolder) holder;
        // A fresh params object on each bind means a recycled row never keeps the enlarged bottom
        // margin from an earlier position.
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);

        // extra bottom space under the last item when no footer is shown
        if (showFooter == false && items.size() > 1) {
            // Example: with several items, no footer and getItemCount() of 5, position 4 gets a
            // 132dp bottom margin and positions 0 to 3 get 12dp; a one-item list always takes the
            // 12dp branch.
            if (position == getItemCount() - 1) {
                params.setMargins(DensityUtils.dp2px(20.0F), DensityUtils.dp2px(12.0F), DensityUtils.dp2px(20.0F), DensityUtils.dp2px(132.0F));
                tvh.itemView.setLayoutParams(params);
            } else {
                params.setMargins(DensityUtils.dp2px(20.0F), DensityUtils.dp2px(12.0F), DensityUtils.dp2px(20.0F), DensityUtils.dp2px(12.0F));
                tvh.itemView.setLayoutParams(params);
            }
        } else {
            params.setMargins(DensityUtils.dp2px(20.0F), DensityUtils.dp2px(12.0F), DensityUtils.dp2px(20.0F), DensityUtils.dp2px(12.0F));
            tvh.itemView.setLayoutParams(params);
        }

        // With no items nothing is indexed, and the row keeps only the margins set above.
        if (items.size() > 0) {
            MusicData model = items.get(position);
            PlaylistData playlist = this.playlist;

            // The holder's music field is read again below for the now-playing check.
            tvh.music = model;
            tvh.playlist = playlist;

            // Any exception while building the cover request, such as a local id that
            // Long.parseLong rejects, is swallowed and leaves the image view as it was.
            try {
                if (model.getType() == MusicData.MsicDataType.local_audio) {
                    // Album details are filled into the model before the cover URI is built from
                    // its id and album id.
                    LocalMusicQuery.fillAlbumInfo(tvh.context, model);

                    Glide.with(tvh.context)
                            .load(CoverUtils.getCoverUri(tvh.context, Long.parseLong(model.getId()), model.getAlbumId(), false, false))
                            .timeout(30 * 1000)
                            .apply(new RequestOptions()
                                    .transform(
                                            new CenterCrop(),
                                            new RoundedCorners(DensityUtils.dp2px(2.0F))
                                    )
                            )
                            .placeholder(R.mipmap.placeholder_cover_music_48)
                            .error(R.drawable.shape_round_262626_r2)
                            .into(tvh.binding.audioIcon);
                } else {
                    Glide.with(tvh.context)
                            .load(model.getThumbnail())
                            .timeout(30 * 1000)
                            .apply(new RequestOptions()
                                    .transform(
                                            new CenterCrop(),
                                            new RoundedCorners(DensityUtils.dp2px(2.0F))
                                    )
                            )
                            .placeholder(R.mipmap.placeholder_cover_music_48)
                            .error(R.drawable.shape_round_262626_r2)
                            .into(tvh.binding.audioIcon);
                }
            } catch (Exception e) {
            }
            AudioCellBinding binding = tvh.binding;

            // Playlist types 1, 2 and 3 show the like button and hide download; any other type
            // shows download instead.
            if (playlist.type == 2 || playlist.type == 3 || playlist.type == 1) {
                binding.audioLike.setVisibility(View.VISIBLE);
                binding.audioDownload.setVisibility(View.GONE);

                // The like state is re-read from the database on every bind and written back to
                // the model, so likes changed elsewhere appear once the row is rebound.
                if (MusicDbController.getInstance()
                        .findLike(model) != null) {
                    model.setCollect(true);
                } else {
                    model.setCollect(false);
                }

                if (model.isCollect()) {
                    binding.audioLike.setImageResource(R.mipmap.icon_20_like_selected);
                } else {
                    binding.audioLike.setImageResource(R.mipmap.icon_20_like_normal);
                }
            } else {
                binding.audioDownload.setVisibility(View.VISIBLE);
                binding.audioLike.setVisibility(View.GONE);
            }

            // Local tracks never show download, and in type 4 playlists they show neither button.
            if (model.getType() == MusicData.MsicDataType.local_audio) {
                binding.audioDownload.setVisibility(View.GONE);
                if (playlist.type == 4) {
                    binding.audioLike.setVisibility(View.GONE);
                }
            }

            // bindTitle sets the title text and returns the track's download record; a null result
            // is handled the same as status -1.
            DownloadInfo info = MusicTitleHelper.bindTitle(model, binding.audiosTitle, model);

            if (info != null) {

                // Status -1 resets to the idle icon, 0 and 1 spin the indicator, 2 shows the done
                // icon; any other value leaves these views as an earlier bind set them.
                switch (info.status) {
                    case -1:
                        tvh.stopRotation();
                        binding.ivDownloaded.setVisibility(View.GONE);

                        binding.audioDownload.setImageResource(R.mipmap.icon_20_download_normal);

                        break;
                    case 0:
                    case 1:
                        tvh.startRotation();
                        binding.ivDownloaded.setVisibility(View.GONE);
                        break;
                    case 2:
                        tvh.stopRotation();
                        binding.audioDownload.setImageResource(R.mipmap.icon_20_download_selected);

                        // The downloaded badge shows only in type 1 and type 3 playlists.
                        if (playlist.type == 1 || playlist.type == 3) {
                            binding.ivDownloaded.setVisibility(View.VISIBLE);
                        } else {
                            binding.ivDownloaded.setVisibility(View.GONE);
                        }

                        break;
                    default:
                        break;
                }

            } else {
                tvh.stopRotation();
                binding.ivDownloaded.setVisibility(View.GONE);

                binding.audioDownload.setImageResource(R.mipmap.icon_20_download_normal);
            }

            // Runs after the status handling, so while a connection is reported both download
            // views end hidden whatever the status set.
            if (NetworkUtils.isNetworkConnected()) {
                binding.audioDownload.setVisibility(View.GONE);
                binding.ivDownloaded.setVisibility(View.GONE);
            }

            // Highlights the row whose id equals PlayManager's current track id; the bound track's
            // id must be non-null for the equals call.
            if (PlayManager.getInstance().currentMusic != null && tvh.music.getId().equals(PlayManager.getInstance().currentMusic.getId())) {
                binding.audiosTitle.setTextColor(tvh.context.getColor(R.color.c_5aeeee));
            } else {
                binding.audiosTitle.setTextColor(tvh.context.getColor(R.color.main_text_color));
            }

            if (!StringUtils.isNullOrEmpty(model.getDescription())) {
                // Type 3 rows put the formatted size before the description, separated by one
                // space.
                if (playlist.type == 3) {
                    binding.audiosDescription.setText(MiscUtils.formatSize(model.getSize()) + " " + model.getDescription());
                } else {
                    binding.audiosDescription.setText(model.getDescription());
                }

            } else {
                // Cleared explicitly so a recycled row does not keep an earlier description.
                binding.audiosDescription.setText("");
            }

        }
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView attaches the row view itself.
        AudioCellBinding binding = AudioCellBinding.inflate(LayoutInflater.from(context), parent, false);

        return new PlaylistHolder(binding, dataHelper, context);
    }
}
