/*
 * Holds a ConstraintLayout root with one icon and one text view, giving typed access to an
 * icon-plus-label item. The three references are assigned once in the constructor and never
 * change.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class IconTextBinding2
{
    @NonNull public final ConstraintLayout root;
    @NonNull public final AppCompatImageView icon;
    @NonNull public final AppCompatTextView text;

    public IconTextBinding2(
        @NonNull ConstraintLayout root,
        @NonNull AppCompatImageView icon,
        @NonNull AppCompatTextView text)
    {
        this.root = root;
        this.icon = icon;
        this.text = text;
    }


}
