// Stand-in for the Smaato SDK's interstitial listener notifications (not served): only the members
// this project calls.
package com.smaato.sdk.interstitial.viewmodel;

import com.smaato.sdk.interstitial.EventListener;

public class EventListenerNotifications {
    public static void ϝ(EventListenerNotifications notifications, EventListener listener) {
    }
}
