/*
 * Holds a LinearLayout root and one AppCompatTextView, both set once in the constructor from views
 * the caller already found.
 */
package app.ui.binding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

public final class TextRowBinding
{
    @NonNull public final LinearLayout root;
    @NonNull public final AppCompatTextView textView;

    public TextRowBinding(
        @NonNull LinearLayout root,
        @NonNull AppCompatTextView textView,
        @NonNull AppCompatTextView subtitle)
    {
        this.root = root;
        this.textView = textView;
    }


}
