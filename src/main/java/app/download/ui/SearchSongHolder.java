/*
 * Shows one song in search results as a RecyclerView row with three tap targets. A tap on the row
 * reports its position to the ItemClickCallback. A tap on audioDownload reads the song's download
 * record and then starts a download or opens a confirm dialog to cancel it or delete its cached
 * file. A tap on audioMore opens the song menu. The song field must be assigned from outside
 * before taps, and the spinner animator made by startLoadingAnimation is reused by both animation
 * methods.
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
import app.ui.binding.SearchMusicCellBinding;
import app.ui2.ItemListAdapter;
import app.support.MiscUtils;
import music.store.DownloadInfo;
import music.store.MusicDbController;
import music.tzh.zzyy.weezer.bean.keep.MusicData;

public class SearchSongHolder extends RecyclerView.ViewHolder {

    public SearchMusicCellBinding binding;
    public Context context;
    public MusicData song;
    public ObjectAnimator animator;


    public SearchSongHolder(@NonNull SearchMusicCellBinding binding, ItemClickCallback callback, Context context){
        super(binding.rootView);
        this.context = context;
        this.binding = binding;
        this.binding.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time and is -1 (NO_POSITION) if the holder has been
                // unbound in the meantime.
                callback.onItemClick(v, getBindingAdapterPosition());
            }
        });
        this.binding.audioDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DownloadInfo downloadInfo = MusicDbController.getInstance().findDownload(song);
                // No record at all is treated like status -1: the song has not been queued, so a
                // new download starts.
                if(downloadInfo != null){
                    // 0 and 1 offer cancelling the download, 2 offers deleting the cached file
                    switch (downloadInfo.status){
                        // Statuses outside -1, 0, 1 and 2 hit no case, and the tap then has no
                        // effect.
                        case 0:
                        case 1:
                            // Disabling the button first stops repeated taps from stacking
                            // dialogs; the dismiss listener chained onto the dialog enables it
                            // again.
                            binding.audioDownload.setClickable(false);
                            PlaylistDialogs.showConfirmDialogWide(context, context.getString(R.string.cancel_download_hint), new CancelDownloadCallback2(SearchSongHolder.this)).setOnDismissListener(new ReenableClickOnDismiss2(SearchSongHolder.this));
                            break;
                        case -1:
                            downloadSong(SearchSongHolder.this);
                            break;
                        case 2:
                            // This is the same guard as the cancel case, but here confirming
                            // deletes the local cached file.
                            binding.audioDownload.setClickable(false);
                            PlaylistDialogs.showConfirmDialogWide(context, context.getString(R.string.local_cache_delete_hint), new DeleteLocalCacheCallbackA(SearchSongHolder.this)).setOnDismissListener(new ReenableSearchClickOnDismiss(SearchSongHolder.this));
                            break;
                    }
                }else{
                    downloadSong(SearchSongHolder.this);
                }
            }
        });
        this.binding.audioMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The holder must be bound by an ItemListAdapter, or this cast throws
                // ClassCastException.
                SongDialogs.showLocalSongMenu(context, song, (ItemListAdapter) getBindingAdapter(), getBindingAdapterPosition(), false, true);
            }
        });
    }

    /**
     * Starts the download, then the spinner, then the Ԫ/showPlayInterstitial call, in that order.
     */
    public static void downloadSong(SearchSongHolder holder){
        // With no connection, only a toast is shown. No download, spinner or Ԫ/showPlayInterstitial call happens.
        if (MiscUtils.isNetworkConnected(holder.context)) {
            AppManager appManager = AppManager.getInstance();
            // If AppManager.getInstance returns null, requireNonNull throws here and none of the
            // following steps run.
            Objects.requireNonNull(appManager);
            NetworkUtils.downloadMusic(holder.context, holder.song);
            holder.startLoadingAnimation();
            // Ԫ gets the song and the "search" tag, then showPlayInterstitial runs with the
            // "download_interstitial_ad" key and a callback that holds this holder.
            com.mbridge.msdk.dycreator.baseview.DownloadStartStep.afterDownloadStarted(holder.song, "search").showPlayInterstitial("download_interstitial_ad", new AdCallbackStubB(holder));
        } else {
            ToastUtils.showResourceText(R.string.network_invalable);
        }
    }

    public final void startLoadingAnimation() {
        binding.audioDownload.setImageResource(R.mipmap.icon_20_download_loading);
        // The animator is created only once per holder and reused, so repeat calls just reset the
        // icon and restart it.
        if (animator == null) {
            // Ending at 359 rather than 360 degrees means the last frame does not show the same
            // angle as the first when each 1000 ms turn repeats, and the repeats never stop on
            // their own.
            animator = ObjectAnimator.ofFloat(binding.audioDownload, "rotation", 0f, 359f);
            animator.setRepeatCount(ObjectAnimator.INFINITE);
            animator.setDuration(1000);
            com.anythink.basead.ui.animplayerview.redpacket.SpinnerSpeed.setEven(animator);
        }
        animator.start();
    }

    public final void stopLoadingAnimation() {
        if(animator != null){
            // end() halts the infinite repeat and leaves the view at 359 degrees; the loading icon
            // is not replaced here.
            animator.end();
        }
    }


}
