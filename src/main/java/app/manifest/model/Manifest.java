/*
 * Bundles a time range, a list of tracks, an anchor and a title in final fields, while Builder
 * holds mutable defaults for the same four values.
 */
package app.manifest.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Manifest {

  public static final int EMPTY = 0;

  static {
    Collections.unmodifiableList(new ArrayList<>());
  }

  public final TimeRange range;
  public final List<Track> tracks;
  public final Anchor anchor;
  public final String title;

  public Manifest(
      final TimeRange range,
      final List<Track> tracks,
      final Anchor anchor,
      final String title) {
    this.range = range;
    // The list is kept as passed in, so later changes to the caller's list show through here.
    this.tracks = tracks;
    this.anchor = anchor;
    this.title = title;
  }

  public static final class Builder {

    public TimeRange range = null;
    /**
     * A new builder starts with an empty track list and an empty title, but with a null range and
     * a null anchor.
     */
    public List<Track> tracks = new ArrayList<>();
    public Anchor anchor = null;
    public String title = "";

    public Builder() {

    }
  }
}
