/*
 * Holds a ConstraintLayout item with three image views and title and subtitle texts, each in a
 * final public field assigned only by the constructor.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class TripleIconBinding
{
    @NonNull public final ConstraintLayout root;
    @NonNull public final AppCompatImageView icon1;
    @NonNull public final AppCompatImageView icon2;
    @NonNull public final AppCompatImageView icon3;
    @NonNull public final AppCompatTextView titleText;
    @NonNull public final AppCompatTextView subtitleText;

    /**
     * The three icons share one type and are stored in argument order, so icon1 to icon3 follow
     * whatever order the caller passes. Swapping arguments still compiles but changes which image
     * each field controls.
     */
    public TripleIconBinding(
        @NonNull ConstraintLayout root,
        @NonNull AppCompatImageView icon1,
        @NonNull AppCompatImageView icon2,
        @NonNull AppCompatImageView icon3,
        @NonNull AppCompatTextView titleText,
        @NonNull AppCompatTextView subtitleText,
        @NonNull ConstraintLayout container)
    {
        this.root = root;
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.icon3 = icon3;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }


}
