package observe;

/**
 * Told when a labelled step begins, how long it spanned, and of its ticks.
 */
public interface Observer {

    void onBegin(Key key, String label, long startTime);

    void onSpan(Key key, String label, long endTime, long startTime);

    void onTick(Key key, int kind, String label, long time);

    /**
     * Identifies what an event is for.
     */
    final class Key {
    }
}
