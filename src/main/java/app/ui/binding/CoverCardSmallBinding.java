/*
 * Holds a small card's cover image and two texts; it does not implement ViewBinding, so callers
 * read the root from rootView or root, which are one object.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class CoverCardSmallBinding {

  @NonNull
  public final ConstraintLayout rootView;
  @NonNull
  public final AppCompatImageView cover;
  @NonNull
  public final AppCompatTextView title;
  @NonNull
  public final AppCompatTextView subtitle;
  @NonNull public final ConstraintLayout root;

  public CoverCardSmallBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView cover,
      @NonNull AppCompatTextView title,
      @NonNull AppCompatTextView subtitle) {
    this.rootView = rootView;
    this.cover = cover;
    this.title = title;
    this.subtitle = subtitle;
    // root gives the same ConstraintLayout as rootView under a shorter name, since there is no
    // getRoot here.
    this.root = rootView;
  }
}
