package app.drm;

/**
 * The session object a {@link SessionFactory} builds for a format.
 */
public interface LoadingIndicator {
}
