/*
 * Click listener that asks for confirmation before deleting a local track from a list. On confirm
 * it marks the track in the music database. When an adapter was given, it also removes the row at
 * the stored position and refreshes the list. The delete row stays unclickable until the confirm
 * dialog closes.
 */
package app.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.weezerlite.and.R;

import app.callback4.ConfirmCallback;
import app.ui2.ItemListAdapter;
import app.ui.SwipeDismissBottomSheetDialog;
import app.ui.binding.YoutubeMoreDialogBinding;
import music.store.MusicDbController;
import music.tzh.zzyy.weezer.bean.keep.MusicData;

public class LocalDeleteClick implements View.OnClickListener {
    // 字段

    public final YoutubeMoreDialogBinding holder;
    public final Context context;
    public final MusicData music;
    public final ItemListAdapter adapter;
    public final int position;
    public final SwipeDismissBottomSheetDialog dialog;

    // 构造器

    public LocalDeleteClick(YoutubeMoreDialogBinding holder, Context context, MusicData music, ItemListAdapter adapter, int position, SwipeDismissBottomSheetDialog dialog) {
        this.holder = holder;
        this.context = context;
        this.music = music;
        this.adapter = adapter;
        this.position = position;
        this.dialog = dialog;
    }

    // Event handlers

    @Override
    public void onClick(View view) {
        // Blocks repeat taps, so only one confirm dialog is open for this row at a time.
        holder.deleteLayout.setClickable(false);
        PlaylistDialogs.showConfirmDialogWide(context, context.getString(R.string.local_delete_hint), new ConfirmCallback() {
            @Override
            public void onConfirm() {
                // 标记数据库
                MusicDbController.getInstance().markLocalAudio(music);
                // 移除列表项
                if (adapter != null) {
                    // The position is fixed when the listener is built. It only points at this
                    // track while the list has not shifted since then.
                    adapter.removeItem(position);
                    adapter.notifyDataChanged();
                }
            }

            @Override
            public void onCancel() {
            }
        }).setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                // Runs on every way the confirm dialog closes, including back or an outside tap,
                // so the row becomes clickable again.
                holder.deleteLayout.setClickable(true);
            }
        });
        // The bottom sheet closes right away; the confirm dialog outlives it.
        dialog.dismiss();
    }

}
