package events;

/**
 * A list of listeners that playback events are sent to, one Callback call on each.
 */
public interface ListenerList {

    interface Callback {
        void invoke(Object listener);
    }
}
