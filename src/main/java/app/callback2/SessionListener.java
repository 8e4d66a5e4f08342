package app.callback2;

/**
 * Told when a session is loaded or restored, and then that it was updated.
 */
public interface SessionListener {

    void onLoaded();

    void onRestored();

    void onUpdated();

    /**
     * Sends session events to the listeners.
     */
    final class Dispatcher {
    }
}
