/*
 * Keeps references to a ConstraintLayout root, a text label and an AppCompatEditText. The caller
 * can then read or prefill the entered text and set the label without view lookups.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class RenameDialogBinding
{
    @NonNull public final ConstraintLayout root;
    @NonNull public final AppCompatTextView label;
    /**
     * getText on this view returns an Editable that may be empty. Any trimming or validation is
     * done by the code that reads it.
     */
    @NonNull public final AppCompatEditText inputField;

    public RenameDialogBinding(
        @NonNull ConstraintLayout root,
        @NonNull LinearLayoutCompat container,
        @NonNull AppCompatImageView icon,
        @NonNull AppCompatTextView label,
        @NonNull AppCompatEditText inputField,
        @NonNull AppCompatTextView hint,
        @NonNull ConstraintLayout overlay)
    {
        this.root = root;
        this.label = label;
        this.inputField = inputField;
    }


}
