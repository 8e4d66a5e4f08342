/*
 * Holds a LinearLayout root with one text view, reachable both as text and as content, which are
 * the same object.
 */
package app.ui.binding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

public final class ItemTextBinding {

  @NonNull
  public final LinearLayout rootView;
  @NonNull
  public final AppCompatTextView text;
  @NonNull public final AppCompatTextView content;

  public ItemTextBinding(
      @NonNull LinearLayout rootView,
      @NonNull AppCompatTextView text) {
    this.rootView = rootView;
    this.text = text;
    this.content = text;
  }
}
