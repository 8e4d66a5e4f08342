/*
 * Builds the playlist dialogs: a bottom sheet for creating a named playlist, and two confirm
 * dialogs that differ only in width. The create sheet checks that the name is non-empty and not
 * already in the playlist table. It then saves a PlaylistInfo, puts a PlaylistData at the top of
 * an optional adapter and optionally adds a track to the new playlist. The confirm dialogs route
 * their two buttons to a ConfirmCallback. They return the shown AlertDialog so callers can attach
 * listeners, as the delete click listeners do with setOnDismissListener.
 */
package app.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.weezerlite.and.R;

import analytics.EventTracker;
import app.callback4.ConfirmCallback;
import app.music.renderer.DeferredUiTask;
import app.support.DensityUtils;
import app.support.StringUtils;
import app.support.ToastUtils;
import app.ui.binding.AddPlaylistDialogBinding;
import app.ui.binding.ConfirmDialogBinding;
import app.ui2.ItemListAdapter;
import music.store.MusicDbController;
import music.store.PlaylistInfo;
import music.tzh.zzyy.weezer.bean.PlaylistData;
import music.tzh.zzyy.weezer.bean.keep.MusicData;
import music.tzh.zzyy.weezer.db.genarate.PlaylistInfoDao;

public class PlaylistDialogs {

    /**
     * Both music and adapter may be null. Without an adapter no list is updated; without music
     * only the empty playlist is created.
     */
    public static void showCreatePlaylistDialog(Context context, MusicData music, ItemListAdapter adapter) {
        BottomSheetDialog dialog = new BottomSheetDialog(context, R.style.BottomSheetDialog);
        InputMethodManager inputMethod = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Sets the sheet's collapsed peek height to 812 dp converted to pixels, with animation.
        dialog.getBehavior().setPeekHeight(DensityUtils.dpToPx(812f), true);
        AddPlaylistDialogBinding holder = AddPlaylistDialogBinding.inflate(LayoutInflater.from(context));

        // 确保输入框可以接收键盘输入
        holder.contentEdit.setFocusableInTouchMode(true);
        holder.contentEdit.setFocusable(true);
        // Focus is requested here and again in the delayed task once the sheet is showing.
        holder.contentEdit.requestFocus();

        // Event handlers

        holder.iconImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        // The watcher enables the save text only while the name is non-empty, and cuts names that
        // go over the cap.
        holder.contentEdit.addTextChangedListener(new MaxLengthTextWatcher(holder, context));

        holder.titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String name = holder.contentEdit.getText().toString();
                // An empty name only gets a toast and leaves the sheet open.
                if (StringUtils.isNullOrEmpty(name)) {
                    ToastUtils.showResourceText(R.string.not_empty_hint);
                    return;
                }
                // 歌单名不能重复
                if (MusicDbController.getInstance().playlistInfoDao.queryBuilder().where(PlaylistInfoDao.Properties.Name.eq(name)).build().unique() != null) {
                    // A name already in the playlist table gets a toast posted through the main
                    // handler, and the sheet stays open so another name can be tried.
                    String hint = context.getString(R.string.same_playlist_hint);
                    ToastUtils.mainHandler.post(new DeferredUiTask(hint, 0, 5));
                } else {
                    // The id is null, so the saved row's id comes back from savePlaylist; the
                    // thumbnail starts empty.
                    PlaylistInfo playlistInfo = new PlaylistInfo(null, name, null, 0, "", false);
                    Long playlistId = MusicDbController.getInstance().savePlaylist(playlistInfo);
                    ItemListAdapter listAdapter = adapter;
                    if (listAdapter != null) {
                        // Inserted at index 0 so the new playlist shows first in the list.
                        listAdapter.items.add(0, new PlaylistData(playlistId, "", name, playlistInfo.thumbnail, 4, 0));
                        adapter.notifyDataChanged();
                    }
                    if (music != null) {
                        // The track is linked to the new playlist id and also passed to
                        // addFavorite.
                        MusicDbController.getInstance().addSongToPlaylist(music, playlistId);
                        MusicDbController.getInstance().addFavorite(music);
                    }
                    EventTracker.logEvent("library_add_and");
                    ToastUtils.showToastAsync(context.getString(R.string.create_playlist_success), Toast.LENGTH_SHORT);
                    // Only this success path closes the sheet; the dismiss listener then hides the
                    // keyboard.
                    dialog.dismiss();
                }
            }
        });

        // Registered before show, so the keyboard cleanup runs on every way the sheet closes.
        dialog.setOnDismissListener(new HideKeyboardOnDismiss(inputMethod, holder, dialog));

        // 显示对话框
        dialog.setContentView(holder.rootView);
        dialog.show();

        // 延时弹出软键盘
        if (inputMethod != null) {
            // Runs 200 ms after show, once the field is in the shown window. With no input method
            // manager the field is never filled with the default name.
            holder.contentEdit.postDelayed(new Runnable() {
                @Override
                public void run() {
                    holder.contentEdit.setText(R.string.my_playlist_1);
                    // Puts the cursor at the end of the default name, whose length is read from
                    // the same string resource.
                    holder.contentEdit.setSelection(context.getString(R.string.my_playlist_1).length());
                    holder.contentEdit.requestFocus();
                    inputMethod.showSoftInput(holder.contentEdit, 0);
                }
            }, 200L);
        }
    }

    /**
     * The dialog is shown before its listeners and width are set, so the window attributes are
     * changed on the already shown dialog.
     */
    public static AlertDialog showConfirmDialog(Context context, String hintText, ConfirmCallback callback) {
        ConfirmDialogBinding holder = ConfirmDialogBinding.inflate(LayoutInflater.from(context));
        holder.titleText.setText(hintText);
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.NormalDialogStyle).setView(holder.rootView);
        // Cancelable, so back or an outside tap closes the dialog without calling either callback
        // method.
        builder.setCancelable(true);
        AlertDialog dialog = builder.show();

        holder.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The callback runs before dismiss, so a dismiss listener the caller added fires
                // after onCancel or onConfirm.
                callback.onCancel();
                dialog.dismiss();
            }
        });
        holder.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callback.onConfirm();
                dialog.dismiss();
            }
        });

        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
        // The width is 85 percent of screen width, for example 918 px on a 1080 px wide screen;
        // the height wraps the content.
        p.width = (int) (DensityUtils.screenWidth * 0.85f);
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(p);

        // Returned so callers can add a dismiss listener of their own.
        return dialog;
    }

    /**
     * Same as showConfirmDialog except the window is 90 percent of screen width, for example 972
     * px on a 1080 px wide screen.
     */
    public static AlertDialog showConfirmDialogWide(Context context, String hintText, ConfirmCallback callback) {
        ConfirmDialogBinding holder = ConfirmDialogBinding.inflate(LayoutInflater.from(context));
        holder.titleText.setText(hintText);
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.NormalDialogStyle).setView(holder.rootView);
        builder.setCancelable(true);
        AlertDialog dialog = builder.show();

        holder.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callback.onCancel();
                dialog.dismiss();
            }
        });
        holder.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callback.onConfirm();
                dialog.dismiss();
            }
        });

        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
        p.width = (int) (DensityUtils.screenWidth * 0.9f);
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(p);

        return dialog;
    }

}
