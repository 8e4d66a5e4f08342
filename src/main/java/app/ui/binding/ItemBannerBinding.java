/*
 * Holds a banner item's cover image and title and subtitle texts, and returns its ConstraintLayout
 * root through ViewBinding for adapters or other code that works with any binding.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemBannerBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;
  @NonNull
  public final AppCompatImageView cover;
  @NonNull
  public final AppCompatTextView title;
  @NonNull
  public final AppCompatTextView subtitle;

  public ItemBannerBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView cover,
      @NonNull AppCompatTextView title,
      @NonNull AppCompatTextView subtitle) {
    this.rootView = rootView;
    this.cover = cover;
    this.title = title;
    this.subtitle = subtitle;
  }

  /**
   * Returns the exact root passed to the constructor; the declared ConstraintLayout type saves
   * callers a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
