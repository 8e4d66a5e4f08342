/*
 * Single-method hook with no arguments and no result, run by whoever holds it.
 */
package app.callback4;

public interface ActionCallback {
    void onAction();
}
