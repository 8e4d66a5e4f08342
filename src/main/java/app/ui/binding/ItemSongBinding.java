/*
 * Holds a song item's cover, icon, title and subtitle under a ConstraintLayout root, returning
 * that root through ViewBinding so shared adapter code can use it like any other binding.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemSongBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;
  @NonNull
  public final AppCompatImageView cover;
  @NonNull
  public final AppCompatImageView icon;
  @NonNull
  public final AppCompatTextView title;
  @NonNull
  public final AppCompatTextView subtitle;

  /**
   * cover and icon are both AppCompatImageView, and title and subtitle both AppCompatTextView, so
   * each pair is matched only by argument order.
   */
  public ItemSongBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView cover,
      @NonNull AppCompatImageView icon,
      @NonNull AppCompatTextView title,
      @NonNull AppCompatTextView subtitle) {
    this.rootView = rootView;
    this.cover = cover;
    this.icon = icon;
    this.title = title;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
