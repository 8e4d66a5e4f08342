/*
 * Lets the user rename the playlist shown in a PlaylistSubFragment from a bottom-sheet option. A
 * click closes the option sheet, loads the playlist row by id, and opens a second bottom sheet
 * with a text field. The sheet's confirm listener receives the row, the title view and an
 * observer. On success the observer writes the new name into the header title, playlistData and
 * the title text, keeping all three in step. The keyboard is requested shortly after the sheet
 * shows, and a listener set on the sheet handles its dismissal.
 */
package ui.playlist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.weezerlite.and.R;

import music.store.MusicDbController;
import music.store.PlaylistInfo;
import music.tzh.zzyy.weezer.bean.PlaylistData;
import music.tzh.zzyy.weezer.db.genarate.PlaylistInfoDao;

import app.callback4.ResultObserver;
import app.dialog.DismissDialogListener;
import app.dialog.HideKeyboardOnDismiss;
import app.dialog.MaxLengthTextWatcher;
import app.dialog.RenameConfirmClickListener;
import app.dialog.ShowInputRunnable;
import app.support.DensityUtils;
import app.ui.SwipeDismissBottomSheetDialog;
import app.ui.binding.AddPlaylistDialogBinding;

public class RenamePlaylistClickListener implements View.OnClickListener {
    public final PlaylistSubFragment fragment;

    public final SwipeDismissBottomSheetDialog dialog;

    public RenamePlaylistClickListener(final PlaylistSubFragment fragment, final SwipeDismissBottomSheetDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View view) {
        this.dialog.dismiss();
        final Context context = this.fragment.getContext();
        final PlaylistData playlistData = this.fragment.playlistData;
        final AppCompatTextView nameText = this.fragment.binding.playlistTitleText;


        // onSuccess expects the new name as a String, and the cast fails on any other type;
        // onError leaves the old name everywhere.
        ResultObserver resultObserver = new ResultObserver() {
            @Override
            public void onSuccess(final Object result) {
                final String newName = (String) result;
                RenamePlaylistClickListener.this.fragment.binding.headerTitle.setText(newName);
                RenamePlaylistClickListener.this.fragment.playlistData.name = newName;
                RenamePlaylistClickListener.this.fragment.binding.playlistTitleText.setText(newName);
            }

            @Override
            public void onError(final Throwable throwable) {

            }
        };

        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context, R.style.BottomSheetDialog);
        final InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The peek height is 812 dp converted to pixels, with the change animated.
        bottomSheetDialog.getBehavior().setPeekHeight(DensityUtils.dpToPx(812.0f), true);
        final AddPlaylistDialogBinding binding = AddPlaylistDialogBinding.inflate(LayoutInflater.from(context));
        // The row is found by playlist id with unique(), so at most one match is expected; the
        // same object goes to both the confirm listener and the keyboard runnable.
        final PlaylistInfo playlistInfo = MusicDbController.getInstance().playlistInfoDao.queryBuilder().where(PlaylistInfoDao.Properties.Id.eq(playlistData.id)).build().unique();
        binding.confirmText.setText(R.string.rename);
        // The field is made focusable and given focus before the sheet is shown, so the delayed
        // keyboard request has a focused target.
        binding.contentEdit.setFocusableInTouchMode(true);
        binding.contentEdit.setFocusable(true);
        binding.contentEdit.requestFocus();

        binding.contentEdit.addTextChangedListener(new MaxLengthTextWatcher(binding, context));

        binding.iconImage.setOnClickListener(new DismissDialogListener(bottomSheetDialog));
        binding.titleText.setOnClickListener(new RenameConfirmClickListener(binding, resultObserver, playlistInfo, nameText, bottomSheetDialog));
        // Registered before show(), so the listener is in place for every dismissal, including the
        // one from iconImage's DismissDialogListener.
        bottomSheetDialog.setOnDismissListener(new HideKeyboardOnDismiss(inputMethodManager, binding, bottomSheetDialog));
        bottomSheetDialog.setContentView(binding.rootView);
        bottomSheetDialog.show();

        // getSystemService can return null; then no keyboard request is posted. Otherwise the
        // runnable runs 200 ms after show().
        if (inputMethodManager != null) {
            binding.contentEdit.postDelayed(new ShowInputRunnable(binding, playlistInfo, inputMethodManager), 200L);
        }
    }
}
