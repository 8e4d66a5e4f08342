/*
 * Carries references to an image, a title and a subtitle inside a ConstraintLayout root, so an
 * item can be filled without repeated view lookups. The fields are final and are set only in the
 * constructor.
 */
package app.ui.binding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ImageTextPairBinding
{
    @NonNull public final ConstraintLayout root;
    @NonNull public final ImageView image;
    @NonNull public final AppCompatTextView title;
    @NonNull public final AppCompatTextView subtitle;

    public ImageTextPairBinding(
        @NonNull ConstraintLayout root,
        @NonNull ImageView image,
        @NonNull AppCompatImageView icon,
        @NonNull AppCompatTextView title,
        @NonNull AppCompatTextView subtitle)
    {
        this.root = root;
        this.image = image;
        this.title = title;
        this.subtitle = subtitle;
    }


}
