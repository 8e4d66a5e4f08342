/*
 * Collects a screen's views into final fields, then gives six extra fields that reuse views
 * already passed in rather than holding new ones. Because of that sharing, the number of distinct
 * views is ten, not sixteen, and two calls made through different field names can act on the same
 * widget. The ordering of the many AppCompatImageView and AppCompatTextView arguments decides
 * which view each field gets, since only position tells them apart.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import org.libpag.PAGView;

public final class ArtistDetailBinding {

  @NonNull
  public final CoordinatorLayout rootView;
  @NonNull
  public final AppBarLayout appBar;
  @NonNull
  public final LinearLayoutCompat bg;
  @NonNull
  public final AppCompatImageView exampleImageView;
  @NonNull
  public final AppCompatImageView profileBackBtn;
  @NonNull
  public final AppCompatTextView profileFollowText;
  @NonNull
  public final RecyclerView list;
  @NonNull
  public final PAGView pagView;
  @NonNull
  public final AppCompatTextView profileFollowersText;
  @NonNull
  public final Toolbar profileNavigationBar;
  @NonNull public final AppCompatImageView backButton;
  @NonNull public final AppCompatImageView playButton;
  @NonNull public final AppCompatTextView collapsedTitle;
  @NonNull public final AppCompatTextView emptyLayout;
  @NonNull public final PAGView loadingView;
  @NonNull public final Toolbar toolbar;

  public ArtistDetailBinding(
      @NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar,
      @NonNull LinearLayoutCompat bg,
      @NonNull AppCompatImageView exampleImageView,
      @NonNull AppCompatImageView profileBackBtn,
      @NonNull AppCompatTextView profileFollowText,
      @NonNull RecyclerView list,
      @NonNull PAGView pagView,
      @NonNull AppCompatTextView profileFollowersText,
      @NonNull Toolbar profileNavigationBar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bg = bg;
    this.exampleImageView = exampleImageView;
    this.profileBackBtn = profileBackBtn;
    this.profileFollowText = profileFollowText;
    this.list = list;
    this.pagView = pagView;
    this.profileFollowersText = profileFollowersText;
    this.profileNavigationBar = profileNavigationBar;
    // backButton and playButton are both profileBackBtn, so a click listener set on one replaces
    // the listener set on the other.
    this.backButton = profileBackBtn;
    this.playButton = profileBackBtn;
    // collapsedTitle points at the followers text view; text written here shows in that view.
    this.collapsedTitle = profileFollowersText;
    // emptyLayout is a text view (profileFollowText), not a layout, so showing or hiding it
    // toggles that text.
    this.emptyLayout = profileFollowText;
    // loadingView and toolbar are plain second names for pagView and profileNavigationBar.
    this.loadingView = pagView;
    this.toolbar = profileNavigationBar;
  }
}
