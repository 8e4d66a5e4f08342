/*
 * Wraps one Span in a final field, for use by Manifest.
 */
package app.manifest.model;

public final class Anchor {

  public final Span point;

  public Anchor(final Span point) {
    this.point = point;
  }
}
