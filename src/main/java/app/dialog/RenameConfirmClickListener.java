package app.dialog;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.weezerlite.and.R;

import app.callback4.ResultObserver;
import app.support.StringUtils;
import app.support.ToastUtils;
import app.ui.binding.AddPlaylistDialogBinding;
import music.store.MusicDbController;
import music.store.PlaylistInfo;
import music.tzh.zzyy.weezer.db.genarate.PlaylistInfoDao;

/**
 * Confirm button of the rename sheet: saves the new name on the playlist row and hands it to the
 * observer. Empty names and names another playlist has are refused and the sheet stays open.
 */
public class RenameConfirmClickListener implements View.OnClickListener {
    public final AddPlaylistDialogBinding holder;
    public final ResultObserver observer;
    public final PlaylistInfo playlistInfo;
    public final AppCompatTextView nameText;
    public final BottomSheetDialog dialog;

    public RenameConfirmClickListener(AddPlaylistDialogBinding holder, ResultObserver observer, PlaylistInfo playlistInfo,
                                      AppCompatTextView nameText, BottomSheetDialog dialog) {
        this.holder = holder;
        this.observer = observer;
        this.playlistInfo = playlistInfo;
        this.nameText = nameText;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        String name = holder.contentEdit.getText().toString();
        if (StringUtils.isNullOrEmpty(name)) {
            ToastUtils.showResourceText(R.string.not_empty_hint);
            return;
        }
        // The name shown now is kept as it is.
        if (name.equals(nameText.getText().toString())) {
            dialog.dismiss();
            return;
        }
        // Playlist names stay unique.
        if (MusicDbController.getInstance().playlistInfoDao.queryBuilder()
                .where(PlaylistInfoDao.Properties.Name.eq(name)).build().unique() != null) {
            ToastUtils.showResourceText(R.string.same_playlist_hint);
            return;
        }
        playlistInfo.name = name;
        // savePlaylist also renames the library entry of the playlist.
        MusicDbController.getInstance().savePlaylist(playlistInfo);
        observer.onSuccess(name);
        dialog.dismiss();
    }
}
