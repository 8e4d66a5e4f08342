/*
 * Binds an existing view to its two play control sections. bind casts the given view to
 * ConstraintLayout, then looks for both children by ID; if either is missing it throws with that
 * child's resource name, so a returned binding always holds both sections. The same layout is
 * passed in as rootView and rootLayout, and root repeats it.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.weezerlite.and.R;

import androidx.viewbinding.ViewBindings;

public final class PlayControlsBinding {

  @NonNull
  public final ConstraintLayout rootView;
  @NonNull
  public final LinearLayoutCompat playAll;
  @NonNull
  public final LinearLayoutCompat playerRandom;
  @NonNull public final ConstraintLayout root;

  public PlayControlsBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout,
      @NonNull LinearLayoutCompat playAll,
      @NonNull LinearLayoutCompat playerRandom) {
    this.rootView = rootView;
    this.playAll = playAll;
    this.playerRandom = playerRandom;
    this.root = rootView;
  }

  @NonNull
  public static PlayControlsBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a non-ConstraintLayout view fails with
    // ClassCastException before a missing child can be reported.
    ConstraintLayout rootLayout = (ConstraintLayout) rootView;
    int id;
    // A missing child breaks out of this labeled block, skipping the return and reaching the throw
    // with id holding the ID that failed; play_all is checked first, so if both are absent
    // play_all is named.
    missingId: {
      id = R.id.play_all;
      LinearLayoutCompat playAll = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (playAll == null) {
        break missingId;
      }

      id = R.id.player_random;
      LinearLayoutCompat playerRandom = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (playerRandom == null) {
        break missingId;
      }

      // The same layout goes in twice because the constructor takes rootView and rootLayout as
      // separate arguments.
      return new PlayControlsBinding(rootLayout, rootLayout, playAll, playerRandom);
    }
    // getResourceName turns the numeric ID into its resource name so the exception identifies the
    // absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
