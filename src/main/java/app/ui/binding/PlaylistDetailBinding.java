/*
 * Collects the views of a scrolling screen with several info sections, a list, a nested bar
 * binding and a nested retry binding into final fields. The constructor stores most arguments
 * under their own names, then lifts the retry binding's root and button into errorLayout and
 * retryButton and adds alias fields that repeat views it already holds. As a result many fields
 * share one widget, so a listener or text set through an alias overwrites one set through the
 * original name. Some arguments are full bindings rather than views, which lets the nested groups
 * keep their own fields while this class exposes only what it needs.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import androidx.appcompat.widget.AppCompatButton;

public final class PlaylistDetailBinding {

  @NonNull
  public final ConstraintLayout rootView;
  @NonNull
  public final AppCompatImageView exampleImageView;
  /**
   * A nested binding; its inner views are reached through it rather than through fields here.
   * searchBar names the same object.
   */
  @NonNull
  public final LinearRootBinding linearRoot;
  @NonNull
  public final ConsecutiveScrollerLayout scrollView;
  @NonNull
  public final AppCompatTextView profileFollowText;
  @NonNull
  public final AppCompatTextView profileUsernameText;
  @NonNull
  public final RecyclerView recycleView;
  @NonNull
  public final LinearLayoutCompat contactInfoSectionBackground;
  @NonNull
  public final AppCompatTextView contactInfoSectionTitle;
  @NonNull
  public final AppCompatTextView contactInfoSectionText;
  @NonNull
  public final LinearLayoutCompat mediaInfoSectionBackground;
  @NonNull
  public final AppCompatTextView mediaInfoSectionTitle;
  @NonNull
  public final AppCompatTextView mediaInfoSectionText;
  @NonNull
  public final AppCompatTextView playlistsInfoText;
  @NonNull
  public final LinearLayoutCompat playlistsInfoSectionBackground;
  @NonNull
  public final AppCompatTextView mediaInfoText;
  @NonNull
  public final AppCompatTextView downloadsInfoText;
  /**
   * errorLayout and retryButton come out of the RetryBinding argument, so they are that binding's
   * root and button, not separate views.
   */
  @NonNull public final LinearLayout errorLayout;
  @NonNull public final AppCompatButton retryButton;
  /**
   * The remaining fields are second names for views already stored above, set at the end of the
   * constructor.
   */
  @NonNull public final LinearRootBinding searchBar;
  @NonNull public final ConsecutiveScrollerLayout scroller;
  @NonNull public final RecyclerView list;
  @NonNull public final AppCompatTextView purchaseButton;
  @NonNull public final LinearLayoutCompat section3Box;
  @NonNull public final LinearLayoutCompat section;
  @NonNull public final LinearLayoutCompat section2;
  @NonNull public final AppCompatTextView section2Title;
  @NonNull public final AppCompatTextView section2Note;

  /**
   * Only 17 of the 27 arguments are stored, plus searchTab's root and button. location,
   * locationText, nothing, profileFollowersText, contactInfoText and the four skillsView arguments
   * are not kept. Many
   * arguments share AppCompatTextView or LinearLayoutCompat and are bound only by position, so
   * swapping two of them still compiles but stores the wrong view.
   */
  public PlaylistDetailBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView exampleImageView,
      @NonNull LinearLayout location,
      @NonNull AppCompatTextView locationText,
      @NonNull LinearRootBinding linearRoot,
      @NonNull ConsecutiveScrollerLayout scrollView,
      @NonNull RetryBinding searchTab,
      @NonNull TextView nothing,
      @NonNull AppCompatTextView profileFollowText,
      @NonNull AppCompatTextView profileUsernameText,
      @NonNull AppCompatTextView profileFollowersText,
      @NonNull RecyclerView recycleView,
      @NonNull AppCompatTextView contactInfoText,
      @NonNull LinearLayoutCompat contactInfoSectionBackground,
      @NonNull AppCompatTextView contactInfoSectionTitle,
      @NonNull AppCompatTextView contactInfoSectionText,
      @NonNull LinearLayoutCompat mediaInfoSectionBackground,
      @NonNull AppCompatTextView mediaInfoSectionTitle,
      @NonNull AppCompatTextView mediaInfoSectionText,
      @NonNull AppCompatTextView playlistsInfoText,
      @NonNull TextView skillsViewTwo,
      @NonNull TextView skillsViewOne,
      @NonNull LinearLayoutCompat playlistsInfoSectionBackground,
      @NonNull LinearLayoutCompat skillsViewFour,
      @NonNull LinearLayoutCompat skillsViewThree,
      @NonNull AppCompatTextView mediaInfoText,
      @NonNull AppCompatTextView downloadsInfoText) {
    this.rootView = rootView;
    this.exampleImageView = exampleImageView;
    this.linearRoot = linearRoot;
    this.scrollView = scrollView;
    this.profileFollowText = profileFollowText;
    this.profileUsernameText = profileUsernameText;
    this.recycleView = recycleView;
    this.contactInfoSectionBackground = contactInfoSectionBackground;
    this.contactInfoSectionTitle = contactInfoSectionTitle;
    this.contactInfoSectionText = contactInfoSectionText;
    this.mediaInfoSectionBackground = mediaInfoSectionBackground;
    this.mediaInfoSectionTitle = mediaInfoSectionTitle;
    this.mediaInfoSectionText = mediaInfoSectionText;
    this.playlistsInfoText = playlistsInfoText;
    this.playlistsInfoSectionBackground = playlistsInfoSectionBackground;
    this.mediaInfoText = mediaInfoText;
    this.downloadsInfoText = downloadsInfoText;
    // Reads the two views out of searchTab at construction time; the fields keep those view
    // objects, not the RetryBinding.
    this.errorLayout = searchTab.rootView;
    this.retryButton = searchTab.retryButton;
    // searchBar, scroller and list repeat linearRoot, scrollView and recycleView.
    this.searchBar = linearRoot;
    this.scroller = scrollView;
    this.list = recycleView;
    // purchaseButton is the contactInfoSectionTitle text view, so a click listener set through it
    // sits on that title.
    this.purchaseButton = contactInfoSectionTitle;
    // section3Box, section and section2 are the playlists, contact and media section backgrounds,
    // in that order.
    this.section3Box = playlistsInfoSectionBackground;
    this.section = contactInfoSectionBackground;
    this.section2 = mediaInfoSectionBackground;
    // section2Title and section2Note repeat the media section's title and text views.
    this.section2Title = mediaInfoSectionTitle;
    this.section2Note = mediaInfoSectionText;
  }
}
