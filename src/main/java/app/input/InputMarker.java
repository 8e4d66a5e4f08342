/*
 * Declares InputMarker, an interface with no members, usable only as a type tag.
 */
package app.input;

public interface InputMarker
{
}
