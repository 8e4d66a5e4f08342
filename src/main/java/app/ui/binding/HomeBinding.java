/*
 * Keeps references to a screen made of two linear sections, a header, welcome texts and two
 * RecyclerViews, all taken from the constructor. The last seven fields repeat views already stored
 * under other names, so the class exposes seventeen fields but only ten distinct views. Code may
 * use either name; changing one changes the other because both refer to a single widget.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class HomeBinding {

  @NonNull
  public final ConstraintLayout rootView;
  @NonNull
  public final LinearLayoutCompat bigView;
  @NonNull
  public final LinearLayoutCompat smallView;
  @NonNull
  public final TextView welcomeText;
  @NonNull
  public final AppCompatTextView welcomeUsernameText;
  @NonNull
  public final LinearLayoutCompat headerLayout;
  @NonNull
  public final TextView welcomeSubText;
  @NonNull
  public final AppCompatTextView starterView;
  @NonNull
  public final RecyclerView recycleView;
  @NonNull
  public final RecyclerView secondList;
  @NonNull public final ConstraintLayout root;
  @NonNull public final TextView text1;
  @NonNull public final TextView text2;
  @NonNull public final AppCompatTextView header;
  @NonNull public final AppCompatTextView label;
  @NonNull public final RecyclerView recycler1;
  @NonNull public final RecyclerView recycler2;

  /**
   * All ten arguments are matched by position; the two RecyclerView and three LinearLayoutCompat
   * arguments have equal types, so a swapped call still compiles.
   */
  public HomeBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat bigView,
      @NonNull LinearLayoutCompat smallView,
      @NonNull TextView welcomeText,
      @NonNull AppCompatTextView welcomeUsernameText,
      @NonNull LinearLayoutCompat headerLayout,
      @NonNull TextView welcomeSubText,
      @NonNull AppCompatTextView starterView,
      @NonNull RecyclerView recycleView,
      @NonNull RecyclerView secondList) {
    this.rootView = rootView;
    this.bigView = bigView;
    this.smallView = smallView;
    this.welcomeText = welcomeText;
    this.welcomeUsernameText = welcomeUsernameText;
    this.headerLayout = headerLayout;
    this.welcomeSubText = welcomeSubText;
    this.starterView = starterView;
    this.recycleView = recycleView;
    this.secondList = secondList;
    // Second names: root is rootView, text1 and text2 are the two welcome texts, header is
    // welcomeUsernameText, label is starterView, and recycler1 and recycler2 are recycleView and
    // secondList in that order.
    this.root = rootView;
    this.text1 = welcomeText;
    this.text2 = welcomeSubText;
    this.header = welcomeUsernameText;
    this.label = starterView;
    this.recycler1 = recycleView;
    this.recycler2 = secondList;
  }
}
