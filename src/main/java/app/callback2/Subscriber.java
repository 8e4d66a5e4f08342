package app.callback2;

/**
 * Told when a DRM session is restored and when its keys are, and of the player's ready, prepare,
 * load and finish steps.
 */
public interface Subscriber {

    void onRestore();

    void onDrmKeysRestored();

    void onReady();

    void onPrepare();

    void onLoad();

    void onFinish();

    /**
     * Identifies the subscription an event is for.
     */
    final class Key {
    }
}
