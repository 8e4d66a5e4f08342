/*
 * Holds final references to the views of a music list cell whose root is a constraint layout, and
 * exposes that root through the ViewBinding contract. It has no lookup or inflate method of its
 * own, so callers must pass every view already found, matching the constructor's argument order by
 * position.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ExtendedMusicCellBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView coverImage;

    @NonNull
    public final AppCompatTextView descriptionText;

    @NonNull
    public final AppCompatImageView moreButton;

    @NonNull
    public final AppCompatImageView playIcon;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView titleText;
    @NonNull public final AppCompatImageView downloadIcon;

    public ExtendedMusicCellBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView coverImage, @NonNull AppCompatTextView titleText,
            @NonNull AppCompatImageView actionImage, @NonNull AppCompatImageView moreButton,
            @NonNull AppCompatTextView subtitleText, @NonNull AppCompatTextView descriptionText,
            @NonNull AppCompatImageView playIcon, @NonNull LinearLayoutCompat titleLayout,
            @NonNull ConstraintLayout rootLayout) {
        this.rootView = rootView;
        this.coverImage = coverImage;
        this.titleText = titleText;
        this.moreButton = moreButton;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.playIcon = playIcon;
        this.downloadIcon = coverImage;
    }

    /**
     * Satisfies ViewBinding by returning the constraint layout passed in as rootView, so generic
     * code that accepts any ViewBinding can reach the cell's top view.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
