/*
 * Binds one artist-list song row. The download icon starts, cancels or deletes a download, and the
 * more icon opens a song menu. A click on the download icon looks up the song's DownloadInfo and
 * picks an action from its status. startDownload checks the network, prepares the download, spins
 * the icon and then asks for an interstitial ad. Every click reads the music field, so the binding
 * code must set it first.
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

import app.support.ToastUtils;
import app.ui.binding.MusicChannelResultItemAudioBinding;
import app.ui2.ItemListAdapter;
import app.callback4.ItemClickCallback;
import app.dialog.PlaylistDialogs;
import app.dialog.SongDialogs;
import app.support.MiscUtils;
import app.manager.AppManager;
import music.store.DownloadInfo;
import music.store.MusicDbController;
import music.tzh.zzyy.weezer.bean.keep.MusicData;
import app.network.NetworkUtils;

public class ArtistDownloadHolder extends RecyclerView.ViewHolder{
    public Context context;
    /**
     * Created on the first startRotation and kept across rebinds, so stopRotation can end it
     * later.
     */
    public ObjectAnimator animator;
    public MusicChannelResultItemAudioBinding binding;
    public MusicData music;

    public ArtistDownloadHolder(@NonNull MusicChannelResultItemAudioBinding binding,
                                ItemClickCallback callback, Context context){
        super(binding.root);
        this.context = context;
        this.binding = binding;
        binding.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onItemClick(v, getBindingAdapterPosition());
            }
        });
        this.binding.audioDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The status picks the action: no record or -1 starts a download, 0 or 1 asks
                // about cancelling, 2 asks about deleting the local copy, and any other value does
                // nothing.
                DownloadInfo downloadInfo = MusicDbController.getInstance().findDownload(music);

                if (downloadInfo != null) {
                    switch (downloadInfo.status) {
                        case -1:
                            startDownload(ArtistDownloadHolder.this);
                            break;
                        case 0:
                        case 1: {
                            // Clicks stay off while the dialog is open, so a second tap cannot
                            // stack another dialog; the dismiss listener turns them back on
                            // whether or not the user confirms.
                            ArtistDownloadHolder.this.binding.audioDownload.setClickable(false);
                            Context ctx = ArtistDownloadHolder.this.context;
                            PlaylistDialogs.showConfirmDialogWide(ctx, ctx.getString(R.string.cancel_download_hint), new CancelDownloadActionA(ArtistDownloadHolder.this))
                                    .setOnDismissListener(new ReenableClickOnDismiss(ArtistDownloadHolder.this));
                            break;
                        }
                        case 2: {
                            ArtistDownloadHolder.this.binding.audioDownload.setClickable(false);
                            Context ctx = ArtistDownloadHolder.this.context;
                            PlaylistDialogs.showConfirmDialogWide(ctx, ctx.getString(R.string.local_cache_delete_hint), new DeleteLocalCacheCallbackB(ArtistDownloadHolder.this))
                                    .setOnDismissListener(new ReenableClickOnDismissB(ArtistDownloadHolder.this));
                            break;
                        }
                    }
                } else {
                    startDownload(ArtistDownloadHolder.this);
                }
            }
        });

        this.binding.audioMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter is cast to ItemListAdapter, so this holder must only be used inside
                // that adapter or the cast throws.
                SongDialogs.showLocalSongMenu(context, music, (ItemListAdapter) getBindingAdapter(), getBindingAdapterPosition(), false, true);
            }
        });
    }

    public final void stopRotation() {
        if (animator != null) {
            animator.end();
        }
    }

    public static void startDownload(ArtistDownloadHolder holder) {
        // When offline, only a toast is shown and the method returns before anything is prepared
        // or animated.
        if (!MiscUtils.isNetworkConnected(holder.context)) {
            ToastUtils.showResourceText(R.string.network_invalable);
            return;
        }

        AppManager appManager = AppManager.getInstance();
        // Throws NullPointerException if AppManager has no instance, which stops before the
        // download is prepared.
        Objects.requireNonNull(appManager);
        NetworkUtils.prepareDownload(holder.context, holder.music);
        // Spinning starts only after prepareDownload returns, so if it throws, the icon is left
        // unchanged.
        holder.startRotation();
        com.mbridge.msdk.dycreator.baseview.DownloadStartStep.afterDownloadStarted(holder.music, "artist").showPlayInterstitial("download_interstitial_ad", new PlaylistCellAction(holder));
    }

    public final void startRotation() {
        binding.audioDownload.setImageResource(R.mipmap.icon_20_download_loading);
        if (animator == null) {
            // Turns 0 to 359 degrees in 1000 ms and repeats without end, about one turn per second
            // until stopRotation ends it.
            animator = ObjectAnimator.ofFloat(binding.audioDownload, "rotation", 0f, 359f);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.setDuration(1000);
            com.anythink.basead.ui.animplayerview.redpacket.SpinnerSpeed.setEven(animator);
        }
        animator.start();
    }
}
