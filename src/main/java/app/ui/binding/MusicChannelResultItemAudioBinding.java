/*
 * Inflates a list item layout and checks that each required child exists before building the
 * binding. inflate loads the layout, optionally attaches it, then looks up six children by ID in a
 * fixed order. The first missing child jumps to an error path that throws with that child's
 * resource name, so no binding ever holds a null view. On success the root view is passed twice,
 * as rootView and as rootLayout, and root is set to the same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.weezerlite.and.R;

import androidx.viewbinding.ViewBindings;

public final class MusicChannelResultItemAudioBinding {

  @NonNull
  public final ConstraintLayout rootView;
  @NonNull
  public final AppCompatImageView audioDownload;
  @NonNull
  public final ImageView audioIcon;
  @NonNull
  public final AppCompatImageView audioMore;
  @NonNull
  public final AppCompatTextView audiosDescription;
  @NonNull
  public final AppCompatTextView audiosTitle;
  @NonNull public final ConstraintLayout root;

  public MusicChannelResultItemAudioBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView audioDownload,
      @NonNull ImageView audioIcon,
      @NonNull AppCompatImageView audioMore,
      @NonNull AppCompatTextView audiosDescription,
      @NonNull AppCompatTextView audiosTitle,
      @NonNull LinearLayoutCompat titleLayout,
      @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.audioDownload = audioDownload;
    this.audioIcon = audioIcon;
    this.audioMore = audioMore;
    this.audiosDescription = audiosDescription;
    this.audiosTitle = audiosTitle;
    this.root = rootView;
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is then called on it.
   */
  @NonNull
  public static MusicChannelResultItemAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply layout parameters while keeping the
    // returned view as the item root, not the parent.
    View root = inflater.inflate(R.layout.music_channel_result_item_audio, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation keeps root pointing at the item view itself for the
      // lookups below.
      parent.addView(root);
    }
    int id;
    // Each null lookup breaks out of this labeled block, skipping the return and landing on the
    // throw with id still holding the ID that failed; for example, if audio_more is missing, id is
    // R.id.audio_more when the throw runs.
    missingId: {
      // Lookups run in this order, so when several children are absent the error names the first
      // one in the list.
      id = R.id.audio_download;
      AppCompatImageView audioDownload = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
      if (audioDownload == null) {
        break missingId;
      }

      id = R.id.audio_icon;
      ImageView audioIcon = (ImageView) ViewBindings.findChildViewById(root, id);
      if (audioIcon == null) {
        break missingId;
      }

      id = R.id.audio_more;
      AppCompatImageView audioMore = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
      if (audioMore == null) {
        break missingId;
      }

      id = R.id.audios_description;
      AppCompatTextView audiosDescription = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
      if (audiosDescription == null) {
        break missingId;
      }

      id = R.id.audios_title;
      AppCompatTextView audiosTitle = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
      if (audiosTitle == null) {
        break missingId;
      }

      // titleLayout is checked for presence and passed to the constructor even though no field
      // keeps it.
      id = R.id.title_layout;
      LinearLayoutCompat titleLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(root, id);
      if (titleLayout == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; a layout whose top view is another type fails here
      // with ClassCastException.
      ConstraintLayout rootLayout = (ConstraintLayout) root;
      return new MusicChannelResultItemAudioBinding(rootLayout, audioDownload, audioIcon, audioMore,
          audiosDescription, audiosTitle, titleLayout, rootLayout);
    }
    // getResourceName turns the numeric ID into its readable resource name, so the message states
    // which child the layout lacks.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
