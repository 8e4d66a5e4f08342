/*
 * Holds a loading view's root, a ContentLoadingProgressBar and a message text. The AndroidX
 * progress bar delays its show and hide calls slightly, so a short load may never show it on
 * screen.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;

public final class LoadingBinding {

  @NonNull
  public final ConstraintLayout rootView;
  @NonNull
  public final ContentLoadingProgressBar progress;
  @NonNull
  public final TextView loadingText;

  public LoadingBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ImageView loadingImage,
      @NonNull ContentLoadingProgressBar progress,
      @NonNull TextView loadingText) {
    this.rootView = rootView;
    this.progress = progress;
    this.loadingText = loadingText;
  }
}
