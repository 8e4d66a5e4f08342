/*
 * Text watcher for the playlist name field. It enables the title button only while the field has
 * text, and trims the text to a cap with a toast naming that cap. The cap is 40 characters, or 20
 * when StringUtils finds Chinese characters.
 */
package app.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Toast;

import com.weezerlite.and.R;

import app.support.StringUtils;
import app.support.ToastUtils;
import app.ui.binding.AddPlaylistDialogBinding;

public class MaxLengthTextWatcher implements TextWatcher {
    // 字段

    public final AddPlaylistDialogBinding holder;
    public final Context context;

    // 构造器

    public MaxLengthTextWatcher(AddPlaylistDialogBinding holder, Context context) {
        this.holder = holder;
        this.context = context;
    }

    // TextWatcher implementation

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (editable.toString().length() > 0) {
            holder.titleText.setEnabled(true);
        } else {
            holder.titleText.setEnabled(false);
        }

        // 限制文字长度
        int maxLength = 40;
        // Example: a 25-character name containing Chinese is cut to its first 20 characters, while
        // a 25-character Latin name is kept.
        if (StringUtils.containsChinese(editable.toString())) {
            maxLength = 20;
        }
        if (editable.toString().length() > maxLength) {
            // Deleting inside afterTextChanged fires this watcher again. The second pass finds the
            // text within the cap and stops there.
            editable.delete(maxLength, editable.toString().length());
            ToastUtils.showToastText(String.format(context.getString(R.string.max_str_hint), maxLength), Toast.LENGTH_SHORT);
        }
    }

}
