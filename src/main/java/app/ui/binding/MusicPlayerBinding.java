/*
 * Binds an inflated mini player layout. It finds the icon, next button, play/pause button,
 * subtitle, title and a content-loading progress bar under the given root, in that order, and
 * wraps them with the root in a holder of final fields. Lookups run inside a labelled block; the
 * first null lookup breaks out with id still set, and the shared tail turns that id into a
 * resource name for a NullPointerException. PlayerScreenBinding2 takes one of these holders as its
 * nested player.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;

import com.weezerlite.and.R;

import androidx.viewbinding.ViewBindings;

public final class MusicPlayerBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final AppCompatImageView nextButton;

    @NonNull
    public final ContentLoadingProgressBar progress;

    @NonNull
    public final AppCompatImageView playPauseButton;

    @NonNull
    public final AppCompatTextView subtitle;

    @NonNull
    public final AppCompatTextView title;
    @NonNull public final ConstraintLayout root;

    public MusicPlayerBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView icon,
            @NonNull AppCompatImageView nextButton, @NonNull AppCompatImageView playPauseButton,
            @NonNull AppCompatTextView subtitle, @NonNull AppCompatTextView title,
            @NonNull ContentLoadingProgressBar progress) {
        this.rootView = rootView;
        this.icon = icon;
        this.nextButton = nextButton;
        this.playPauseButton = playPauseButton;
        this.subtitle = subtitle;
        this.title = title;
        this.progress = progress;
        this.root = rootView;
    }

    /**
     * rootView must be a ConstraintLayout. The cast runs only after all six lookups succeed, so a
     * missing view is reported before a wrong root type is.
     */
    @NonNull
    public static MusicPlayerBinding bind(@NonNull View rootView) {
        int id;
        // Leaves the block with the id of the first missing view.
        missingId: {
            // music_icon is checked first, so when both it and a later view are missing, the
            // message names music_icon.
            id = R.id.music_icon;
            AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.music_next;
            AppCompatImageView nextButton = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }

            id = R.id.music_play_pause;
            AppCompatImageView playPauseButton = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (playPauseButton == null) {
                break missingId;
            }

            id = R.id.music_subtitle;
            AppCompatTextView subtitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = R.id.music_title;
            AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.play_progress;
            // The progress bar is looked up last; if it is absent, id already holds play_progress
            // when the break fires.
            ContentLoadingProgressBar progress =
                    (ContentLoadingProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            return new MusicPlayerBinding((ConstraintLayout) rootView, icon, nextButton,
                playPauseButton, subtitle, title, progress);
        }
        // Reached only through a break, with id set to the value assigned just before the failed
        // lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
