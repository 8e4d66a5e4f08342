package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.exoplayer2.ui.StyledPlayerView;

import org.libpag.PAGView;

/**
 * Player screen with a StyledPlayerView, two PAGView animations, a SeekBar and overlay controls.
 * All view references are final and fixed at construction.
 */
public final class VideoPlayerBinding {
    @NonNull
    public final ConstraintLayout root;

    
    @NonNull
    public final FrameLayout frameTop;

    
    @NonNull
    public final FrameLayout frameBottom;

    
    @NonNull
    public final View viewA;

    
    @NonNull
    public final View viewB;

    
    @NonNull
    public final AppCompatImageView imageA;

    
    @NonNull
    public final FrameLayout frameMiddle;

    
    /**
     * A nested binding; its views belong to the same hierarchy and are reached through it.
     */
    @NonNull
    public final HeaderBinding overlayBinding;

    
    @NonNull
    public final AppCompatImageView imageB;

    
    @NonNull
    public final AppCompatImageView imageC;

    
    /**
     * pagViewA and pagViewB share a type, as do most of the images, so only argument order tells
     * them apart.
     */
    @NonNull
    public final PAGView pagViewA;

    
    @NonNull
    public final AppCompatImageView imageD;

    
    @NonNull
    public final PAGView pagViewB;

    
    @NonNull
    public final ImageView imageE;

    
    @NonNull
    public final AppCompatImageView imageF;

    
    @NonNull
    public final ImageView imageG;

    
    @NonNull
    public final ImageView imageH;

    
    @NonNull
    public final TextView textA;

    
    @NonNull
    public final AppCompatImageView imageI;

    
    @NonNull
    public final ImageView imageJ;

    
    @NonNull
    public final AppCompatImageView imageK;

    
    @NonNull
    public final SeekBar seekBar;

    
    @NonNull
    public final AppCompatTextView textB;

    
    @NonNull
    public final AppCompatTextView textC;

    
    @NonNull
    public final TextView textD;

    /**
     * Only the view is held. The binding keeps no player, so setting and releasing one happens
     * outside this class.
     */
    @NonNull
    public final StyledPlayerView playerView;

    /**
     * Thirty-two arguments, many of the same type. constraintLayout, linearLayout,
     * linearLayoutCompat and its two numbered siblings are accepted but not kept.
     */
    public VideoPlayerBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout 
        frameTop, @NonNull ConstraintLayout 
        constraintLayout, @NonNull LinearLayout 
        linearLayout, @NonNull FrameLayout 
        frameBottom, @NonNull View 
        viewA, @NonNull View 
        viewB, @NonNull AppCompatImageView 
        imageA, @NonNull FrameLayout 
        frameMiddle, @NonNull HeaderBinding 
        overlayBinding, @NonNull LinearLayoutCompat 
        linearLayoutCompat, @NonNull AppCompatImageView 
        imageB, @NonNull AppCompatImageView 
        imageC, @NonNull PAGView 
        pagViewA, @NonNull AppCompatImageView 
        imageD, @NonNull PAGView 
        pagViewB, @NonNull ImageView 
        imageE, @NonNull AppCompatImageView 
        imageF, @NonNull ImageView 
        imageG, @NonNull ImageView 
        imageH, @NonNull TextView 
        textA, @NonNull AppCompatImageView 
        imageI, @NonNull ImageView 
        imageJ, @NonNull AppCompatImageView 
        imageK, @NonNull SeekBar 
        seekBar, @NonNull AppCompatTextView 
        textB, @NonNull AppCompatTextView 
        textC, @NonNull TextView 
        textD, @NonNull StyledPlayerView 
        playerView, @NonNull LinearLayoutCompat 
        linearLayoutCompat1, @NonNull LinearLayoutCompat 
        linearLayoutCompat2) {
        // @NonNull is only a lint annotation; nothing here rejects a null argument at runtime.
        this.root = rootView;
        
        this.frameTop = frameTop;
        this.frameBottom = frameBottom;
        this.viewA = viewA;
        this.viewB = viewB;
        this.imageA = imageA;
        this.frameMiddle = frameMiddle;
        this.overlayBinding = overlayBinding;
        this.imageB = imageB;
        this.imageC = imageC;
        this.pagViewA = pagViewA;
        this.imageD = imageD;
        this.pagViewB = pagViewB;
        this.imageE = imageE;
        this.imageF = imageF;
        this.imageG = imageG;
        this.imageH = imageH;
        this.textA = textA;
        this.imageI = imageI;
        this.imageJ = imageJ;
        this.imageK = imageK;
        this.seekBar = seekBar;
        this.textB = textB;
        this.textC = textC;
        this.textD = textD;
        this.playerView = playerView;
    }
}
