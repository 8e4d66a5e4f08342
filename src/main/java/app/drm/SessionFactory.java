package app.drm;

public interface SessionFactory {
    /**
     * Returns the session object built for the given format.
     */
    LoadingIndicator createSession(androidx.media3.common.u3dd_2 format);
}
