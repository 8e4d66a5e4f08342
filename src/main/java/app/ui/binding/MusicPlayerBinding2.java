/*
 * Collects the views of a playback screen: play, next, previous, repeat and shuffle buttons, a
 * seek bar with current-time and duration texts, and title, artist and cover views. It also holds
 * favorite and more buttons, a PAGView animation, a StyledPlayerView and a nested HeaderBinding.
 * Every view arrives already resolved, so the constructor only copies references into final public
 * fields.
 */
package app.ui.binding;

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

public final class MusicPlayerBinding2
{
    @NonNull public final ConstraintLayout root;
    @NonNull public final FrameLayout container;
    @NonNull public final HeaderBinding controls;
    @NonNull public final AppCompatImageView closeButton;
    @NonNull public final AppCompatImageView playButton;
    /**
     * PAGView is the libpag view that renders PAG animation files.
     */
    @NonNull public final PAGView pagAnimation;
    @NonNull public final ImageView nextButton;
    @NonNull public final AppCompatImageView previousButton;
    @NonNull public final ImageView repeatButton;
    @NonNull public final ImageView shuffleButton;
    @NonNull public final TextView currentTimeText;
    @NonNull public final AppCompatImageView favoriteButton;
    @NonNull public final ImageView moreButton;
    @NonNull public final AppCompatImageView coverImage;
    /**
     * Only the view is held here; nothing in this class links the bar's int progress to a playback
     * position.
     */
    @NonNull public final SeekBar progressBar;
    @NonNull public final AppCompatTextView titleText;
    @NonNull public final AppCompatTextView artistText;
    @NonNull public final TextView durationText;
    /**
     * StyledPlayerView is the ExoPlayer UI view that shows a player's output and controls once a
     * player is attached to it.
     */
    @NonNull public final StyledPlayerView playerView;
    /**
     * The constructor sets this and controls from the same argument, so they name the same nested
     * binding.
     */
    @NonNull public final HeaderBinding headerBinding;

    /**
     * The arguments are positional, and many share a type (AppCompatImageView, ImageView,
     * TextView). Swapping two of them still compiles but binds the wrong button or text to a
     * field.
     */
    public MusicPlayerBinding2(
        @NonNull ConstraintLayout root,
        @NonNull LinearLayout topBar,
        @NonNull LinearLayout bottomBar,
        @NonNull FrameLayout container,
        @NonNull HeaderBinding controls,
        @NonNull AppCompatImageView closeButton,
        @NonNull AppCompatImageView playButton,
        @NonNull PAGView pagAnimation,
        @NonNull ImageView nextButton,
        @NonNull AppCompatImageView previousButton,
        @NonNull ImageView repeatButton,
        @NonNull ImageView shuffleButton,
        @NonNull TextView currentTimeText,
        @NonNull AppCompatImageView favoriteButton,
        @NonNull ImageView moreButton,
        @NonNull AppCompatImageView coverImage,
        @NonNull SeekBar progressBar,
        @NonNull AppCompatTextView titleText,
        @NonNull AppCompatTextView artistText,
        @NonNull TextView durationText,
        @NonNull StyledPlayerView playerView,
        @NonNull LinearLayoutCompat leftActions,
        @NonNull LinearLayoutCompat rightActions)
    {
        // The assignments map arguments to fields one to one; the only exception is headerBinding,
        // which reuses controls.
        this.root = root;
        this.container = container;
        this.controls = controls;
        this.closeButton = closeButton;
        this.playButton = playButton;
        this.pagAnimation = pagAnimation;
        this.nextButton = nextButton;
        this.previousButton = previousButton;
        this.repeatButton = repeatButton;
        this.shuffleButton = shuffleButton;
        this.currentTimeText = currentTimeText;
        this.favoriteButton = favoriteButton;
        this.moreButton = moreButton;
        this.coverImage = coverImage;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.artistText = artistText;
        this.durationText = durationText;
        this.playerView = playerView;
        this.headerBinding = controls;
    }


}
