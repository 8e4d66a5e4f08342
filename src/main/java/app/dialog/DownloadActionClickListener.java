/*
 * Drives the download row of a song's more-options sheet from the song's stored download record.
 * With no record, or with status -1, it starts a download if the network is up. Statuses 0 and 1
 * lead to a prompt to cancel the download, and status 2 leads to a prompt to delete the local
 * copy. Any other status does nothing. While a prompt is open the row is disabled, and the sheet
 * is dismissed only after a download starts or a prompt is confirmed.
 */
package app.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.weezerlite.and.R;

import analytics.EventTracker;
import app.callback4.ConfirmCallback;
import app.network.NetworkUtils;
import app.support.ToastUtils;
import app.ui.SwipeDismissBottomSheetDialog;
import app.ui.binding.YoutubeMoreDialogBinding;
import app.support.MiscUtils;
import music.store.DownloadInfo;
import music.store.MusicDbController;
import music.tzh.zzyy.weezer.MainApplication;
import music.tzh.zzyy.weezer.bean.keep.MusicData;

public class DownloadActionClickListener implements View.OnClickListener {
    public final MusicData musicData;
    public final Context context;
    public final SwipeDismissBottomSheetDialog dialog;
    public final YoutubeMoreDialogBinding holder;

    public DownloadActionClickListener(MusicData musicData, Context context, SwipeDismissBottomSheetDialog dialog, YoutubeMoreDialogBinding holder) {
        this.musicData = musicData;
        this.context = context;
        this.dialog = dialog;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // A null result means there is no download record for this song, and control falls to the
        // final else branch.
        DownloadInfo info = MusicDbController.getInstance().findDownload(musicData);
        if (info != null) {
            int status = info.status;
            if (status == -1) {
                // When offline, a toast is shown and the method returns before dismissing, so the
                // sheet stays open for another try.
                if (!MiscUtils.isNetworkConnected(MainApplication.getContext())) {
                    ToastUtils.showResourceText(R.string.network_invalable);
                    return;
                }
                NetworkUtils.startDownload(context, musicData);
                EventTracker.logDownloadAction(musicData.getId(), "more");
                dialog.dismiss();
            } else if (status == 0 || status == 1) {
                // Stays disabled until the prompt's dismiss listener runs, so repeated taps cannot
                // stack prompts.
                holder.downloadLayout.setClickable(false);
                PlaylistDialogs.showConfirmDialogWide(context, context.getString(R.string.cancel_download_hint), new ConfirmCallback() {
                    @Override
                    public void onConfirm() {
                        if (musicData != null) {
                            NetworkUtils.cancelDownload(musicData);
                            ToastUtils.showResourceText(R.string.cancel_download_success);
                            // Here dialog is the sheet field, so the sheet closes only after
                            // confirmation; cancelling leaves it open.
                            dialog.dismiss();
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                }).setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        // The dialog parameter of onDismiss is the prompt and shadows the sheet
                        // field; only the row is re-enabled here.
                        holder.downloadLayout.setClickable(true);
                    }
                });
            } else if (status == 2) {
                holder.downloadLayout.setClickable(false);
                PlaylistDialogs.showConfirmDialogWide(context, context.getString(R.string.local_cache_delete_hint), new ConfirmCallback() {
                    @Override
                    public void onConfirm() {
                        if (musicData != null) {
                            NetworkUtils.deleteDownload(musicData);
                            ToastUtils.showResourceText(R.string.local_cache_delete_success);
                            dialog.dismiss();
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                }).setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        holder.downloadLayout.setClickable(true);
                    }
                });
            }
        } else {
            // Same path as status -1: a song with no record is treated as a fresh download.
            if (!MiscUtils.isNetworkConnected(MainApplication.getContext())) {
                ToastUtils.showResourceText(R.string.network_invalable);
                return;
            }
            NetworkUtils.startDownload(context, musicData);
            EventTracker.logDownloadAction(musicData.getId(), "more");
            dialog.dismiss();
        }
    }
}
