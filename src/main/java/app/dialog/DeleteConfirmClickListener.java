/*
 * Asks for confirmation before deleting a downloaded song, then removes it from storage and
 * optionally from the list adapter. The delete row is disabled while the confirm dialog is up and
 * is re-enabled by that dialog's dismiss listener, so the row cannot start a second prompt while
 * one is open. The bottom sheet is dismissed as soon as the prompt is shown, without waiting for
 * an answer.
 */
package app.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.weezerlite.and.R;

import app.callback4.ConfirmCallback;
import app.manager.AppManager;
import app.network.NetworkUtils;
import app.support.ToastUtils;
import app.ui.SwipeDismissBottomSheetDialog;
import app.ui.binding.OfflineMoreDialogBinding;
import app.ui2.ItemListAdapter;
import music.tzh.zzyy.weezer.bean.keep.MusicData;

public class DeleteConfirmClickListener implements View.OnClickListener {
    public final OfflineMoreDialogBinding holder;
    public final Context context;
    public final MusicData musicData;
    /**
     * When this is true and adapter is non-null, confirming also drops the row at position from
     * the adapter.
     */
    public final boolean removeFromList;
    public final ItemListAdapter adapter;
    /**
     * Fixed at construction. If the list changes before the user confirms, this index can point at
     * a different row.
     */
    public final int position;
    public final ConfirmCallback callback;
    public final SwipeDismissBottomSheetDialog dialog;

    public DeleteConfirmClickListener(OfflineMoreDialogBinding holder, Context context, MusicData musicData, boolean removeFromList, ItemListAdapter adapter, int position, ConfirmCallback callback, SwipeDismissBottomSheetDialog dialog) {
        this.holder = holder;
        this.context = context;
        this.musicData = musicData;
        this.removeFromList = removeFromList;
        this.adapter = adapter;
        this.position = position;
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        holder.deleteLayout.setClickable(false);
        PlaylistDialogs.showConfirmDialogWide(context, context.getString(R.string.local_cache_delete_hint), new ConfirmCallback() {
            @Override
            public void onConfirm() {
                // With a null song, confirming does nothing: nothing is deleted, callback is not
                // called and no toast appears.
                if (musicData != null) {
                    AppManager.getInstance();
                    NetworkUtils.deleteDownload(musicData);
                    if (removeFromList && adapter != null) {
                        adapter.removeItem(position);
                        adapter.notifyDataChanged();
                    }
                    // Called with no null check, so callback must be supplied whenever musicData
                    // is non-null.
                    callback.onConfirm();
                    ToastUtils.showResourceText(R.string.local_cache_delete_success);
                }
            }

            @Override
            public void onCancel() {

            }
        }).setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                holder.deleteLayout.setClickable(true);
            }
        });

        // Closes the sheet right away; the confirm dialog stays open on its own and keeps its
        // callbacks.
        dialog.dismiss();
    }
}
