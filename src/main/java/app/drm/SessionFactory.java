/*
 * One-method factory that builds a LoadingIndicator for a given ExoPlayer Format.
 */
package app.drm;

public interface SessionFactory {
    LoadingIndicator createSession(com.google.android.exoplayer2.Format format);
}
