/*
 * Declares an empty marker interface with no members for ad types.
 */
package app.ads;

public interface AdMarker {
}
