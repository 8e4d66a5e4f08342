package parseutils;

/**
 * A set of listeners that events are sent to, one Event call on each.
 */
public interface EventListenerSet {

    interface Event {
        void invoke(Object listener);
    }
}
