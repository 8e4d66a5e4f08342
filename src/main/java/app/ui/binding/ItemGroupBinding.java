/*
 * Groups a LinearLayout root with a title row, a nested header bar binding and several section
 * layouts, plus a title and body text. Three alias fields repeat stored views under shorter names.
 * The header bar is held as its own binding object, so its inner views are reached through
 * headerBar rather than through fields here.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

public final class ItemGroupBinding {

  @NonNull
  public final LinearLayout rootView;
  @NonNull
  public final AppCompatTextView title;
  @NonNull
  public final LinearLayoutCompat titleRow;
  @NonNull
  public final HeaderBarBinding headerBar;
  @NonNull
  public final LinearLayoutCompat firstSection;
  @NonNull
  public final LinearLayoutCompat secondSection;
  @NonNull
  public final AppCompatTextView sectionText;
  @NonNull
  public final LinearLayoutCompat fourthSection;
  @NonNull
  public final TextView text;
  @NonNull public final LinearLayout root;
  @NonNull public final AppCompatTextView label;
  @NonNull public final LinearLayoutCompat second;

  /**
   * Arguments are bound by position; the five LinearLayoutCompat sections share one type, so their
   * order must match what the caller passes. Only firstSection, secondSection and fourthSection
   * end up in fields.
   */
  public ItemGroupBinding(
      @NonNull LinearLayout rootView,
      @NonNull AppCompatTextView title,
      @NonNull LinearLayoutCompat titleRow,
      @NonNull HeaderBarBinding headerBar,
      @NonNull LinearLayoutCompat firstSection,
      @NonNull LinearLayoutCompat secondSection,
      @NonNull AppCompatTextView sectionText,
      @NonNull LinearLayoutCompat thirdSection,
      @NonNull LinearLayoutCompat fourthSection,
      @NonNull LinearLayoutCompat fifthSection,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.title = title;
    this.titleRow = titleRow;
    this.headerBar = headerBar;
    this.firstSection = firstSection;
    this.secondSection = secondSection;
    this.sectionText = sectionText;
    this.fourthSection = fourthSection;
    this.text = text;
    // root is rootView, label is sectionText and second is secondSection; each pair names one
    // view.
    this.root = rootView;
    this.label = sectionText;
    this.second = secondSection;
  }
}
