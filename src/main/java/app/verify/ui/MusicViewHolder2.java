/*
 * Row holder for one song. The constructor wires a row click that reports the row's current
 * adapter position to the given ItemClickCallback, and a more button that opens one of three song
 * menus. bind stores the MusicData those menus act on, loads its cover, and highlights the title
 * when the song is the one PlayManager is playing. bind must run before the more button is
 * pressed, since every menu reads musicData.
 */
package app.verify.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.weezerlite.and.R;

import music.tzh.zzyy.weezer.bean.keep.MusicData;

import app.ui.binding.VerifyMusicCellBinding;
import app.callback4.ConfirmCallback;
import app.callback4.DebouncedClickListener;
import app.callback4.ItemClickCallback;
import app.dialog.PlayManager;
import app.dialog.SongDialogs;
import app.support.CoverUtils;
import app.support.DensityUtils;
import app.ui2.ItemListAdapter;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class MusicViewHolder2 extends RecyclerView.ViewHolder
{

    /**
     * Set only by bind, so it stays null until the first bind.
     */
    public MusicData musicData;

    public VerifyMusicCellBinding binding;

    public Context context;

    public MusicViewHolder2(
            @NonNull VerifyMusicCellBinding ui,
            ItemClickCallback dataHelper,
            Context context,
            boolean isLocal
    ) {
        super(ui.root);
        this.context = context;
        this.binding = ui;
        // getBindingAdapterPosition is read at click time, so the callback gets the row's current
        // position even after rows above it moved; it is RecyclerView.NO_POSITION when the row is
        // no longer bound.
        ui.root.setOnClickListener(new DebouncedClickListener()
        {
            @Override
            public void onDebouncedClick(View view)
            {
                // With a null callback, row clicks do nothing.
                if(dataHelper != null) {
                    dataHelper.onItemClick(binding.root, getBindingAdapterPosition());
                }
            }
        });

        binding.moreButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Both views stay unclickable while a menu is open. Each branch restores them in
                // the dialog's dismiss listener.
                binding.moreButton.setClickable(false);
                binding.root.setClickable(false);
                // The constructor's isLocal flag is checked first, then
                // PlayManager.isLocal(musicData) picks the song menu, and anything else gets the
                // playlist menu; for example, isLocal false with a song PlayManager reports as
                // local opens showSongMenu.
                if(isLocal) {
                    // The bound adapter is cast to ItemListAdapter, so this holder must sit in an
                    // ItemListAdapter or the click throws ClassCastException.
                    SongDialogs.showLocalSongMenu(
                            context,
                            musicData,
                            (ItemListAdapter) getBindingAdapter(),
                            getBindingAdapterPosition(),
                            false,
                            true
                    ).setOnDismissListener(new DialogInterface.OnDismissListener()
                    {
                        @Override
                        public void onDismiss(DialogInterface dialog)
                        {
                            binding.moreButton.setClickable(true);
                            binding.root.setClickable(true);
                        }
                    });
                }else if(PlayManager.getInstance().isLocal(musicData)) {
                    SongDialogs.showSongMenu(
                        context,
                        musicData,
                        (ItemListAdapter) getBindingAdapter(),
                        getBindingAdapterPosition(),
                        true,
                        new ConfirmCallback()
                        {
                            @Override
                            public void onConfirm()
                            {

                            }

                            @Override
                            public void onCancel()
                            {

                            }
                        }).setOnDismissListener(new DialogInterface.OnDismissListener()
                    {
                        @Override
                        public void onDismiss(DialogInterface dialog)
                        {
                            binding.moreButton.setClickable(true);
                            binding.root.setClickable(true);
                        }
                    });
                }else {
                    SongDialogs.showPlaylistSongMenu(
                            context,
                            musicData,
                            new ConfirmCallback() {

                                @Override
                                public void onConfirm() {
                                    // Confirming removes the song from the playlist and then from
                                    // the list at the row's current position, keeping the shown
                                    // list in step with PlayManager.
                                    PlayManager.getInstance().removeFromPlaylist(musicData);
                                    // update list
                                    ItemListAdapter a = (ItemListAdapter) getBindingAdapter();
                                    a.removeItem(getBindingAdapterPosition());
                                }

                                @Override
                                public void onCancel() {

                                }
                            }
                    ).setOnDismissListener(new DialogInterface.OnDismissListener()
                    {
                        @Override
                        public void onDismiss(DialogInterface dialog)
                        {
                            binding.moreButton.setClickable(true);
                            binding.root.setClickable(true);
                        }
                    });
                }
            }
        });

    }

    public void bind(MusicData data) {
        musicData = data;
        // Local audio covers come from CoverUtils using the id parsed as a long plus the album id,
        // with a 30-second timeout, and a non-numeric id throws NumberFormatException. Other songs
        // load their thumbnail with no timeout set. Both show a placeholder while loading and a
        // rounded shape on error.
        if(data.getType() == MusicData.MsicDataType.local_audio) {
            Glide.with(context)
                    .load(CoverUtils.getCoverUri(context, Long.parseLong(data.getId()), data.getAlbumId(), false, false))
                    .timeout(30000)
                    .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(DensityUtils.dpToPx(2.0F))))
                    .error(R.drawable.shape_round_262626_r2)
                    .placeholder(R.mipmap.placeholder_cover_music_48)
                    .into(binding.icon);
        } else {
            Glide.with(context)
                    .load(data.getThumbnail())
                    .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(DensityUtils.dpToPx(2.0F))))
                    .error(R.drawable.shape_round_262626_r2)
                    .placeholder(R.mipmap.placeholder_cover_music_48)
                    .into(binding.icon);
        }
        binding.title.setText(data.getTitle());
        // The highlight colour is used only when PlayManager has a current song whose id equals
        // this one; otherwise main_text_color is set, so a recycled row never keeps a stale
        // highlight.
        if(PlayManager.getInstance().currentMusic != null && musicData.getId().equals(PlayManager.getInstance().currentMusic.getId())) {
            binding.title.setTextColor(context.getColor(R.color.c_cff16b));
        } else {
            binding.title.setTextColor(context.getColor(R.color.main_text_color));
        }
        // A null or empty description clears the subtitle instead of leaving a previous row's
        // text.
        if (!com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.nativead.PlayerReplyHelpers.isNullOrEmpty(musicData.getDescription())) {
            binding.subtitle.setText(data.getDescription());
        } else {
            binding.subtitle.setText("");
        }
    }



}
