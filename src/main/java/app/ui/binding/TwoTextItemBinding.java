/*
 * Keeps only the root and two text views of a row, set once by the constructor; both image
 * arguments are taken and dropped.
 */
package app.ui.binding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class TwoTextItemBinding {
    @NonNull
    public final ConstraintLayout root;

    
    @NonNull
    public final AppCompatTextView primaryText;

    
    @NonNull
    public final AppCompatTextView secondaryText;

    /**
     * imageView and iconImage are accepted but not stored, so this binding gives no access to
     * either image.
     */
    public TwoTextItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView 
        imageView, @NonNull AppCompatImageView 
        iconImage, @NonNull AppCompatTextView 
        primaryText, @NonNull AppCompatTextView 
        secondaryText) {
        this.root = rootView;
        
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }
}
