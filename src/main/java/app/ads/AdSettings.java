/*
 * Plain holder for one ad slot's size, unit id, placement and name.
 */
package app.ads;

public class AdSettings {
  public int width;
  public int height;
  public String adUnitId;
  public String placement;
  public String name;
}
