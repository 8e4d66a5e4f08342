/*
 * Binds a song row inside a playlist screen, holding both the song and its playlist. The download
 * button uses the same status switch as the other download holders. startDownload adds an
 * analytics event whose label depends on the playlist type. The like button toggles the song in
 * the likes table. The more button builds a bottom sheet menu: it loads a plain thumbnail and a
 * blurred background, shows or hides rows by playlist type, song type, like state, download state
 * and whether downloads are blocked, then wires each row to its own listener with values captured
 * when the menu opened.
 */
package app.download.ui;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.weezerlite.and.R;

import java.util.Objects;

import app.ui.binding.AudioCellBinding;
import app.ui.binding.YoutubeMoreDialogBinding;
import app.callback4.ItemClickCallback;
import app.music.adapter.PlaylistAdapter4;
import app.ui.SwipeDismissBottomSheetDialog;
import app.support.MiscUtils;
import app.support.DensityUtils;
import app.support.ToastUtils;
import app.ads.AdManager;
import app.manager.AppManager;
import app.network.NetworkUtils;
import types.PlaylistTypes;
import analytics.EventTracker;
import app.dialog.PlaylistDialogs;
import app.dialog.PlaylistDownloadClick;
import app.dialog.CollectClickListener;
import app.dialog.RemoveMusicDismissClick;
import app.dialog.PlayClickListener;
import app.dialog.PlayLaterClickListener;
import app.dialog.PlaylistAddFolderClickListener;
import app.dialog.LocalDeleteClick;
import app.dialog.DeletePlaylistSongClick;
import app.dialog.DialogDismissClickListener;
import app.dialog.BackgroundTarget;
import jp.wasabeef.glide.transformations.BlurTransformation;
import music.store.DownloadInfo;
import music.store.MusicDbController;
import music.tzh.zzyy.weezer.bean.PlaylistData;
import music.tzh.zzyy.weezer.bean.keep.MusicData;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class PlaylistHolder extends RecyclerView.ViewHolder {

    public AudioCellBinding binding;
    public Context context;

    public MusicData music;
    /**
     * The more menu reads its type to show the remove row, and startDownload reads it to choose
     * the analytics label. It must be set before either runs.
     */
    public PlaylistData playlist;

    public ObjectAnimator rotateAnimator;

    public PlaylistHolder(@NonNull AudioCellBinding itemBinding, ItemClickCallback callback, Context context) {
        super(itemBinding.getRoot());
        this.context = context;
        binding = itemBinding;

        itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onItemClick(v, getBindingAdapterPosition());
            }
        });

        binding.audioDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DownloadInfo downloadInfo = MusicDbController.getInstance().findDownload(music);
                if (downloadInfo != null) {
                    // 0/1: in progress, -1: download again, 2: already downloaded
                    switch (downloadInfo.status) {
                        case 0:
                        case 1:
                            // The button stays unclickable until ReenablePlaylistOnDismiss makes
                            // it clickable again when the dialog is dismissed, whichever choice
                            // closed it.
                            binding.audioDownload.setClickable(false);
                            PlaylistDialogs.showConfirmDialogWide(PlaylistHolder.this.context, PlaylistHolder.this.context.getString(R.string.cancel_download_hint),
                                    new CancelDownloadCallbackA(PlaylistHolder.this)).setOnDismissListener(new ReenablePlaylistOnDismiss(PlaylistHolder.this));
                            break;
                        // -1 and a missing DownloadInfo both start a download; any status outside
                        // 0, 1, -1 and 2 leaves the tap without effect.
                        case -1:
                            startDownload(PlaylistHolder.this);
                            break;
                        case 2:
                            binding.audioDownload.setClickable(false);
                            PlaylistDialogs.showConfirmDialogWide(PlaylistHolder.this.context, PlaylistHolder.this.context.getString(R.string.local_cache_delete_hint),
                                    new DeleteCacheActionA(PlaylistHolder.this)).setOnDismissListener(new ReenableClickOnDismissB2(PlaylistHolder.this));
                            break;
                    }
                } else {
                    startDownload(PlaylistHolder.this);
                }
            }
        });

        binding.audioLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The database changes before the model flag and the icon, and only removing a
                // like shows a toast.
                if (music.isCollect()) {
                    MusicDbController.getInstance().removeLike(music);
                    music.setCollect(false);
                    binding.audioLike.setImageResource(R.mipmap.icon_20_like_normal);
                    ToastUtils.showToastAsync(context.getString(R.string.collect_cancel_hint), Toast.LENGTH_SHORT);
                } else {
                    MusicDbController.getInstance().addLike(music);
                    music.setCollect(true);
                    binding.audioLike.setImageResource(R.mipmap.icon_20_like_selected);
                }
            }
        });

        binding.audioMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The song, adapter, position and playlist are captured once when the menu opens.
                // Every listener below uses these copies even if the row is rebound while the
                // sheet is open.
                MusicData musicData = music;
                // The cast requires this holder to sit in a PlaylistAdapter4, or the tap throws
                // ClassCastException.
                PlaylistAdapter4 playlistAdapter = (PlaylistAdapter4) getBindingAdapter();
                int position = getBindingAdapterPosition();
                PlaylistData playlistData = playlist;
                SwipeDismissBottomSheetDialog bottomSheetDialog = new SwipeDismissBottomSheetDialog(context,
                        R.style.BottomSheetDialog);
                // 3: expanded
                bottomSheetDialog.getBehavior().setState(3);
                YoutubeMoreDialogBinding dialogBinding = YoutubeMoreDialogBinding.inflate(LayoutInflater.from(context));
                // Both image loads share one try block. If either throws, the error is logged and
                // the menu is still built and shown.
                try {
                    Glide.with(context)
                            .load(musicData.getThumbnail())
                            .timeout(30 * 1000)
                            .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(DensityUtils.dp(4.0F))))
                            .placeholder(R.mipmap.placeholder_cover_playlist_128)
                            .into(dialogBinding.musicIcon);

                    // This load uses the application context and BlurTransformation with radius 25
                    // and sampling 10, and sends the result to BackgroundTarget with the dialog
                    // binding.
                    Glide.with(context.getApplicationContext())
                            .load(musicData.getThumbnail())
                            .timeout(30 * 1000)
                            .apply(RequestOptions.bitmapTransform(new BlurTransformation(25, 10)))
                            .into(new BackgroundTarget(dialogBinding, context));
                } catch (Exception e) {
                    Log.e("ttzzhh", e.getMessage(), e);
                }
                // Only a playlist whose type equals 4 shows the remove-from-playlist row; other
                // types keep the layout's own visibility for it.
                if (playlistData.type == 4) {
                    dialogBinding.removeFromPlaylistLayout.setVisibility(View.VISIBLE);
                }
                // Local audio loses the download row, and every other type loses rename and
                // delete, so each menu offers one of the two sets.
                if (musicData.getType() == MusicData.MsicDataType.local_audio) {
                    dialogBinding.downloadLayout.setVisibility(View.GONE);
                } else {
                    dialogBinding.renameLayout.setVisibility(View.GONE);
                    dialogBinding.deleteLayout.setVisibility(View.GONE);
                }
                dialogBinding.musicTitle.setText(musicData.getTitle());
                dialogBinding.musicSubtitle.setText(musicData.getDescription());
                // The like flag is reloaded from the database, replacing whatever the model held,
                // before the heart icon is picked.
                if (MusicDbController.getInstance().findLike(musicData) != null) {
                    musicData.setCollect(true);
                } else {
                    musicData.setCollect(false);
                }
                if (musicData.isCollect()) {
                    dialogBinding.icLike.setImageResource(R.mipmap.icon_36_like_selected);
                } else {
                    dialogBinding.icLike.setImageResource(R.mipmap.icon_36_like_normal);
                }
                // Statuses 0 and 1 swap the icon for the download animation. -1, or no entry,
                // offers a download. 2 shows the selected icon labelled cancel_download. Any other
                // status keeps the layout defaults.
                DownloadInfo downloadInfo = MusicDbController.getInstance().findDownload(musicData);
                if (downloadInfo != null) {
                    switch (downloadInfo.status) {
                        case 0:
                        case 1:
                            dialogBinding.icDownload.setVisibility(View.GONE);
                            androidx.appcompat.widget.PlaylistPageHelpers.startMenuDownloadAnimation(dialogBinding.icDownloadAnimation);
                            dialogBinding.tvDownload.setText(R.string.downloading);
                            break;
                        case -1:
                            dialogBinding.icDownload.setVisibility(View.VISIBLE);
                            dialogBinding.icDownloadAnimation.setVisibility(View.GONE);
                            dialogBinding.icDownload.setImageResource(R.mipmap.icon_36_download_normal);
                            dialogBinding.tvDownload.setText(R.string.download);
                            break;
                        case 2:
                            dialogBinding.icDownload.setVisibility(View.VISIBLE);
                            dialogBinding.icDownloadAnimation.setVisibility(View.GONE);
                            dialogBinding.icDownload.setImageResource(R.mipmap.icon_36_download_selected);
                            dialogBinding.tvDownload.setText(R.string.cancel_download);
                            break;
                    }
                } else {
                    dialogBinding.icDownload.setVisibility(View.VISIBLE);
                    dialogBinding.icDownloadAnimation.setVisibility(View.GONE);
                    dialogBinding.icDownload.setImageResource(R.mipmap.icon_36_download_normal);
                    dialogBinding.tvDownload.setText(R.string.download);
                }
                // This check runs after the status branch, so a block hides the download row
                // whatever its status. For local audio the row is already gone.
                if (NetworkUtils.isDownloadBlocked()) {
                    dialogBinding.downloadLayout.setVisibility(View.GONE);
                }
                // Each listener gets bottomSheetDialog. The download, rename and delete rows also
                // get the captured adapter and position, and the remove row gets the adapter and
                // playlist.
                dialogBinding.downloadLayout.setOnClickListener(new PlaylistDownloadClick(musicData, context, bottomSheetDialog, dialogBinding, playlistData, playlistAdapter, position));
                dialogBinding.likeLayout.setOnClickListener(new CollectClickListener(musicData, dialogBinding, context, bottomSheetDialog));
                dialogBinding.addToPlaylistLayout.setOnClickListener(new RemoveMusicDismissClick(context, musicData, bottomSheetDialog));
                dialogBinding.nextPlayLayout.setOnClickListener(new PlayClickListener(musicData, bottomSheetDialog));
                dialogBinding.detailLayout.setOnClickListener(new PlayLaterClickListener(context, musicData, bottomSheetDialog));
                dialogBinding.renameLayout.setOnClickListener(new PlaylistAddFolderClickListener(dialogBinding, context, musicData, playlistAdapter, position, bottomSheetDialog));
                dialogBinding.deleteLayout.setOnClickListener(new LocalDeleteClick(dialogBinding, context, musicData, playlistAdapter, position, bottomSheetDialog));
                dialogBinding.removeFromPlaylistLayout.setOnClickListener(new DeletePlaylistSongClick(dialogBinding, context, playlistData, musicData, playlistAdapter, bottomSheetDialog));
                dialogBinding.closeLayout.setOnClickListener(new DialogDismissClickListener(bottomSheetDialog));

                // The content view is attached only after every view and listener is set, and the
                // sheet then opens in the expanded state requested above.
                bottomSheetDialog.setContentView(dialogBinding.getRoot());
                bottomSheetDialog.show();
            }

        });
    }

    /**
     * Shared by the row button's -1 and missing-entry cases. With no network it only shows a
     * toast; otherwise it records, spins, logs and then shows the ad, in that order.
     */
    public static void startDownload(PlaylistHolder holder) {
        if (!MiscUtils.isNetworkConnected(holder.context)) {
            ToastUtils.showResourceText(R.string.network_invalable);
        } else {
            AppManager appManager = AppManager.getInstance();
            // This throws if AppManager has no instance, before anything is recorded; the instance
            // is not used otherwise.
            Objects.requireNonNull(appManager);
            NetworkUtils.onRecordDownload(holder.context, holder.music);
            holder.startRotation();
            // Both music and playlist must be non-null here, and the song id is the value logged
            // with the source label.
            String from = holder.music.getId();
            // For example, ordinal 5 logs "import_playlist", and 6, 7 and 9 all log "playlist".
            // Ordinal 8 or any unlisted value logs nothing, but the ad below is still requested.
            switch (PlaylistTypes.ordinal(holder.playlist.type)) {
                case 0:
                    EventTracker.logDownloadAction(from, "likelist");
                    break;
                case 1:
                    EventTracker.logDownloadAction(from, "local");
                    break;
                case 2:
                    EventTracker.logDownloadAction(from, "offline_list");
                    break;
                case 3:
                    EventTracker.logDownloadAction(from, "ownlist");
                    break;
                case 4:
                    EventTracker.logDownloadAction(from, "rank");
                    break;
                case 5:
                    EventTracker.logDownloadAction(from, "import_playlist");
                    break;
                case 6:
                case 7:
                case 9:
                    EventTracker.logDownloadAction(from, "playlist");
                    break;
                default:
                    break;
            }
            // The other download holders pass a source tag through a download-start step before
            // the ad; here AdManager is called directly, and TitleTextBinding gets this holder.
            AdManager.getInstance().showPlayInterstitial("download_interstitial_ad", new TitleTextBinding(holder));
        }
    }

    /**
     * Sets the loading icon on the download button and spins it 0 to 359 degrees per 1000 ms,
     * repeating without end. The animator is made once and restarted on later calls.
     */
    public final void startRotation() {
        binding.audioDownload.setImageResource(R.mipmap.icon_20_download_loading);
        if (rotateAnimator == null) {
            rotateAnimator = ObjectAnimator.ofFloat(binding.audioDownload, "rotation", 0f, 359f);
            rotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
            rotateAnimator.setDuration(1000);
            com.anythink.basead.ui.animplayerview.redpacket.SpinnerSpeed.setEven(rotateAnimator);
        }
        rotateAnimator.start();
    }

    /**
     * This has no effect if startRotation never ran; the loading image remains afterwards.
     */
    public final void stopRotation() {
        // Stop the rotation animation
        if (rotateAnimator != null) {
            rotateAnimator.end();
        }
    }

}
