/*
 * Holds a list row's cover, icon, title, subtitle and more button under a ConstraintLayout root.
 * icon is typed as a plain ImageView while cover and more are AppCompatImageView, so code that
 * needs AppCompat-only calls must use the latter two.
 */
package app.ui.binding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ItemIconBinding {

  @NonNull
  public final ConstraintLayout rootView;
  @NonNull
  public final AppCompatImageView cover;
  @NonNull
  public final ImageView icon;
  @NonNull
  public final AppCompatTextView title;
  @NonNull
  public final AppCompatTextView subtitle;
  @NonNull
  public final AppCompatImageView more;
  @NonNull public final ConstraintLayout root;

  /**
   * cover and more share a type and are told apart only by position in the call.
   */
  public ItemIconBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView cover,
      @NonNull ImageView icon,
      @NonNull AppCompatTextView title,
      @NonNull AppCompatTextView subtitle,
      @NonNull AppCompatImageView more,
      @NonNull LinearLayoutCompat textLayout,
      @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.cover = cover;
    this.icon = icon;
    this.title = title;
    this.subtitle = subtitle;
    this.more = more;
    // root duplicates rootView, as this class offers no getRoot.
    this.root = rootView;
  }
}
