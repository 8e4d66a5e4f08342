/*
 * Gives typed access to an item card's root, cover image, play and more icons and two text views.
 * It implements ViewBinding so generic code can get its root through getRoot. Callers construct it
 * with views they have already found, and the fields are final and set once.
 */
package app.ui.binding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Strict ViewBinding style wrapper for a ConstraintLayout item
 * with three images and two text views.
 */
public final class ItemCardBinding implements ViewBinding
{
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView coverImage;

    /**
     * Typed as a plain ImageView, unlike the other icons, so only ImageView methods are available
     * without a cast.
     */
    @NonNull
    public final ImageView playIcon;

    @NonNull
    public final AppCompatImageView moreIcon;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull public final AppCompatImageView downloadIcon;

    /**
     * The title and subtitle arguments are both AppCompatTextView, so passing them in swapped
     * order compiles and binds them the wrong way round.
     */
    public ItemCardBinding(@NonNull ConstraintLayout rootView,
                           @NonNull AppCompatImageView coverImage,
                           @NonNull ImageView playIcon,
                           @NonNull AppCompatImageView moreIcon,
                           @NonNull AppCompatTextView titleText,
                           @NonNull AppCompatTextView subtitleText,
                           @NonNull LinearLayoutCompat actionsLayout,
                           @NonNull ConstraintLayout contentLayout)
    {
        this.rootView = rootView;
        this.coverImage = coverImage;
        this.playIcon = playIcon;
        this.moreIcon = moreIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.downloadIcon = coverImage;
    }

    /**
     * Returns rootView through a covariant ConstraintLayout return type, so callers need no cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
