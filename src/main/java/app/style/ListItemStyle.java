/*
 * Immutable style record for a list item: a marker string plus margins, start and end positions,
 * line and letter spacing, alignment, indent width and a line limit, each set once by the
 * constructor.
 */
package app.style;

public final class ListItemStyle {
  public final String marker;
  public final float leftMargin;
  public final float topMargin;
  public final int startPosition;
  public final int endPosition;
  public final float lineSpacing;
  public final float letterSpacing;
  public final int alignment;
  public final float indentWidth;
  public final int maxLines;

  /**
   * Stores the arguments as given without checks, so no ordering between startPosition and
   * endPosition is enforced.
   */
  public ListItemStyle(String marker, float leftMargin, float topMargin, int startPosition,
                       int endPosition, float lineSpacing, float letterSpacing, int alignment,
                       float indentWidth, int maxLines) {
    this.marker = marker;
    this.leftMargin = leftMargin;
    this.topMargin = topMargin;
    this.startPosition = startPosition;
    this.endPosition = endPosition;
    this.lineSpacing = lineSpacing;
    this.letterSpacing = letterSpacing;
    this.alignment = alignment;
    this.indentWidth = indentWidth;
    this.maxLines = maxLines;
  }
}
