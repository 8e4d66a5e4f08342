/*
 * Binds a card row for an artist's song whose cover image doubles as a download button. A cover
 * tap looks up the song's DownloadInfo and picks an action from its status: confirm cancelling a
 * running download, confirm deleting a finished one, or start a new download. startDownload checks
 * the network, records the download, spins the cover through rotateAnimator and then requests an
 * interstitial. The more icon opens the local-song menu, and a tap on the whole card goes to the
 * ItemClickCallback.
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

import app.ui.binding.ItemCardBinding;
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

public class ArtistDownloadHolder2 extends RecyclerView.ViewHolder {

    public ItemCardBinding binding;
    public Context context;

    /**
     * This is not set here; every handler reads it at tap time, so it must be assigned before any
     * tap.
     */
    public MusicData music;

    /**
     * It is created by the first startRotation and reused afterwards. It stays null until a
     * download has been started from this holder.
     */
    public ObjectAnimator rotateAnimator;

    public ArtistDownloadHolder2(@NonNull ItemCardBinding itemBinding, ItemClickCallback callback, Context context) {
        super(itemBinding.getRoot());
        this.context = context;
        binding = itemBinding;

        itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onItemClick(v, getBindingAdapterPosition());
            }
        });

        binding.coverImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The status is fetched from the database on each tap, so the branch follows the
                // current download state rather than whatever the row last drew.
                DownloadInfo downloadInfo = MusicDbController.getInstance().findDownload(music);
                if (downloadInfo != null) {
                    // 0/1: in progress, -1: download again, 2: already downloaded
                    switch (downloadInfo.status) {
                        case 0:
                        case 1:
                            // The cover is made unclickable before the dialog opens, so repeated
                            // taps cannot stack dialogs. The dismiss listener set on the returned
                            // dialog receives this holder.
                            binding.coverImage.setClickable(false);
                            PlaylistDialogs.showConfirmDialogWide(ArtistDownloadHolder2.this.context, ArtistDownloadHolder2.this.context.getString(R.string.cancel_download_hint),
                                    new CancelDownloadCallbackD(ArtistDownloadHolder2.this)).setOnDismissListener(new DismissEnableC(ArtistDownloadHolder2.this));
                            break;
                        // Status -1 takes the same path as having no DownloadInfo at all. A status
                        // outside 0, 1, -1 and 2 matches no case, so the tap does nothing.
                        case -1:
                            startDownload(ArtistDownloadHolder2.this);
                            break;
                        case 2:
                            binding.coverImage.setClickable(false);
                            PlaylistDialogs.showConfirmDialogWide(ArtistDownloadHolder2.this.context, ArtistDownloadHolder2.this.context.getString(R.string.local_cache_delete_hint),
                                    new DeleteCacheActionC(ArtistDownloadHolder2.this)).setOnDismissListener(new DismissEnableD(ArtistDownloadHolder2.this));
                            break;
                    }
                } else {
                    startDownload(ArtistDownloadHolder2.this);
                }
            }
        });

        binding.moreIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SongDialogs.showLocalSongMenu(context, music,
                        (ItemListAdapter) getBindingAdapter(),
                        getBindingAdapterPosition(), false, true);
            }
        });
    }

    /**
     * With no connection, only the network toast appears. Otherwise the download is recorded, the
     * spinner starts and the ad is requested, in that order.
     */
    public static void startDownload(ArtistDownloadHolder2 holder) {
        if (!MiscUtils.isNetworkConnected(holder.context)) {
            ToastUtils.showResourceText(R.string.network_invalable);
        } else {
            AppManager appManager = AppManager.getInstance();
            // This throws NullPointerException if AppManager has no instance, which stops the
            // method before anything is recorded. The instance is not used otherwise.
            Objects.requireNonNull(appManager);
            NetworkUtils.onRecordDownload(holder.context, holder.music);
            holder.startRotation();
            // "artist" is passed as the download source, and the interstitial callback receives
            // this holder.
            com.mbridge.msdk.dycreator.baseview.DownloadStartStep.afterDownloadStarted(holder.music, "artist")
                    .showPlayInterstitial("download_interstitial_ad", new AdCallbackStub(holder));
        }
    }

    /**
     * Swaps in the loading icon and turns the cover once every 1000 ms with no end. Ending at 359
     * rather than 360 keeps the loop back to 0 from showing the same angle twice. Later calls
     * restart the same animator.
     */
    public final void startRotation() {
        binding.coverImage.setImageResource(R.mipmap.icon_20_download_loading);
        if (rotateAnimator == null) {
            rotateAnimator = ObjectAnimator.ofFloat(binding.coverImage, "rotation", 0f, 359f);
            rotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
            rotateAnimator.setDuration(1000);
            com.anythink.basead.ui.animplayerview.redpacket.SpinnerSpeed.setEven(rotateAnimator);
        }
        rotateAnimator.start();
    }

    /**
     * This does nothing if no download was ever started from this holder. It leaves the loading
     * icon in place.
     */
    public final void stopRotation() {
        if (rotateAnimator != null) {
            rotateAnimator.end();
        }
    }
}
