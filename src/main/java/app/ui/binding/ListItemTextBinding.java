/*
 * Holds an icon and two text views of a list row as public final fields, all set once in the
 * constructor.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ListItemTextBinding {
    @NonNull
    public final ConstraintLayout root;

    
    @NonNull
    public final AppCompatImageView iconImage;

    
    @NonNull
    public final AppCompatTextView textA;

    
    @NonNull
    public final AppCompatTextView textB;
    /**
     * Refers to the same object as root, because both are assigned from the rootView argument.
     */
    @NonNull public final ConstraintLayout rootView;

    public ListItemTextBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView 
        iconImage, @NonNull AppCompatTextView 
        textA, @NonNull AppCompatTextView 
        textB) {
        this.root = rootView;
        
        this.iconImage = iconImage;
        this.textA = textA;
        this.textB = textB;
        this.rootView = rootView;
    }
}
