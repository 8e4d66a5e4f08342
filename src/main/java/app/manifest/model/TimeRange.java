/*
 * Holds a start and end value, and the constructor does not check their order.
 */
package app.manifest.model;

public final class TimeRange {

  public final long start;
  public final long end;

  public TimeRange(final long start, final long end) {
    this.start = start;
    this.end = end;
  }

}
