/*
 * Labels a track and holds its list of TrackItem entries.
 */
package app.manifest.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Track {

  public static final int NONE = 0;

  static {
    Collections.unmodifiableList(new ArrayList<>());
  }

  public final String label;
  public final List<TrackItem> items;

  public Track(
      final String label,
      final List<TrackItem> items) {
    this.label = label;
    // The list is stored as passed in, without copying, so caller changes stay visible.
    this.items = items;
  }
}
