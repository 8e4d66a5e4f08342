/*
 * Holds an image and two text views of a row, set once by the constructor from views the caller
 * has already found.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class IconTextItemBinding {
    @NonNull
    public final ConstraintLayout root;

    
    @NonNull
    public final AppCompatImageView imageView;

    
    @NonNull
    public final AppCompatTextView titleText;

    
    @NonNull
    public final AppCompatTextView subtitleText;

    /**
     * Only rootView becomes root. rowLayout is accepted and then dropped, so it cannot be reached
     * from this binding.
     */
    public IconTextItemBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView 
        imageView, @NonNull AppCompatTextView 
        titleText, @NonNull AppCompatTextView 
        subtitleText, @NonNull ConstraintLayout 
        rowLayout) {
        this.root = rootView;
        
        this.imageView = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
