/*
 * Holder for a song row with three icons. A tap on the row goes to the shared click callback. A
 * tap on icon1 reads the song's stored download record, then either starts a download or opens a
 * confirm dialog whose action cancels the download or deletes the cached file. A tap on icon3
 * opens the local song menu. Starting a download queues it through NetworkUtils, spins icon1 as a
 * loading sign, then asks for an interstitial ad. musicData is only read when a tap happens, so
 * the binding code has to assign it.
 */
package app.download.ui;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.weezerlite.and.R;

import java.util.Objects;

import app.callback4.ItemClickCallback;
import app.dialog.PlaylistDialogs;
import app.dialog.SongDialogs;
import app.manager.AppManager;
import app.network.NetworkUtils;
import app.support.ToastUtils;
import app.ui.binding.TripleIconBinding;
import app.ui2.ItemListAdapter;
import app.support.MiscUtils;
import music.store.DownloadInfo;
import music.store.MusicDbController;
import music.tzh.zzyy.weezer.bean.keep.MusicData;

public class DownloadItemHolder extends RecyclerView.ViewHolder {
    /**
     * This is left null by the constructor and read by both icon handlers and by startDownload.
     */
    public MusicData musicData;
    public TripleIconBinding binding;
    public Context context;
    /**
     * This is created on the first loading animation and reused for each later one.
     */
    public ObjectAnimator spinAnimator;

    public DownloadItemHolder(@NonNull TripleIconBinding binding, ItemClickCallback clickCallback, Context context) {
        super(binding.root);
        this.context = context;
        this.binding = binding;

        binding.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickCallback.onItemClick(view, getBindingAdapterPosition());
            }
        });

        binding.icon1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The record is looked up fresh on each tap, so the action follows the database
                // and not a cached status.
                DownloadInfo downloadInfo = MusicDbController.getInstance().findDownload(musicData);
                if (downloadInfo != null) {
                    // -1: start a download, 0/1: offer to cancel it, 2: offer to delete the cached file
                    int status = downloadInfo.status;
                    // Statuses other than -1, 0, 1 and 2 match no case, so the tap does nothing.
                    switch (status) {
                        case -1:
                            startDownload(DownloadItemHolder.this);
                            break;
                        case 0:
                        case 1:
                            DownloadItemHolder holder = DownloadItemHolder.this;
                            // Icon1 is made unclickable so a second tap cannot open another dialog
                            // while this one is showing. The dismiss listener receives the holder.
                            holder.binding.icon1.setClickable(false);
                            Context context = holder.context;
                            int resTextId = R.string.cancel_download_hint;
                            String message = context.getString(resTextId);
                            PlaylistDialogs.showConfirmDialogWide(context, message, new CancelDownloadActionE(holder))
                                    .setOnDismissListener(new ClickableResetOnDismiss(holder));
                            break;
                        case 2:
                            DownloadItemHolder holder2 = DownloadItemHolder.this;
                            // The same blocking applies here; the delete-cache dialog gets its own
                            // dismiss listener with this holder.
                            holder2.binding.icon1.setClickable(false);
                            Context context2 = holder2.context;
                            int resTextId2 = R.string.local_cache_delete_hint;
                            String message2 = context2.getString(resTextId2);
                            PlaylistDialogs.showConfirmDialogWide(context2, message2, new ConfirmDeleteCacheAction(holder2))
                                    .setOnDismissListener(new DismissEnableG(holder2));
                    }
                } else {
                    // Having no record is handled like status -1: a new download starts.
                    startDownload(DownloadItemHolder.this);
                }
            }
        });
        binding.icon3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The cast requires that this holder was bound by an ItemListAdapter; any other
                // adapter throws ClassCastException here.
                ItemListAdapter adapter = (ItemListAdapter) getBindingAdapter();
                SongDialogs.showLocalSongMenu(context, musicData, adapter, getBindingAdapterPosition(), false, true);
            }
        });
    }

    /**
     * Shows the loading image on icon1 and spins it. A repeat count of -1 is
     * ValueAnimator.INFINITE, so with 1000 ms per cycle the icon turns about once a second until
     * it is stopped.
     */
    public final void startLoadingAnimation() {
        binding.icon1.setImageResource(R.mipmap.icon_20_download_loading);
        if (spinAnimator == null) {
            String property = "rotation";
            spinAnimator = ObjectAnimator.ofFloat(binding.icon1, property, 0.0F, 359.0F);
            spinAnimator.setRepeatCount(-1);
            spinAnimator.setDuration(1000L);
            com.anythink.basead.ui.animplayerview.redpacket.SpinnerSpeed.setEven(spinAnimator);
        }

        spinAnimator.start();
    }

    /**
     * Does nothing if the animation was never created. end() stops the endless spin but keeps the
     * loading image set by startLoadingAnimation.
     */
    public final void stopLoadingAnimation() {
        ObjectAnimator animator = spinAnimator;
        if (animator != null) {
            animator.end();
        }
    }

    /**
     * Needs a network connection. Without one it shows a toast and returns before anything is
     * queued, animated or advertised.
     */
    public static void startDownload(DownloadItemHolder holder) {
        Context context = holder.context;
        if (!MiscUtils.isNetworkConnected(context)) {
            ToastUtils.showResourceText(R.string.network_invalable);
            return;
        }

        AppManager appManager = AppManager.getInstance();
        Context context2 = holder.context;
        MusicData musicData = holder.musicData;
        // Throws NullPointerException when no AppManager instance exists, before the download is
        // requested.
        Objects.requireNonNull(appManager);
        NetworkUtils.downloadMusic(context2, musicData);

        // The spin starts only after the download call has returned.
        holder.startLoadingAnimation();

        // The song and the tag "search" are passed to afterDownloadStarted. The returned object
        // shows the interstitial keyed download_interstitial_ad with a listener that does nothing
        // when the ad closes.
        com.mbridge.msdk.dycreator.baseview.DownloadStartStep.afterDownloadStarted(holder.musicData, "search")
                .showPlayInterstitial("download_interstitial_ad", new DownloadAdListener(holder));
    }
}
