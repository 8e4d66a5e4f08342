package app.listeners;

/**
 * Listeners that session events are queued for, one Event call on each.
 */
public interface ListenerQueue {

    interface Event {
        void invoke(Object listener);
    }
}
