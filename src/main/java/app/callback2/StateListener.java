package app.callback2;

/**
 * Told when the player's state is reset.
 */
public interface StateListener {
    void onReset();
}
