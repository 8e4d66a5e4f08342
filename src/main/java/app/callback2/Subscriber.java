package app.callback2;

/**
 * Told when a DRM session is restored and when its keys are.
 */
public interface Subscriber {

    void onRestore();

    void onDrmKeysRestored();

    /**
     * Identifies the subscription an event is for.
     */
    final class Key {
    }
}
