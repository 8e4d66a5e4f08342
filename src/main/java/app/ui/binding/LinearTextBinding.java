/*
 * Pairs a LinearLayout root with its one AppCompatTextView as final fields, filled once by the
 * constructor from views the caller has already found.
 */
package app.ui.binding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Strict ViewBinding style wrapper for a LinearLayout containing one AppCompatTextView.
 */
public final class LinearTextBinding
{
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView textView;

    public LinearTextBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView textView)
    {
        this.rootView = rootView;
        this.textView = textView;
    }
}
