/*
 * Binds one recommended-song row: image1 is the download control, image2 opens the song menu, and
 * a tap on the row goes to the ItemClickCallback. A click on image1 looks up the song's
 * DownloadInfo and either starts a download or shows a confirmation dialog. startDownload checks
 * the network, prepares the download, spins image1 and asks for an interstitial ad tagged
 * recommend_radio. The binding code must set the music field before any click.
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
import app.ui.binding.IconListBinding;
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

public class RecommendDownloadHolder extends RecyclerView.ViewHolder {
    public Context context;
    /**
     * Created on the first startRotation and reused across rebinds; stopRotation ends it.
     */
    public ObjectAnimator animator;
    public IconListBinding binding;
    public MusicData music;

    public RecommendDownloadHolder(@NonNull IconListBinding binding,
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
        this.binding.image1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No record or status -1 starts a download; 0 or 1 asks about cancelling; 2 asks
                // about deleting the local copy; any other value does nothing.
                DownloadInfo downloadInfo = MusicDbController.getInstance().findDownload(music);

                if (downloadInfo != null) {
                    switch (downloadInfo.status) {
                        case -1:
                            startDownload(RecommendDownloadHolder.this);
                            break;
                        case 0:
                        case 1: {
                            // image1 stays unclickable until the dialog is dismissed, so repeated
                            // taps cannot open several dialogs.
                            RecommendDownloadHolder.this.binding.image1.setClickable(false);
                            Context ctx = RecommendDownloadHolder.this.context;
                            PlaylistDialogs.showConfirmDialogWide(ctx, ctx.getString(R.string.cancel_download_hint),
                                    new CancelDownloadCallbackB(RecommendDownloadHolder.this)).setOnDismissListener(new DismissEnableE(RecommendDownloadHolder.this));
                            break;
                        }
                        case 2: {
                            RecommendDownloadHolder.this.binding.image1.setClickable(false);
                            Context ctx = RecommendDownloadHolder.this.context;
                            PlaylistDialogs.showConfirmDialogWide(ctx, ctx.getString(R.string.local_cache_delete_hint), new LocalCacheDeleteCallback(RecommendDownloadHolder.this))
                                    .setOnDismissListener(new ReenableClickOnDismissC2(RecommendDownloadHolder.this));
                            break;
                        }
                    }
                } else {
                    startDownload(RecommendDownloadHolder.this);
                }
            }
        });

        this.binding.image2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast fails unless this holder sits in an ItemListAdapter.
                SongDialogs.showLocalSongMenu(context, music, (ItemListAdapter) getBindingAdapter(), getBindingAdapterPosition(), false, true);
            }
        });
    }

    public final void stopRotation() {
        if (animator != null) {
            animator.end();
        }
    }

    public static void startDownload(RecommendDownloadHolder holder) {
        // When offline, only a toast is shown; nothing is prepared or spun.
        if (!MiscUtils.isNetworkConnected(holder.context)) {
            ToastUtils.showResourceText(R.string.network_invalable);
            return;
        }

        AppManager appManager = AppManager.getInstance();
        // Throws NullPointerException if AppManager has no instance, before prepareDownload runs.
        Objects.requireNonNull(appManager);
        NetworkUtils.prepareDownload(holder.context, holder.music);

        // Spinning begins after prepareDownload returns, so if it throws, the icon is left
        // unchanged.
        holder.startRotation();

        com.mbridge.msdk.dycreator.baseview.DownloadStartStep.afterDownloadStarted(holder.music, "recommend_radio").showPlayInterstitial("download_interstitial_ad", new AdCallbackStubD(holder));
    }

    public final void startRotation() {
        // The loading icon is set before the animator starts, so the spinning image is always the
        // loading one.
        binding.image1.setImageResource(R.mipmap.icon_20_download_loading);
        if (animator == null) {
            // Turns 0 to 359 degrees every 1000 ms and repeats forever, about one turn per second
            // until stopRotation ends it.
            animator = ObjectAnimator.ofFloat(binding.image1, "rotation", 0f, 359f);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.setDuration(1000);
            com.anythink.basead.ui.animplayerview.redpacket.SpinnerSpeed.setEven(animator);
        }
        animator.start();
    }
}
