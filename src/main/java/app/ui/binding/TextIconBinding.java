/*
 * Keeps a ConstraintLayout root with a title text, an icon and a subtitle text as final fields set
 * by the constructor. The root is also reachable as root, which holds the same reference as
 * rootView.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Strict ViewBinding style wrapper for a ConstraintLayout with text + icon + text.
 */
public final class TextIconBinding
{
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView titleView;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final AppCompatTextView subtitleView;
    /**
     * Alias of rootView, set to the same reference so either name works.
     */
    @NonNull public final ConstraintLayout root;

    /**
     * Title and subtitle have the same type, so the compiler cannot catch them being passed in
     * swapped order.
     */
    public TextIconBinding(@NonNull ConstraintLayout rootView,
                           @NonNull AppCompatTextView titleView,
                           @NonNull AppCompatImageView iconView,
                           @NonNull AppCompatTextView subtitleView)
    {
        this.rootView = rootView;
        this.titleView = titleView;
        this.iconView = iconView;
        this.subtitleView = subtitleView;
        this.root = rootView;
    }
}
