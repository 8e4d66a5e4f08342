/*
 * Holds a list item's cover, icon, title, subtitle and divider views inside a LinearLayoutCompat
 * root. It implements ViewBinding, so generic code can fetch that root through getRoot. The
 * constructor also takes a rootLayout argument, and nothing past the first six arguments reaches a
 * field.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

public final class ItemCoverBinding implements ViewBinding {

  @NonNull
  public final LinearLayoutCompat rootView;
  @NonNull
  public final AppCompatImageView cover;
  @NonNull
  public final AppCompatImageView icon;
  @NonNull
  public final AppCompatTextView title;
  @NonNull
  public final AppCompatTextView subtitle;
  @NonNull
  public final View divider;

  /**
   * cover and icon share a type, as do title and subtitle, so their order in a call is the only
   * thing binding each to its field.
   */
  public ItemCoverBinding(
      @NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView cover,
      @NonNull AppCompatImageView icon,
      @NonNull AppCompatTextView title,
      @NonNull AppCompatTextView subtitle,
      @NonNull View divider,
      @NonNull LinearLayoutCompat rootLayout) {
    this.rootView = rootView;
    this.cover = cover;
    this.icon = icon;
    this.title = title;
    this.subtitle = subtitle;
    this.divider = divider;
  }

  /**
   * Returns the LinearLayoutCompat root, so callers that need its orientation or gravity API skip
   * a cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }
}
