/*
 * Click listener that flips a track's liked state. It writes the change to the music database,
 * mirrors it on the MusicData object and the dialog's like icon, then closes the dialog.
 */
package app.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.weezerlite.and.R;

import app.support.ToastUtils;
import app.ui.SwipeDismissBottomSheetDialog;
import app.ui.binding.YoutubeMoreDialogBinding;
import music.store.MusicDbController;
import music.tzh.zzyy.weezer.bean.keep.MusicData;

public class CollectToggleClick implements View.OnClickListener {
    // 字段

    public final YoutubeMoreDialogBinding holder;
    public final MusicData music;
    public final Context context;
    public final SwipeDismissBottomSheetDialog dialog;

    // 构造器

    public CollectToggleClick(MusicData music, YoutubeMoreDialogBinding holder, Context context, SwipeDismissBottomSheetDialog dialog) {
        this.music = music;
        this.holder = holder;
        this.context = context;
        this.dialog = dialog;
    }

    // Event handlers

    @Override
    public void onClick(View view) {
        // The flag on the MusicData picks the direction, so it has to agree with the database. It
        // is updated right after each database call to keep the two in step.
        if (music.isCollect()) {
            MusicDbController.getInstance().removeLike(music);
            music.setCollect(false);
            holder.icLike.setImageResource(R.mipmap.icon_36_like_normal);
            // Only removing a like shows a toast; adding one gives no message.
            ToastUtils.showToastAsync(context.getString(R.string.collect_cancel_hint), Toast.LENGTH_SHORT);
        } else {
            MusicDbController.getInstance().addLike(music);
            music.setCollect(true);
            holder.icLike.setImageResource(R.mipmap.icon_36_like_selected);
        }
        // The dialog closes in both branches, after the icon has been switched.
        dialog.dismiss();
    }

}
