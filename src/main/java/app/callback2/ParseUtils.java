package app.callback2;

/**
 * Holds the registry type that playback events are sent through.
 */
public final class ParseUtils {

    public interface ListenerRegistry {

        interface Event {
            void invoke(Object listener);
        }
    }
}
