/*
 * Empty interface with no members; implementing it adds no behaviour.
 */
package app.mediation;

public interface Marker {}
