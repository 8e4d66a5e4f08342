/*
 * Holds a LinearLayout root and a stack of row layouts with their texts and one icon. Several
 * arguments share AppCompatTextView, TextView or LinearLayoutCompat, so the call site's argument
 * order is the only thing that ties each view to its field. Four alias fields at the end repeat
 * stored views under other names, giving callers two ways to reach the same widget.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

public final class ItemRowBinding {

  @NonNull
  public final LinearLayout rootView;
  @NonNull
  public final AppCompatTextView title1;
  @NonNull
  public final TextView text1;
  @NonNull
  public final LinearLayoutCompat firstRow;
  @NonNull
  public final LinearLayoutCompat secondRow;
  @NonNull
  public final AppCompatImageView icon3;
  @NonNull
  public final LinearLayoutCompat thirdRow;
  @NonNull
  public final LinearLayoutCompat fourthRow;
  @NonNull
  public final AppCompatTextView text2;
  @NonNull
  public final LinearLayoutCompat sixthRow;
  @NonNull
  public final LinearLayoutCompat seventhRow;
  @NonNull
  public final TextView text3;
  @NonNull public final LinearLayout root;
  @NonNull public final TextView text;
  @NonNull public final AppCompatTextView caption;
  @NonNull public final LinearLayoutCompat box2;

  /**
   * Position matters: the seven LinearLayoutCompat rows and the text arguments of equal type
   * compile in any order but land in whatever field their slot feeds. fifthRow and title2 have no
   * field.
   */
  public ItemRowBinding(
      @NonNull LinearLayout rootView,
      @NonNull AppCompatTextView title1,
      @NonNull TextView text1,
      @NonNull LinearLayoutCompat firstRow,
      @NonNull LinearLayoutCompat secondRow,
      @NonNull AppCompatImageView icon3,
      @NonNull AppCompatTextView title2,
      @NonNull LinearLayoutCompat thirdRow,
      @NonNull LinearLayoutCompat fourthRow,
      @NonNull AppCompatTextView text2,
      @NonNull LinearLayoutCompat fifthRow,
      @NonNull LinearLayoutCompat sixthRow,
      @NonNull LinearLayoutCompat seventhRow,
      @NonNull TextView text3) {
    this.rootView = rootView;
    this.title1 = title1;
    this.text1 = text1;
    this.firstRow = firstRow;
    this.secondRow = secondRow;
    this.icon3 = icon3;
    this.thirdRow = thirdRow;
    this.fourthRow = fourthRow;
    this.text2 = text2;
    this.sixthRow = sixthRow;
    this.seventhRow = seventhRow;
    this.text3 = text3;
    // root is rootView, text is text1, caption is text2 and box2 is fourthRow, so updates through
    // either name reach one view.
    this.root = rootView;
    this.text = text1;
    this.caption = text2;
    this.box2 = fourthRow;
  }
}
