/*
 * Groups the views of a ConstraintLayout row: two AppCompat image views, a plain ImageView, title
 * and subtitle texts, and an action icon, each exposed as a final public field. The constructor
 * only copies references and does no inflation or lookup, so the caller must first find every view
 * in the same tree.
 */
package app.ui.binding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class IconListBinding
{
    @NonNull public final ConstraintLayout root;
    @NonNull public final AppCompatImageView image1;
    @NonNull public final ImageView imageView;
    @NonNull public final AppCompatImageView image2;
    @NonNull public final AppCompatTextView titleText;
    @NonNull public final AppCompatTextView subtitleText;
    @NonNull public final AppCompatImageView actionIcon;

    /**
     * The non-null annotations are not checked at run time, so a null passed here only fails
     * later, when the matching field is used.
     */
    public IconListBinding(
        @NonNull ConstraintLayout root,
        @NonNull AppCompatImageView image1,
        @NonNull ImageView imageView,
        @NonNull AppCompatImageView image2,
        @NonNull AppCompatTextView titleText,
        @NonNull AppCompatTextView subtitleText,
        @NonNull AppCompatImageView actionIcon,
        @NonNull AppCompatImageView badge,
        @NonNull LinearLayoutCompat list,
        @NonNull ConstraintLayout container)
    {
        this.root = root;
        this.image1 = image1;
        this.imageView = imageView;
        this.image2 = image2;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionIcon = actionIcon;
    }


}
