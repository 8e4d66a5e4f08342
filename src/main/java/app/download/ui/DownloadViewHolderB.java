/*
 * Music detail row where the icon view serves as the download button and the image view opens the
 * local song menu. A tap on the icon reads the music's download record from the database: finished
 * downloads get a delete-cache prompt, running ones a cancel prompt, and missing or -1 records
 * start a download. The icon is disabled while a prompt is open and re-enabled by the dismiss
 * listener.
 */
package app.download.ui;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.weezerlite.and.R;

import app.callback4.ItemClickCallback;
import app.dialog.PlaylistDialogs;
import app.dialog.SongDialogs;
import app.support.ToastUtils;
import app.ui.binding.MusicDetailBinding;
import app.ui2.ItemListAdapter;
import app.support.MiscUtils;
import app.manager.AppManager;
import music.store.DownloadInfo;
import music.store.MusicDbController;
import music.tzh.zzyy.weezer.bean.keep.MusicData;
import app.network.NetworkUtils;

/**
 * 以MusicDetailBinding为UI主体
 */
public class DownloadViewHolderB extends RecyclerView.ViewHolder {
    public Context context;
    public MusicDetailBinding binding;
    /**
     * Must be set by the binding code before taps; each handler reads it when tapped.
     */
    public MusicData music;
    /**
     * Lazily created in startLoading and kept for reuse on the same holder.
     */
    public ObjectAnimator animator;
    public DownloadViewHolderB(@NonNull MusicDetailBinding binding, ItemClickCallback callback, Context context) {
        super(binding.root);
        this.context = context;
        this.binding = binding;
        this.binding.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onItemClick(v, getBindingAdapterPosition());
            }
        });
        this.binding.icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DownloadInfo info = MusicDbController.getInstance().findDownload(music);
                // 2: 已下载，0/1: 下载中，-1或无记录: 开始下载
                if (info != null && info.status != -1) {
                    if (info.status == 2) {
                        // Turned off before the dialog so repeated taps cannot open a second
                        // prompt.
                        binding.icon.setClickable(false);
                        PlaylistDialogs.showConfirmDialogWide(context, context.getString(R.string.local_cache_delete_hint),
                            new DeleteLocalCacheCallbackF(DownloadViewHolderB.this))
                                .setOnDismissListener(new ReenableDownloadOnDismiss(DownloadViewHolderB.this));
                    } else if (info.status == 0
                    ||info.status == 1) {
                        binding.icon.setClickable(false);
                        PlaylistDialogs.showConfirmDialogWide(context, context.getString(R.string.cancel_download_hint),
                            new CancelDownloadActionC(DownloadViewHolderB.this))
                                .setOnDismissListener(new ReenableClickOnDismissE(DownloadViewHolderB.this));
                    }
                } else {
                    startDownload(DownloadViewHolderB.this);
                }
            }
        });
        this.binding.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the image, not the icon, opens the menu; the adapter must be an
                // ItemListAdapter for the cast.
                SongDialogs.showLocalSongMenu(context, music, (ItemListAdapter) getBindingAdapter(),getBindingAdapterPosition(), false, true);
            }
        });
    }

    public final void startLoading() {
        binding.icon.setImageResource(R.mipmap.icon_20_download_loading);
        if (animator == null) {
            // Same spinner as the search row: infinite repeats, one 0-to-359 turn per 1000 ms.
            animator = ObjectAnimator.ofFloat(binding.icon,"rotation",0, 359);
            animator.setRepeatCount(-1);
            animator.setDuration(1000);
            com.anythink.basead.ui.animplayerview.redpacket.SpinnerSpeed.setEven(animator);
        }
        animator.start();
    }

    public final void stopLoading() {
        if (animator != null) {
            animator.end();
        }
    }

    public static void startDownload(DownloadViewHolderB holder) {
        // Without a network only the toast is shown.
        if (!MiscUtils.isNetworkConnected(holder.context)) {
            ToastUtils.showResourceText(R.string.network_invalable);
        } else {
            AppManager.getInstance();
            NetworkUtils.enqueueDownload(holder.context, holder.music);
            holder.startLoading(); //开始播放下载动画
            // Uses the same "search" source tag as the search row, with a callback built from this
            // holder.
            com.mbridge.msdk.dycreator.baseview.DownloadStartStep.afterDownloadStarted(holder.music, "search")
                    .showPlayInterstitial("download_interstitial_ad", new NoOpBillingListener(holder));
        }
    }
}
