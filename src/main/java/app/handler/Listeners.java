package app.handler;

/**
 * Listeners that DRM events are sent to, one Callback call on each.
 */
public interface Listeners {

    interface Callback {
        void invoke(Object listener);
    }
}
