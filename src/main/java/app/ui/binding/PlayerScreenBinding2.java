/*
 * Holds final references to a player screen: a constraint layout root, a content frame, back, more
 * and shuffle image buttons, a controls bar and a nested MusicPlayerBinding for the embedded mini
 * player. There is no lookup method, so a caller must bind the player first and then pass every
 * view in constructor order.
 */
package app.ui.binding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

public final class PlayerScreenBinding2 {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageButton backButton;

    @NonNull
    public final FrameLayout contentArea;

    @NonNull
    public final LinearLayoutCompat controlsBar;

    @NonNull
    public final AppCompatImageButton moreButton;

    /**
     * Nested holder; the player's own views are reached through it, e.g.
     * musicPlayer.playPauseButton.
     */
    @NonNull
    public final MusicPlayerBinding musicPlayer;

    @NonNull
    public final AppCompatImageButton shuffleButton;
    @NonNull public final AppCompatImageButton homeTabIcon;
    @NonNull public final AppCompatImageButton libraryTabIcon;
    @NonNull public final AppCompatImageButton searchTabIcon;

    public PlayerScreenBinding2(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout contentArea, @NonNull ConstraintLayout innerLayout,
            @NonNull AppCompatImageButton backButton, @NonNull AppCompatImageButton moreButton,
            @NonNull AppCompatImageButton shuffleButton, @NonNull FragmentContainerView fragmentContainer,
            @NonNull LinearLayoutCompat controlsBar, @NonNull MusicPlayerBinding musicPlayer) {
        this.rootView = rootView;
        this.contentArea = contentArea;
        this.backButton = backButton;
        this.moreButton = moreButton;
        this.shuffleButton = shuffleButton;
        this.controlsBar = controlsBar;
        this.musicPlayer = musicPlayer;
        this.homeTabIcon = backButton;
        this.libraryTabIcon = moreButton;
        this.searchTabIcon = shuffleButton;
    }
}
