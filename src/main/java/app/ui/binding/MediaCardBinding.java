/*
 * Holds the views of a media card as public final fields set once by the constructor: a cover
 * image, a play icon, a more button, and title and subtitle text.
 */
package app.ui.binding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class MediaCardBinding {
    @NonNull
    public final ConstraintLayout root;

    
    @NonNull
    public final AppCompatImageView coverImage;

    
    @NonNull
    public final ImageView playIcon;

    
    @NonNull
    public final AppCompatImageView moreButton;

    
    @NonNull
    public final AppCompatTextView titleText;

    
    @NonNull
    public final AppCompatTextView subtitleText;
    /**
     * Same object as root; both come from rootView.
     */
    @NonNull public final ConstraintLayout rootView;

    /**
     * iconImage, linearLayout and layout are accepted but not stored. playIcon is typed as
     * ImageView rather than AppCompatImageView, and since AppCompatImageView extends ImageView,
     * either kind is accepted there.
     */
    public MediaCardBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView 
        coverImage, @NonNull ImageView 
        playIcon, @NonNull AppCompatImageView 
        moreButton, @NonNull AppCompatTextView 
        titleText, @NonNull AppCompatTextView 
        subtitleText, @NonNull AppCompatImageView 
        iconImage, @NonNull LinearLayoutCompat 
        linearLayout, @NonNull ConstraintLayout 
        layout) {
        this.root = rootView;
        
        this.coverImage = coverImage;
        this.playIcon = playIcon;
        this.moreButton = moreButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.rootView = rootView;
    }
}
