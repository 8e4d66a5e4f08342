/*
 * Holds the views of a player screen as public final fields set once by the constructor. Among
 * them are a StyledPlayerView, a SeekBar, two PAGViews, a nested HeaderBinding and many image and
 * text views. Most views are stored first under a generic field such as frameTop, imageA or textA,
 * then again under a descriptive alias. imageC and imageD each end up under three fields. A change
 * made to a view through any one of its fields shows through all the others.
 */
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

public final class VideoPlayerBinding {
    @NonNull
    public final ConstraintLayout root;

    
    @NonNull
    public final FrameLayout frameTop;

    
    @NonNull
    public final FrameLayout frameBottom;

    
    /**
     * Has no alias below, unlike viewB, which is also guideDownloadBg.
     */
    @NonNull
    public final View viewA;

    
    @NonNull
    public final View viewB;

    
    @NonNull
    public final AppCompatImageView imageA;

    
    @NonNull
    public final FrameLayout frameMiddle;

    
    /**
     * Stored as passed, under this name only.
     */
    @NonNull
    public final HeaderBinding overlayBinding;

    
    @NonNull
    public final AppCompatImageView imageB;

    
    @NonNull
    public final AppCompatImageView imageC;

    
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

    
    /**
     * Kept only under this name; no alias below refers to it.
     */
    @NonNull
    public final SeekBar seekBar;

    
    /**
     * Unlike textA and textC, this view has no alias below.
     */
    @NonNull
    public final AppCompatTextView textB;

    
    @NonNull
    public final AppCompatTextView textC;

    
    /**
     * Kept only under this name; no alias below refers to it.
     */
    @NonNull
    public final TextView textD;

    /**
     * The player view is reachable only through this field.
     */
    @NonNull
    public final StyledPlayerView playerView;
    /**
     * The fields from here down have no parameters of their own. Each one is assigned in the
     * constructor from an argument that is mostly also stored above, so adContainer is the same
     * view as frameTop and playerTitle is the same as textC.
     */
    @NonNull public final FrameLayout adContainer;
    /**
     * Same view as playerDownload, because both come from imageC.
     */
    @NonNull public final AppCompatImageView downloadIcon;
    @NonNull public final FrameLayout downloadLayout;
    @NonNull public final View guideDownloadBg;
    @NonNull public final AppCompatImageView guideDownloadHand;
    @NonNull public final FrameLayout guideDownloadHintLayout;
    /**
     * Same view as playerLike, because both come from imageD.
     */
    @NonNull public final AppCompatImageView likeIcon;
    @NonNull public final AppCompatImageView playerAddToPlaylist;
    @NonNull public final AppCompatImageView playerDownload;
    @NonNull public final PAGView playerDownloadAnim;
    @NonNull public final AppCompatImageView playerLike;
    @NonNull public final PAGView playerLikeAnim;
    @NonNull public final ImageView playerLoopMode;
    @NonNull public final AppCompatImageView playerMore;
    @NonNull public final ImageView playerNext;
    @NonNull public final ImageView playerPlayPause;
    @NonNull public final TextView playerPlayTime;
    @NonNull public final AppCompatImageView playerPlaylist;
    @NonNull public final ImageView playerPrevs;
    @NonNull public final AppCompatImageView playerRandMode;
    @NonNull public final AppCompatTextView playerTitle;
    /**
     * The only field taken from linearLayoutCompat2, which has no generic field of its own.
     */
    @NonNull public final LinearLayoutCompat titleLayout;

    /**
     * Thirty-two arguments, many of the same type. constraintLayout, linearLayout,
     * linearLayoutCompat and linearLayoutCompat1 are accepted but not kept.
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
        // These assignments copy references to views already stored above and create no new views.
        // Every argument is available by now, so their order among themselves does not matter.
        this.adContainer = frameTop;
        this.downloadIcon = imageC;
        this.downloadLayout = frameBottom;
        this.guideDownloadBg = viewB;
        this.guideDownloadHand = imageA;
        this.guideDownloadHintLayout = frameMiddle;
        this.likeIcon = imageD;
        this.playerAddToPlaylist = imageB;
        // Second descriptive field for imageC, after downloadIcon.
        this.playerDownload = imageC;
        this.playerDownloadAnim = pagViewA;
        // Second descriptive field for imageD, after likeIcon.
        this.playerLike = imageD;
        this.playerLikeAnim = pagViewB;
        this.playerLoopMode = imageE;
        this.playerMore = imageF;
        this.playerNext = imageG;
        this.playerPlayPause = imageH;
        this.playerPlayTime = textA;
        this.playerPlaylist = imageI;
        this.playerPrevs = imageJ;
        this.playerRandMode = imageK;
        this.playerTitle = textC;
        this.titleLayout = linearLayoutCompat2;
    }
}
