/*
 * Holds the root, a title, an icon and a subtitle of a two-line row, all set once by the
 * constructor.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class TwoLineIconItemBinding {
    @NonNull
    public final ConstraintLayout root;

    
    @NonNull
    public final AppCompatTextView titleText;

    
    @NonNull
    public final AppCompatImageView iconImage;

    
    @NonNull
    public final AppCompatTextView subtitleText;

    /**
     * contentLayout and image are accepted but not stored. Both image and iconImage are
     * AppCompatImageView, so only the position in the call decides which one becomes iconImage.
     */
    public TwoLineIconItemBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayoutCompat 
        contentLayout, @NonNull AppCompatImageView 
        image, @NonNull AppCompatTextView 
        titleText, @NonNull AppCompatImageView 
        iconImage, @NonNull AppCompatTextView 
        subtitleText) {
        this.root = rootView;
        
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
    }
}
