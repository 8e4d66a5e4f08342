// Stand-in for the Smaato SDK's rewarded listener notifications (not served): only the members this
// project calls.
package com.smaato.sdk.rewarded.viewmodel;

import com.smaato.sdk.rewarded.EventListener;

public class RewardedAdEventListenerNotifications {
    public static void ϝ(RewardedAdEventListenerNotifications notifications, Throwable error, EventListener listener) {
    }

    public static void ᏽ(RewardedAdEventListenerNotifications notifications, EventListener listener) {
    }
}
