/*
 * Runnable that fills the playlist name field with an existing playlist's name, puts the cursor at
 * its end and asks the input method to show the keyboard.
 */
package app.dialog;

import android.view.inputmethod.InputMethodManager;

import app.ui.binding.AddPlaylistDialogBinding;
import music.store.PlaylistInfo;

public class ShowInputRunnable implements Runnable {
    // 字段

    public final AddPlaylistDialogBinding holder;
    public final PlaylistInfo playlistInfo;
    public final InputMethodManager inputMethod;

    // 构造器

    public ShowInputRunnable(AddPlaylistDialogBinding holder, PlaylistInfo playlistInfo, InputMethodManager inputMethod) {
        this.holder = holder;
        this.playlistInfo = playlistInfo;
        this.inputMethod = inputMethod;
    }

    // Runnable implementation

    @Override
    public void run() {
        // 填入歌单名并弹出输入法
        holder.contentEdit.setText(playlistInfo.name);
        // Selecting at the name's length puts the cursor after its last character.
        holder.contentEdit.setSelection(playlistInfo.name.length());
        holder.contentEdit.requestFocus();
        // Requires a non-null input method manager, because this call is not guarded.
        inputMethod.showSoftInput(holder.contentEdit, 0);
    }

}
