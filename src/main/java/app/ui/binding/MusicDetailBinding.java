/*
 * Holds final references to the views of a music detail row under a constraint layout root: title,
 * subtitle, duration and size texts, an icon, an image and a more button. There is no lookup
 * method, and the constructor's argument order differs from the field order, so callers must match
 * it by position, e.g. title second and icon third.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class MusicDetailBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView durationText;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final AppCompatImageView moreButton;

    @NonNull
    public final AppCompatTextView sizeText;

    @NonNull
    public final AppCompatTextView subtitle;

    @NonNull
    public final AppCompatTextView title;
    /**
     * Refers to the same object as rootView.
     */
    @NonNull public final ConstraintLayout root;

    public MusicDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView title, @NonNull AppCompatImageView icon,
            @NonNull AppCompatTextView subtitle, @NonNull AppCompatImageView moreButton,
            @NonNull AppCompatImageView image, @NonNull AppCompatTextView durationText,
            @NonNull AppCompatTextView sizeText, @NonNull ConstraintLayout rootLayout) {
        this.rootView = rootView;
        this.title = title;
        this.icon = icon;
        this.subtitle = subtitle;
        this.moreButton = moreButton;
        this.image = image;
        this.durationText = durationText;
        this.sizeText = sizeText;
        this.root = rootView;
    }

}
