/*
 * Single hook that reports whether an operation succeeded.
 */
package app.callback4;

public interface ResultCallback {
    void onResult(boolean success);
}
