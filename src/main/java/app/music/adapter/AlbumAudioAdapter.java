/*
 * Binds album track rows in a RecyclerView. onCreateViewHolder inflates album_sub_audio_cell,
 * checks that each required child view exists and wraps them in a binding held by a
 * DownloadCellHolder. onBindViewHolder then sets the row's margins and a zero-padded track number.
 * It also sets the title and download state from MusicTitleHelper, icon visibility that depends on
 * the network, a highlight colour for the track PlayManager is playing, and the description. Items
 * come from the base adapter's items list, and binding relies on every holder being a
 * DownloadCellHolder.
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

import com.weezerlite.and.R;

import music.tzh.zzyy.weezer.bean.keep.MusicData;

import app.ui2.ItemListAdapter;
import app.download.ui.DownloadCellHolder;
import app.ui.binding.ExtendedMusicCellBinding;
import app.support.DensityUtils;
import app.support.StringUtils;
import app.media.bootstrap.MusicTitleHelper;
import music.store.DownloadInfo;
import app.network.NetworkUtils;
import app.dialog.PlayManager;
import androidx.viewbinding.ViewBindings;
import text.LogMessageBuilder;

public class AlbumAudioAdapter extends ItemListAdapter<MusicData, RecyclerView.ViewHolder> {

    public AlbumAudioAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder2, int position) {
        // The cast holds because onCreateViewHolder only returns DownloadCellHolder instances.
        DownloadCellHolder holder = (DownloadCellHolder) holder2;
        // New layout params are built on every bind and both branches apply them, so a recycled
        // row never keeps the 88dp bottom margin of a former last row.
        ConstraintLayout.LayoutParams p = new ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
        );
        // The larger bottom margin goes only to the last row of a list with more than one item.
        // With five items, position 4 gets 20/12/20/88dp and positions 0 to 3 get 20/12/20/12dp,
        // while a lone item gets the 12dp bottom margin.
        if (items.size() > 1 && position == getItemCount() - 1) {
            p.setMargins(DensityUtils.dp(20), DensityUtils.dp(12), DensityUtils.dp(20), DensityUtils.dp(88));
            holder.itemView.setLayoutParams(p);
        } else {
            p.setMargins(DensityUtils.dp(20), DensityUtils.dp(12), DensityUtils.dp(20), DensityUtils.dp(12));
            holder.itemView.setLayoutParams(p);
        }

        // holder.music is read again below for the play-state check, so it must be set before
        // that.
        holder.music = items.get(position);

        // Two-digit track number
        String indexText = holder.getBindingAdapterPosition() + 1 < 10 ? LogMessageBuilder.start("0").append(String.valueOf(holder.getBindingAdapterPosition() + 1)).toString() : String.valueOf(holder.getBindingAdapterPosition() + 1);
        // Padding only adds a leading zero below 10: position 0 shows "01", position 9 shows "10",
        // and position 99 shows "100" with three digits.
        holder.binding.titleText.setText(indexText);

        // bindTitle writes into descriptionText and returns the item's DownloadInfo or null, which
        // drives the download icon and spinner below.
        DownloadInfo downloadInfo = MusicTitleHelper.bindTitle(items.get(position), holder.binding.descriptionText, items.get(position));
        if (downloadInfo != null) {
            // 0 and 1 show the spinner, 2 marks the item as downloaded
            switch (downloadInfo.status) {
                case 0:
                case 1:
                    holder.startSpinner();
                    break;

                case 2:
                    holder.stopSpinner();
                    holder.binding.coverImage.setImageResource(R.mipmap.icon_20_download_selected);
                    break;

                // A status of -1 and a null DownloadInfo both stop the spinner and restore the
                // normal download icon.
                case -1:
                    holder.stopSpinner();
                    holder.binding.coverImage.setImageResource(R.mipmap.icon_20_download_normal);
                    break;
            }
        } else {
            holder.stopSpinner();
            holder.binding.coverImage.setImageResource(R.mipmap.icon_20_download_normal);
        }

        // Visibility is set on every bind so a recycled row follows the network state at bind
        // time. Offline rows also hide playIcon.
        if (NetworkUtils.isOffline()) {
            holder.binding.coverImage.setVisibility(View.GONE);
            holder.binding.playIcon.setVisibility(View.GONE);
        } else {
            holder.binding.coverImage.setVisibility(View.VISIBLE);
        }

        // Rows are matched to the playing track by id, and holder.music.getId() must be non-null
        // whenever something is playing. The else branch resets both colours so a recycled row
        // does not stay highlighted.
        if (PlayManager.getInstance().currentMusic != null && holder.music.getId().equals(PlayManager.getInstance().currentMusic.getId())) {
            holder.binding.descriptionText.setTextColor(holder.context.getColor(R.color.c_5aeeee));
            holder.binding.titleText.setTextColor(holder.context.getColor(R.color.c_5aeeee));
        } else {
            holder.binding.descriptionText.setTextColor(holder.context.getColor(R.color.main_text_color));
            holder.binding.titleText.setTextColor(holder.context.getColor(R.color.main_text_color));
        }

        // subtitleText shows a non-null, non-empty description and is cleared otherwise.
        if (!StringUtils.isNullOrEmpty(items.get(position).getDescription())) {
            holder.binding.subtitleText.setText(items.get(position).getDescription());
        } else {
            holder.binding.subtitleText.setText("");
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated without attaching it to parent, because RecyclerView attaches rows
        // itself.
        View view = LayoutInflater.from(context).inflate(R.layout.album_sub_audio_cell, parent, false);
        // missingId always holds the id about to be looked up, so a null result makes the
        // exception name the first absent view. For example, if audioDownload and audioIcon are
        // found but audioLike is not, it names R.id.audio_like.
        int missingId = R.id.audio_download;
        AppCompatImageView audioDownload = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.audio_download);
        if (audioDownload != null) {
            missingId = R.id.audio_icon;
            AppCompatTextView audioIcon = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.audio_icon);
            if (audioIcon != null) {
                missingId = R.id.audio_like;
                AppCompatImageView audioLike = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.audio_like);
                if (audioLike != null) {
                    missingId = R.id.audio_more;
                    AppCompatImageView audioMore = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.audio_more);
                    if (audioMore != null) {
                        missingId = R.id.audios_description;
                        AppCompatTextView audiosDescription = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.audios_description);
                        if (audiosDescription != null) {
                            missingId = R.id.audios_title;
                            AppCompatTextView audiosTitle = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.audios_title);
                            if (audiosTitle != null) {
                                missingId = R.id.iv_downloaded;
                                AppCompatImageView downloaded = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_downloaded);
                                if (downloaded != null) {
                                    missingId = R.id.title_layout;
                                    LinearLayoutCompat titleLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.title_layout);
                                    if (titleLayout != null) {
                                        // The root view must be a ConstraintLayout; it is passed
                                        // both as the binding root and as the binding's last
                                        // argument.
                                        ConstraintLayout rootLayout = (ConstraintLayout) view;
                                        ExtendedMusicCellBinding binding = new ExtendedMusicCellBinding(rootLayout, audioDownload, audioIcon, audioLike, audioMore,
                                                audiosDescription, audiosTitle, downloaded, titleLayout, rootLayout);
                                        // dataHelper and context come from the ItemListAdapter
                                        // base class.
                                        return new DownloadCellHolder(binding, dataHelper, context);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the nested lookups returned null.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
