/*
 * Toggles a song's like state from the more-options sheet. The stored like record, the in-memory
 * flag and the like icon all flip together, then the sheet closes.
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

public class CollectClickListener implements View.OnClickListener {
    public final MusicData musicData;
    public final YoutubeMoreDialogBinding holder;
    public final Context context;
    public final SwipeDismissBottomSheetDialog dialog;

    public CollectClickListener(MusicData musicData, YoutubeMoreDialogBinding holder, Context context, SwipeDismissBottomSheetDialog dialog) {
        this.musicData = musicData;
        this.holder = holder;
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The branch comes from the in-memory flag, not from a database read, so that flag must
        // match the stored state for the toggle to stay in step.
        if (musicData.isCollect()) {
            MusicDbController.getInstance().removeLike(musicData);
            musicData.setCollect(false);

            holder.icLike.setImageResource(R.mipmap.icon_36_like_normal);
            // Only removal shows a toast; adding gives no feedback beyond the icon change.
            ToastUtils.showToastAsync(context.getString(R.string.collect_cancel_hint), Toast.LENGTH_SHORT);
        } else {
            MusicDbController.getInstance().addLike(musicData);
            musicData.setCollect(true);

            holder.icLike.setImageResource(R.mipmap.icon_36_like_selected);
        }
        dialog.dismiss();
    }
}
