/*
 * Holds the image, title, subtitle and divider views of a ConstraintLayout bar. All views are
 * passed in ready-made and stored in final public fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class InfoBarBinding
{
    @NonNull public final ConstraintLayout root;
    @NonNull public final AppCompatImageView image;
    @NonNull public final AppCompatTextView title;
    @NonNull public final AppCompatTextView subtitle;
    @NonNull public final View divider;
    /**
     * Same object as root: both fields are set from the root argument. Changing one assignment
     * without the other would make them refer to different views.
     */
    @NonNull public final ConstraintLayout rootView;

    public InfoBarBinding(
        @NonNull ConstraintLayout root,
        @NonNull AppCompatImageView image,
        @NonNull AppCompatImageView icon,
        @NonNull AppCompatTextView title,
        @NonNull AppCompatTextView subtitle,
        @NonNull View divider,
        @NonNull ConstraintLayout container)
    {
        this.root = root;
        this.image = image;
        this.title = title;
        this.subtitle = subtitle;
        this.divider = divider;
        this.rootView = root;
    }


}
