// Stand-in for AppLovin's bundled player's listener set (AppLovin MAX is not served): only the event
// type that each listener of the set is handed to.
package com.applovin.impl;

public final class gc {
    private gc() {
    }

    /** One event, sent to each listener of the set in turn. */
    public interface a {
        void a(Object listener);
    }
}
