/*
 * Lists LocalMusicSet items in one of three cell styles chosen by the mode field. getItemViewType
 * turns mode into a view type through ComponentModel.viewTypeFor. onCreateViewHolder inflates the
 * matching layout and wraps it in its binding and holder. onBindViewHolder fills that holder from
 * items and sizes the row through applyMargins. Position plays no part in the type, so every row
 * shares it, and changing mode affects the whole list on the next rebind.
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

import music.tzh.zzyy.weezer.bean.LocalMusicSet;

import app.ui.binding.ImageTextPairBinding;
import app.ui.binding.ImageTitleBinding;
import app.ui.binding.TwoTextItemBinding;
import app.support.CoverUtils;
import app.support.DensityUtils;
import app.ui2.ItemListAdapter;
import model.ComponentModel;
import androidx.viewbinding.ViewBindings;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class LocalMusicSetAdapter extends ItemListAdapter<LocalMusicSet, RecyclerView.ViewHolder> {

    /**
     * Passed to ComponentModel.viewTypeFor on every getItemViewType call; it is public and not
     * final, so it can change after construction.
     */
    public int mode;

    public LocalMusicSetAdapter(Context context, int mode) {
        super(context);
        this.mode = mode;
    }

    @Override
    public int getItemViewType(int position) {
        // viewTypeFor results 1, 2 and 3 map to view types 2, 3 and 4, and anything else maps to
        // 1; for example a result of 2 yields type 3, which onCreateViewHolder builds as an artist
        // cell.
        int type = ComponentModel.viewTypeFor(mode);
        if (type == 1) {
            return 2;
        } else if (type == 2) {
            return 3;
        } else if (type == 3) {
            return 4;
        } else {
            return 1;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder == null)
            return;
        // Album-style row: the set's cover loads with a 30-second timeout, center-cropped and
        // rounded to 2 dp, showing the playlist placeholder until the image arrives.
        if (holder instanceof OfflineSetViewHolder) {
            OfflineSetViewHolder h = (OfflineSetViewHolder) holder;
            LocalMusicSet set = items.get(position);
            h.musicSet = set;
            Glide.with(h.context)
                    .load(CoverUtils.getSetCover(h.context, set.id))
                    .timeout(30000)
                    .apply(new RequestOptions()
                            .transform(new CenterCrop(), new RoundedCorners(DensityUtils.dpToPx(2.0F))))
                    .placeholder(R.mipmap.placeholder_cover_playlist_64)
                    .into(h.holder.image);
            h.holder.subtitle.setText(set.title);
            // The title view is cleared when the subtitle is null or empty, so a recycled holder
            // never keeps text from the set it showed before.
            if (!com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.nativead.PlayerReplyHelpers.isNullOrEmpty(h.musicSet.subtitle)) {
                h.holder.title.setText(set.subtitle);
            } else {
                h.holder.title.setText("");
            }
            // Album rows use an 88 dp height; applyMargins adds the side and bottom spacing.
            applyMargins(holder, position, 88
            );
        }

        // Artist-style row: same flow as the album branch, but corners are rounded by 32 dp and
        // the artist placeholder is shown.
        if (holder instanceof PurchaseItemHolder) {
            PurchaseItemHolder h = (PurchaseItemHolder) holder;
            LocalMusicSet set = items.get(position);
            h.musicSet = set;
            Glide.with(h.context)
                    .load(CoverUtils.getSetCover(h.context, set.id))
                    .timeout(30000)
                    .apply(new RequestOptions()
                            .transform(new CenterCrop(), new RoundedCorners(DensityUtils.dpToPx(32.0F))))
                    .placeholder(R.mipmap.placeholder_cover_artist_64)
                    .into(h.binding.image);
            h.binding.subtitle.setText(set.title);
            if (!com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.nativead.PlayerReplyHelpers.isNullOrEmpty(h.musicSet.subtitle)) {
                h.binding.title.setText(set.subtitle);
            } else {
                h.binding.title.setText("");
            }
            applyMargins(holder, position, 88
            );
        }
        // Folder-style row: no cover is loaded, only the two texts are set, and the row is 80 dp
        // tall instead of 88.
        if (holder instanceof MusicViewHolder) {
            MusicViewHolder h = (MusicViewHolder) holder;
            LocalMusicSet set = items.get(position);
            h.musicSet = set;

            // The set's title goes into secondaryText and its subtitle, when present, into
            // primaryText; an empty subtitle clears primaryText for the same recycling reason as
            // above.
            h.binding.secondaryText.setText(set.title);
            if (!com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.nativead.PlayerReplyHelpers.isNullOrEmpty(h.musicSet.subtitle)) {
                h.binding.primaryText.setText(set.subtitle);
            } else {
                h.binding.primaryText.setText("");
            }
            applyMargins(holder, position, 80
            );
        }
    }

    /**
     * Gives the row fresh layout params on every bind: full parent width, a height of
     * singleItemHeight converted from dp to pixels, and 20 dp left and right margins. Building new
     * params each time means a recycled view drops any extra bottom margin it had at its previous
     * position.
     */
    public final void applyMargins(@NonNull RecyclerView.ViewHolder holder, int position, int singleItemHeight) {
        ConstraintLayout.LayoutParams cellLayoutParams = new ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                DensityUtils.dpToPx(singleItemHeight)
        );

        // Only the last row of a list with more than one item gets a 104 dp bottom margin: with 5
        // items, position 4 gets it and positions 0 to 3 get 0; with a single item, position 0
        // gets 0 because size is not above 1.
        if (items.size() > 1 && position == getItemCount() - 1) {
            cellLayoutParams.setMargins(DensityUtils.dpToPx(20.0F), 0, DensityUtils.dpToPx(20.0F), DensityUtils.dpToPx(104.0F));
            holder.itemView.setLayoutParams(cellLayoutParams);
        } else {
            cellLayoutParams.setMargins(DensityUtils.dpToPx(20.0F), 0, DensityUtils.dpToPx(20.0F), 0);
            holder.itemView.setLayoutParams(cellLayoutParams);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each branch inflates its own layout and checks the same four child IDs; a missing view
        // throws NullPointerException carrying the resource name, so a layout without that ID
        // fails when the holder is created rather than later during binding.
        if (viewType == 2) {
            // Type 2 becomes an album cell wrapped in ImageTitleBinding and held by
            // OfflineSetViewHolder, which the first branch of onBindViewHolder fills.
            View v = LayoutInflater.from(context).inflate(R.layout.verify_album_cell, parent, false);
            int rid_music_icon = R.id.music_icon;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(v, rid_music_icon);
            if (imageView == null) {
                String viewRsName = v.getResources().getResourceName(rid_music_icon);
                throw new NullPointerException("Missing required view with ID: ".concat(viewRsName));
            }
            int rid_music_irrow = R.id.music_irrow;
            AppCompatImageView imageView1 = (AppCompatImageView) ViewBindings.findChildViewById(v, rid_music_irrow);
            if (imageView1 == null) {
                String viewRsName = v.getResources().getResourceName(rid_music_irrow);
                throw new NullPointerException("Missing required view with ID: ".concat(viewRsName));
            }
            int rid_music_subtitle = R.id.music_subtitle;
            AppCompatTextView textView = (AppCompatTextView) ViewBindings.findChildViewById(v, rid_music_subtitle);
            if (textView == null) {
                String viewRsName = v.getResources().getResourceName(rid_music_subtitle);
                throw new NullPointerException("Missing required view with ID: ".concat(viewRsName));
            }
            int rid_music_title = R.id.music_title;
            AppCompatTextView textView1 = (AppCompatTextView) ViewBindings.findChildViewById(v, rid_music_title);
            if (textView1 == null) {
                String viewRsName = v.getResources().getResourceName(rid_music_title);
                throw new NullPointerException("Missing required view with ID: ".concat(viewRsName));
            }
            // The inflated root must be a ConstraintLayout, or this cast throws
            // ClassCastException.
            ImageTitleBinding binding = new ImageTitleBinding((ConstraintLayout) v, imageView, imageView1, textView, textView1);
            return new OfflineSetViewHolder(binding, this.dataHelper, context);
        } else if (viewType == 3) {
            // Type 3 becomes an artist cell in ImageTextPairBinding with PurchaseItemHolder, the
            // holder the 32 dp rounded-cover branch binds.
            View v = LayoutInflater.from(context).inflate(R.layout.verify_artist_cell, parent, false);
            int rid_music_icon = R.id.music_icon;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(v, rid_music_icon);
            if (imageView == null) {
                String viewRsName = v.getResources().getResourceName(rid_music_icon);
                throw new NullPointerException("Missing required view with ID: ".concat(viewRsName));
            }
            int rid_music_irrow = R.id.music_irrow;
            AppCompatImageView imageView1 = (AppCompatImageView) ViewBindings.findChildViewById(v, rid_music_irrow);
            if (imageView1 == null) {
                String viewRsName = v.getResources().getResourceName(rid_music_irrow);
                throw new NullPointerException("Missing required view with ID: ".concat(viewRsName));
            }
            int rid_music_subtitle = R.id.music_subtitle;
            AppCompatTextView textView = (AppCompatTextView) ViewBindings.findChildViewById(v, rid_music_subtitle);
            if (textView == null) {
                String viewRsName = v.getResources().getResourceName(rid_music_subtitle);
                throw new NullPointerException("Missing required view with ID: ".concat(viewRsName));
            }
            int rid_music_title = R.id.music_title;
            AppCompatTextView textView1 = (AppCompatTextView) ViewBindings.findChildViewById(v, rid_music_title);
            if (textView1 == null) {
                String viewRsName = v.getResources().getResourceName(rid_music_title);
                throw new NullPointerException("Missing required view with ID: ".concat(viewRsName));
            }
            ImageTextPairBinding binding = new ImageTextPairBinding((ConstraintLayout) v, imageView, imageView1, textView, textView1);
            return new PurchaseItemHolder(binding, this.dataHelper, context);
        } else if (viewType == 4) {
            // Type 4 becomes a folder cell in TwoTextItemBinding with MusicViewHolder, which is
            // bound without any cover image.
            View v = LayoutInflater.from(context).inflate(R.layout.verify_folder_cell, parent, false);

            int rid_music_icon = R.id.music_icon;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(v, rid_music_icon);
            if (imageView == null) {
                String viewRsName = v.getResources().getResourceName(rid_music_icon);
                throw new NullPointerException("Missing required view with ID: ".concat(viewRsName));
            }
            int rid_music_irrow = R.id.music_irrow;
            AppCompatImageView imageView1 = (AppCompatImageView) ViewBindings.findChildViewById(v, rid_music_irrow);
            if (imageView1 == null) {
                String viewRsName = v.getResources().getResourceName(rid_music_irrow);
                throw new NullPointerException("Missing required view with ID: ".concat(viewRsName));
            }
            int rid_music_subtitle = R.id.music_subtitle;
            AppCompatTextView textView = (AppCompatTextView) ViewBindings.findChildViewById(v, rid_music_subtitle);
            if (textView == null) {
                String viewRsName = v.getResources().getResourceName(rid_music_subtitle);
                throw new NullPointerException("Missing required view with ID: ".concat(viewRsName));
            }
            int rid_music_title = R.id.music_title;
            AppCompatTextView textView1 = (AppCompatTextView) ViewBindings.findChildViewById(v, rid_music_title);
            if (textView1 == null) {
                String viewRsName = v.getResources().getResourceName(rid_music_title);
                throw new NullPointerException("Missing required view with ID: ".concat(viewRsName));
            }
            TwoTextItemBinding binding = new TwoTextItemBinding((ConstraintLayout) v, imageView, imageView1, textView, textView1);
            return new MusicViewHolder(binding, this.dataHelper, context);
        }
        return null;
    }
}
