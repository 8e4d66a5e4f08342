/*
 * Handles a tap on the delete row of the local-song menu sheet by opening a wide confirm dialog
 * and passing itself to a LocalDeleteListener. That listener reads the public fields here to mark
 * the song, remove the adapter row at position when removeItemData is set, and call back. The
 * delete row stays disabled from the tap until the confirm dialog is dismissed, whichever button
 * closed it.
 */
package app.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.weezerlite.and.R;

import app.callback4.ConfirmCallback;
import app.ui.SwipeDismissBottomSheetDialog;
import app.ui.binding.LocalMoreDialogBinding;
import app.ui2.ItemListAdapter;
import music.tzh.zzyy.weezer.bean.keep.MusicData;

public
 class LocalMoreDeleteClick implements View.OnClickListener {
    public final LocalMoreDialogBinding binding; 
    public final Context context; 
    public final MusicData data; 
    public final ConfirmCallback callback; 
    public final int position; 
    public final ItemListAdapter adapter; 
    public final SwipeDismissBottomSheetDialog dialog;
    public final boolean removeItemData;

    public LocalMoreDeleteClick(LocalMoreDialogBinding binding, Context ctx, MusicData data, boolean removeItem, ItemListAdapter adapter, int position, ConfirmCallback callback, SwipeDismissBottomSheetDialog dialog) {
        this.binding = binding; 
        this.context = ctx; 
        this.data = data; 
        this.removeItemData = removeItem; 
        this.adapter = adapter; 
        this.position = position; 
        this.callback = callback; 
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        binding.deleteLayout.setClickable(false);
        PlaylistDialogs.showConfirmDialogWide (
                context, context.getString(R.string.local_delete_hint), new LocalDeleteListener(this)
        ).setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface di) {
                binding.deleteLayout.setClickable(true);
            }
        });
        // The menu sheet closes right after the confirm dialog opens. The re-enable listener sits
        // on the confirm dialog, not on this menu, so closing the menu does not make the row
        // tappable again early.
        dialog.dismiss();
    }
}
