/*
 * Row holder for a song list with two tap actions. A tap on the row reports the current adapter
 * position to the supplied callback. A tap on the icon builds and shows a bottom sheet for the
 * song in musicData, with its thumbnail, title and description and three actions: an
 * AddToQueueClickListener on the detail row, a DeleteConfirmClickListener that is given the
 * adapter and row position, and a close button. musicData is read only when the icon is tapped, so
 * the sheet shows whatever song was last stored there.
 */
package app.verify.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.weezerlite.and.R;

import music.tzh.zzyy.weezer.bean.keep.MusicData;

import app.ui.binding.ImageTextBinding;
import app.ui.binding.OfflineMoreDialogBinding;
import app.ui.SwipeDismissBottomSheetDialog;
import app.callback4.ItemClickCallback;
import app.callback4.ConfirmCallback;
import app.ui2.ItemListAdapter;
import app.dialog.AddToQueueClickListener;
import app.dialog.DeleteConfirmClickListener;
import app.dialog.DialogDismissClick;
import app.support.DensityUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

public class MusicDataViewHolder extends RecyclerView.ViewHolder {

    public Context context;
    public ImageTextBinding holder;
    public MusicData musicData;

    public MusicDataViewHolder(@NonNull ImageTextBinding holder, ItemClickCallback callback, Context context) {
        super(holder.rootView);
        this.context = context;
        this.holder = holder;
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at click time, not at construction, so it follows moves in
                // the list; RecyclerView returns NO_POSITION (-1) while the row is being removed.
                callback.onItemClick(view, getBindingAdapterPosition());
            }
        });
        holder.icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Context context2 = context;
                MusicDataViewHolder viewHolder = MusicDataViewHolder.this;
                MusicData data = viewHolder.musicData;
                // The adapter and position are captured when the sheet opens, so the delete action
                // keeps these values even if the list changes while the sheet is showing.
                ItemListAdapter adapter = (ItemListAdapter) viewHolder.getBindingAdapter();
                int itemPosition = getBindingAdapterPosition();

                // Callback with no-op methods handed to the delete action, so nothing in this
                // holder reacts to a confirm or a cancel.
                ConfirmCallback callback = new ConfirmCallback() {
                    @Override
                    public void onConfirm() {
                    }

                    @Override
                    public void onCancel() {
                    }
                };

                SwipeDismissBottomSheetDialog dialog =
                        new SwipeDismissBottomSheetDialog(context2, R.style.BottomSheetDialog);
                // The sheet opens fully expanded instead of at its collapsed peek height.
                dialog.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);

                LayoutInflater inflater = LayoutInflater.from(context2);
                OfflineMoreDialogBinding binding = OfflineMoreDialogBinding.inflate(inflater);

                // Glide's timeout is in milliseconds, so the thumbnail load gives up after 30
                // seconds; the placeholder is shown while it loads.
                RequestBuilder<Drawable> builder = Glide.with(context2)
                        .load(data.getThumbnail())
                        .timeout(30000);
                // The image is centre-cropped first and then given 4 dp rounded corners, converted
                // to pixels for the current screen.
                builder.apply(new RequestOptions().transform(new CenterCrop(),
                                new RoundedCorners(DensityUtils.dpToPx(4.0F))))
                        .placeholder(R.mipmap.placeholder_cover_music_327)
                        .into(binding.musicIcon);

                binding.musicTitle.setText(data.getTitle());
                binding.musicSubtitle.setText(data.getDescription());

                binding.detailLayout.setOnClickListener(new AddToQueueClickListener(context2,
                        data, dialog));

                // The delete action also receives the sheet itself, alongside the captured
                // adapter, position and callback.
                binding.deleteLayout.setOnClickListener(new DeleteConfirmClickListener(binding,
                        context2, data, true, adapter, itemPosition, callback, dialog));

                binding.closeLayout.setOnClickListener(new DialogDismissClick(dialog));

                // The content is set only after every listener is wired, and the sheet is shown
                // last.
                dialog.setContentView(binding.root);
                dialog.show();

            }
        });
    }

}
