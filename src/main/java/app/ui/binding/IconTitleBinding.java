/*
 * Exposes the icon, title and subtitle views of a ConstraintLayout item through final public
 * fields filled by the constructor.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class IconTitleBinding
{
    @NonNull public final ConstraintLayout root;
    @NonNull public final AppCompatImageView icon;
    @NonNull public final AppCompatTextView titleText;
    @NonNull public final AppCompatTextView subtitleText;
    /**
     * Alias of root. The constructor assigns the same ConstraintLayout to both, so code written
     * against either name sees the same view.
     */
    @NonNull public final ConstraintLayout rootView;

    public IconTitleBinding(
        @NonNull ConstraintLayout root,
        @NonNull AppCompatImageView icon,
        @NonNull AppCompatTextView titleText,
        @NonNull AppCompatTextView subtitleText,
        @NonNull ConstraintLayout container)
    {
        this.root = root;
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.rootView = root;
    }


}
