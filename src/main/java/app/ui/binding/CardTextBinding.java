/*
 * Holds direct references to a ConstraintLayout card's root, image and two text views so callers
 * can use them without repeated lookups. Nothing here finds or inflates views, so callers pass in
 * views they have already found; each field is final and set once.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Strict ViewBinding style wrapper for a ConstraintLayout card
 * with an image and text rows.
 */
public final class CardTextBinding
{
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    public CardTextBinding(@NonNull ConstraintLayout rootView,
                           @NonNull ConstraintLayout cardView,
                           @NonNull AppCompatImageView imageView,
                           @NonNull AppCompatTextView extraText,
                           @NonNull AppCompatTextView titleText,
                           @NonNull AppCompatTextView subtitleText)
    {
        this.rootView = rootView;
        this.imageView = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
