/*
 * Handles a tap on the delete row of the playlist-song menu sheet by showing a wide confirm dialog
 * whose DeleteConfirmListener reads this object's data and callback. Nothing is removed here or in
 * that listener; the removal is left to the callback. The delete row is disabled until the confirm
 * dialog is dismissed.
 */
package app.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.weezerlite.and.R;

import app.callback4.ConfirmCallback;
import app.ui.SwipeDismissBottomSheetDialog;
import app.ui.binding.OfflineMoreDialogBinding;
import music.tzh.zzyy.weezer.bean.keep.MusicData;

public
 class PlaylistDeleteClick implements View.OnClickListener {
    public final OfflineMoreDialogBinding binding; 
    public final Context context; 
    public final MusicData data; 
    public final ConfirmCallback callback; 
    public final SwipeDismissBottomSheetDialog dialog;

    public PlaylistDeleteClick(OfflineMoreDialogBinding binding, Context ctx, MusicData data, ConfirmCallback callback, SwipeDismissBottomSheetDialog dialog) {
        this.binding = binding; 
        this.context = ctx; 
        this.data = data; 
        this.callback = callback; 
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        binding.deleteLayout.setClickable(false);
        // DeleteConfirmListener only reads data and callback from this object; binding and dialog
        // are used by this method alone.
        PlaylistDialogs.showConfirmDialogWide (
                context, context.getString(R.string.playlist_song_delete_hint), new DeleteConfirmListener(this)
        ).setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface di) {
                binding.deleteLayout.setClickable(true);
            }
        });
        dialog.dismiss();
    }
}
