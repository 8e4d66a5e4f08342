/*
 * Dismiss listener for the create-playlist bottom sheet. It hides the soft keyboard, takes focus
 * off the name field and sets the window's soft input state to hidden, so the keyboard does not
 * stay up after the sheet closes.
 */
package app.dialog;

import android.content.DialogInterface;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.ui.binding.AddPlaylistDialogBinding;

public class HideKeyboardOnDismiss implements DialogInterface.OnDismissListener {
    // 字段

    public final InputMethodManager inputMethod;
    public final AddPlaylistDialogBinding holder;
    public final BottomSheetDialog dialog;

    // 构造器

    public HideKeyboardOnDismiss(InputMethodManager inputMethod, AddPlaylistDialogBinding holder, BottomSheetDialog dialog) {
        this.inputMethod = inputMethod;
        this.holder = holder;
        this.dialog = dialog;
    }

    // Event handlers

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // 隐藏输入法
        if (inputMethod != null) {
            // The window token comes from the name field. Without an input method manager this
            // step is skipped and only the focus and window steps run.
            inputMethod.hideSoftInputFromWindow(holder.contentEdit.getWindowToken(), 0);
        }
        holder.contentEdit.clearFocus();
        // Sets the sheet window's soft input state to hidden, on top of clearing the field's
        // focus.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }

}
