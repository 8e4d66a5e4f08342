/*
 * Ties a ConstraintLayout to its image, title and subtitle views and to three nested bindings:
 * EmptyLayoutBinding, GridListBinding and PermissionBinding. Each nested binding wraps an included
 * sub-layout, so views inside it are reached through that binding's own fields.
 */
package app.ui.binding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ProfileBinding
{
    @NonNull public final ConstraintLayout root;
    @NonNull public final EmptyLayoutBinding toolbar;
    @NonNull public final GridListBinding header;
    @NonNull public final AppCompatImageView image;
    @NonNull public final AppCompatTextView titleText;
    @NonNull public final AppCompatTextView subtitleText;
    @NonNull public final PermissionBinding buttons;

    /**
     * titleText and subtitleText share a type and are separated by the LinearLayout argument.
     * Their positions in the call decide which text view becomes which field.
     */
    public ProfileBinding(
        @NonNull ConstraintLayout root,
        @NonNull EmptyLayoutBinding toolbar,
        @NonNull GridListBinding header,
        @NonNull AppCompatImageView image,
        @NonNull AppCompatTextView titleText,
        @NonNull LinearLayout extra,
        @NonNull AppCompatTextView subtitleText,
        @NonNull PermissionBinding buttons)
    {
        this.root = root;
        this.toolbar = toolbar;
        this.header = header;
        this.image = image;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.buttons = buttons;
    }


}
