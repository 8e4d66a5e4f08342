package app.manifest.model;

/**
 * One item of a {@link Track}'s list. The track reads nothing from it.
 */
public final class TrackItem {
}
