/*
 * Holds a card's cover image and two text views under a ConstraintLayout root, and exposes that
 * root through ViewBinding so shared code can attach or measure the card without knowing its type.
 */
package app.ui.binding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class CoverCardBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;
  @NonNull
  public final ImageView cover;
  @NonNull
  public final AppCompatTextView title;
  @NonNull
  public final AppCompatTextView subtitle;

  public CoverCardBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ImageView cover,
      @NonNull AppCompatTextView title,
      @NonNull AppCompatTextView subtitle,
      @NonNull LinearLayoutCompat contentLayout,
      @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.cover = cover;
    this.title = title;
    this.subtitle = subtitle;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers get the layout type
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
