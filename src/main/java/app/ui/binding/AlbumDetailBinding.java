/*
 * Holds references to a screen's views, received through the constructor and kept in final fields
 * so callers reach each view without a lookup. The constructor also takes an app bar, a layout, a
 * back image, a follow text and a toolbar layout that have no field here. Two fields are second
 * names for views already held, so a change made through either name lands on the same view.
 */
package app.ui.binding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class AlbumDetailBinding {

  @NonNull
  public final ConstraintLayout rootView;
  @NonNull
  public final EmptyLayoutBinding emptyLayout;
  @NonNull
  public final AppCompatImageView exampleImageView;
  @NonNull
  public final PlayControlsBinding header;
  @NonNull
  public final AppCompatImageView profileBackBtn;
  @NonNull
  public final RecyclerView list;
  @NonNull
  public final AppCompatTextView profileUsernameText;
  @NonNull
  public final AppCompatTextView profileFollowersText;
  @NonNull public final PlayControlsBinding content;
  @NonNull public final AppCompatTextView countText;

  public AlbumDetailBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar,
      @NonNull EmptyLayoutBinding emptyLayout,
      @NonNull AppCompatImageView exampleImageView,
      @NonNull LinearLayout layout,
      @NonNull AppCompatImageView profileNavigationBack,
      @NonNull PlayControlsBinding header,
      @NonNull AppCompatTextView profileFollowText,
      @NonNull AppCompatImageView profileBackBtn,
      @NonNull CollapsingToolbarLayout toolbarLayout,
      @NonNull RecyclerView list,
      @NonNull AppCompatTextView profileUsernameText,
      @NonNull AppCompatTextView profileFollowersText) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.exampleImageView = exampleImageView;
    this.header = header;
    this.profileBackBtn = profileBackBtn;
    this.list = list;
    this.profileUsernameText = profileUsernameText;
    this.profileFollowersText = profileFollowersText;
    // content is the same PlayControlsBinding object as header, so a listener set through content
    // is the one header reports.
    this.content = header;
    // countText is the profileUsernameText view itself, so setting a count here replaces whatever
    // username text was shown.
    this.countText = profileUsernameText;
  }
}
