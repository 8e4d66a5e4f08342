/*
 * Opens the rename dialog for a song shown through a PlaylistAdapter4 and closes the more-options
 * sheet. The rename row stays disabled until the rename dialog's window decor view detaches, which
 * stops repeated taps from opening a second dialog.
 */
package app.dialog;

import android.content.Context;
import android.view.View;

import app.music.adapter.PlaylistAdapter4;
import app.ui.SwipeDismissBottomSheetDialog;
import app.ui.binding.YoutubeMoreDialogBinding;
import music.tzh.zzyy.weezer.bean.keep.MusicData;

public class PlaylistAddFolderClickListener implements View.OnClickListener {
    public final YoutubeMoreDialogBinding holder;
    public final Context context;
    public final MusicData musicData;
    /**
     * Passed to showRenameDialog together with position, in place of an ItemListAdapter.
     */
    public final PlaylistAdapter4 folderHolder;
    public final int position;
    public final SwipeDismissBottomSheetDialog dialog;

    public PlaylistAddFolderClickListener(YoutubeMoreDialogBinding holder, Context context, MusicData musicData, PlaylistAdapter4 folderHolder, int position, SwipeDismissBottomSheetDialog dialog) {
        this.holder = holder;
        this.context = context;
        this.musicData = musicData;
        this.folderHolder = folderHolder;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        holder.renameLayout.setClickable(false);

        // The dialog returned by showRenameDialog must have a non-null window, because the detach
        // listener is attached to its decor view.
        SongDialogs.showRenameDialog(context, musicData, folderHolder, position).getWindow().getDecorView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                holder.renameLayout.setClickable(true);
            }
        });

        dialog.dismiss();
    }
}
