/*
 * Declares an empty class with no fields or methods.
 */
package pangle.ads;

public class PangleBannerHelper {
}
