/*
 * Binds a song row from search results whose cover acts as a download button and whose icon opens
 * the local-song menu. A cover tap reads the song's DownloadInfo from the database and, by status,
 * opens a cancel or delete confirmation or calls startDownload. startDownload records the
 * download, starts a looping spin on the cover through rotateAnimator and requests an
 * interstitial. A tap on the row itself is handed to the ItemClickCallback with the current
 * position.
 */
package app.download.ui;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.weezerlite.and.R;

import java.util.Objects;

import app.ui.binding.ItemCoverBinding;
import app.callback4.ItemClickCallback;
import app.ui2.ItemListAdapter;
import app.dialog.SongDialogs;
import app.dialog.PlaylistDialogs;
import app.support.ToastUtils;
import app.support.MiscUtils;
import app.manager.AppManager;
import app.network.NetworkUtils;
import music.store.DownloadInfo;
import music.store.MusicDbController;
import music.tzh.zzyy.weezer.bean.keep.MusicData;

public class MusicDownloadHolder extends RecyclerView.ViewHolder {

    public ItemCoverBinding binding;
    public Context context;

    /**
     * This is not set in this class; both button handlers read it when tapped, so it must hold the
     * row's song before then.
     */
    public MusicData music;

    /**
     * It is built lazily by startRotation and kept for later runs, so every restart reuses one
     * animator.
     */
    public ObjectAnimator rotateAnimator;

    public MusicDownloadHolder(@NonNull ItemCoverBinding itemBinding, ItemClickCallback callback, Context context) {
        super(itemBinding.getRoot());
        this.context = context;
        binding = itemBinding;

        itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onItemClick(v, getBindingAdapterPosition());
            }
        });

        binding.cover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The lookup runs on every tap, so the choice reflects the download's state now,
                // not when the row was bound.
                DownloadInfo downloadInfo = MusicDbController.getInstance().findDownload(music);
                if (downloadInfo != null) {
                    // 0/1: in progress, -1: download again, 2: already downloaded
                    switch (downloadInfo.status) {
                        case 0:
                        case 1:
                            // Clicks on the cover are switched off while the confirmation shows,
                            // which blocks a second dialog. The listener attached to the returned
                            // dialog is handed this holder.
                            binding.cover.setClickable(false);
                            PlaylistDialogs.showConfirmDialogWide(MusicDownloadHolder.this.context, MusicDownloadHolder.this.context.getString(R.string.cancel_download_hint),
                                    new CancelDownloadCallbackE(MusicDownloadHolder.this)).setOnDismissListener(new ReenableClickOnDismissD(MusicDownloadHolder.this));
                            break;
                        // A -1 status and a missing entry both lead to startDownload. Statuses
                        // other than 0, 1, -1 and 2 fall through, and nothing happens.
                        case -1:
                            startDownload(MusicDownloadHolder.this);
                            break;
                        case 2:
                            binding.cover.setClickable(false);
                            PlaylistDialogs.showConfirmDialogWide(MusicDownloadHolder.this.context, MusicDownloadHolder.this.context.getString(R.string.local_cache_delete_hint),
                                    new DeleteCacheActionD(MusicDownloadHolder.this)).setOnDismissListener(new DismissEnableA(MusicDownloadHolder.this));
                            break;
                    }
                } else {
                    startDownload(MusicDownloadHolder.this);
                }
            }
        });

        binding.icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SongDialogs.showLocalSongMenu(context, music,
                        (ItemListAdapter) getBindingAdapter(),
                        getBindingAdapterPosition(), false, true);
            }
        });
    }

    /**
     * The network check comes first. On success, the download is recorded before the spinner and
     * the ad so the record exists whatever the ad does.
     */
    public static void startDownload(MusicDownloadHolder holder) {
        if (!MiscUtils.isNetworkConnected(holder.context)) {
            ToastUtils.showResourceText(R.string.network_invalable);
        } else {
            AppManager appManager = AppManager.getInstance();
            // If AppManager.getInstance returns null, this throws and nothing below runs. The
            // returned object is not used further.
            Objects.requireNonNull(appManager);
            NetworkUtils.onRecordDownload(holder.context, holder.music);
            holder.startRotation();
            // "search" is sent as the source here, where the artist holder sends "artist".
            // ResultCellAction receives this holder for the ad result.
            com.mbridge.msdk.dycreator.baseview.DownloadStartStep.afterDownloadStarted(holder.music, "search")
                    .showPlayInterstitial("download_interstitial_ad", new ResultCellAction(holder));
        }
    }

    /**
     * Shows the loading icon and rotates the cover from 0 to 359 degrees each second, repeating
     * forever. A second call starts the existing animator again instead of building another.
     */
    public final void startRotation() {
        binding.cover.setImageResource(R.mipmap.icon_20_download_loading);
        if (rotateAnimator == null) {
            rotateAnimator = ObjectAnimator.ofFloat(binding.cover, "rotation", 0f, 359f);
            rotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
            rotateAnimator.setDuration(1000);
            com.anythink.basead.ui.animplayerview.redpacket.SpinnerSpeed.setEven(rotateAnimator);
        }
        rotateAnimator.start();
    }

    /**
     * With no animator yet, this is a no-op. The cover keeps the loading image after the spin
     * ends.
     */
    public final void stopRotation() {
        if (rotateAnimator != null) {
            rotateAnimator.end();
        }
    }
}
