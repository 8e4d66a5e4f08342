/*
 * Recycler view holder for a track row whose cover doubles as a download button. Row taps go to an
 * item-click callback, and the more button opens the local song menu. Cover taps look up the
 * track's download record and then start a download, offer to cancel it, or offer to delete the
 * cached file. Starting a download swaps the cover for a spinning loading icon driven by one
 * reused animator.
 */
package app.download.ui;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.weezerlite.and.R;

import java.util.Objects;

import app.manager.AppManager;
import app.callback4.ItemClickCallback;
import app.dialog.PlaylistDialogs;
import app.dialog.SongDialogs;
import app.network.NetworkUtils;
import app.support.ToastUtils;
import app.ui.binding.ExtendedMusicCellBinding;
import app.ui2.ItemListAdapter;
import app.support.MiscUtils;
import music.store.MusicDbController;
import music.store.DownloadInfo;
import music.tzh.zzyy.weezer.bean.keep.MusicData;

public class DownloadCellHolder extends RecyclerView.ViewHolder{
    public ExtendedMusicCellBinding binding;
    public Context context;
    /**
     * Set by the binder; the handlers read it when tapped, so they act on whatever track was bound
     * last.
     */
    public MusicData music;
    /**
     * Created lazily by startSpinner and kept for the holder's life, so every rebind reuses one
     * animator.
     */
    public ObjectAnimator spinAnimator;
    public DownloadCellHolder(@NonNull ExtendedMusicCellBinding binding, ItemClickCallback callback,Context context) {
        super(binding.getRoot());
        this.context = context;
        this.binding=binding;
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callback.onItemClick(v,getBindingAdapterPosition());
                }
        });
        binding.coverImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A missing record counts the same as status -1, so a never-downloaded track
                // starts a download; status values outside -1 to 2 do nothing.
                DownloadInfo download = MusicDbController.getInstance().findDownload(music);
                // status -1: not downloaded, 0/1: downloading, 2: downloaded
                if (download == null || download.status == -1) {
                    startDownload(DownloadCellHolder.this);
                } else if (download.status == 0 ||
                        download.status == 1) {
                    // Disabling the cover stops a second tap from opening another dialog while
                    // this one is up.
                    binding.coverImage.setClickable(false);
                    PlaylistDialogs.showConfirmDialogWide(
                            context,
                            context.getString(R.string.cancel_download_hint),
                            new CancelDownloadActionD(DownloadCellHolder.this)
                    ).setOnDismissListener(new BannerDismissReenabler(DownloadCellHolder.this));
                } else if (download.status == 2) {
                    binding.coverImage.setClickable(false);
                    PlaylistDialogs.showConfirmDialogWide(
                            context,
                            context.getString(R.string.local_cache_delete_hint),
                            new DeleteLocalCacheCallbackD(DownloadCellHolder.this)
                    ).setOnDismissListener(new DismissEnableB(DownloadCellHolder.this));
                }
            }
        });
        binding.moreButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The cast requires the adapter to be an ItemListAdapter of MusicData; the
                    // position is read at tap time.
                    SongDialogs.showLocalSongMenu(context, music, (ItemListAdapter<MusicData, ?>) getBindingAdapter(), getBindingAdapterPosition(),false,true);
                }
        });

    }
    /**
     * Works on the given holder: it checks connectivity, starts the download, shows the spinner,
     * then requests an interstitial. When offline it only toasts and leaves the cover unchanged.
     */
    public static void startDownload(DownloadCellHolder holder) {
        if (!MiscUtils.isNetworkConnected(holder.context)) {
            ToastUtils.showResourceText(R.string.network_invalable);
            return;
        }
        AppManager appManager = AppManager.getInstance();
        // Throws NullPointerException if the AppManager singleton is unavailable, before any
        // download starts.
        Objects.requireNonNull(appManager);
        NetworkUtils.startLoginDownload(holder.context,holder.music);
        holder.startSpinner();
        //插屏广告
        com.mbridge.msdk.dycreator.baseview.DownloadStartStep.afterDownloadStarted(holder.music, "album")
                .showPlayInterstitial("download_interstitial_ad",new NoOpBillingListenerB(holder));
    }
    /**
     * Rotates from 0 to 359 degrees every 1000 ms and repeats without end, so one turn per second;
     * start() on the reused animator restarts it from 0.
     */
    public final void startSpinner() {
        binding.coverImage.setImageResource(R.mipmap.icon_20_download_loading);
        if (spinAnimator == null) {
            spinAnimator= ObjectAnimator.ofFloat(binding.coverImage, "rotation", 0.0f, 359.0f);
            spinAnimator.setRepeatCount(ObjectAnimator.INFINITE);
            spinAnimator.setDuration(1000);
            com.anythink.basead.ui.animplayerview.redpacket.SpinnerSpeed.setEven(spinAnimator);

        }

        spinAnimator.start();
    }
    /**
     * end() makes the animator jump to its final value, leaving the cover at 359 degrees; nothing
     * happens if startSpinner was never called.
     */
    public final void stopSpinner() {
        if (spinAnimator!=null){
            spinAnimator.end();
        }
    }
}
