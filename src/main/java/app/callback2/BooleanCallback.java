/*
 * Holds a target, a boolean and a kind, and acts as a listener event that invoke applies to one
 * listener: kind 0 resets a StateListener, and every other kind reports the flag to a
 * PlaybackAnalyticsListener with target as the event time.
 */
package app.callback2;

import app.handler.BillingPurchaseListener;

import analytics.PlaybackAnalyticsListener;
import parseutils.EventListenerSet;

public final class BooleanCallback implements BillingPurchaseListener.Event, EventListenerSet.Event {
    public final Object target;
    public final boolean flag;
    public final int kind;

    public BooleanCallback(Object target, boolean flag, int kind) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final void invoke(Object obj) {
        // Kind 0 ignores both target and flag; a listener or target whose type does not match its
        // branch's cast fails with ClassCastException when invoke runs.
        switch (kind) {
            case 0:
                ((StateListener) obj).onReset();
                break;
            default:
                PlaybackAnalyticsListener.EventTime eventTime = (PlaybackAnalyticsListener.EventTime) target;
                boolean z = flag;
                PlaybackAnalyticsListener analyticsListener = (PlaybackAnalyticsListener) obj;
                analyticsListener.onFlagChanged(eventTime, z);
                break;
        }
    }
}
