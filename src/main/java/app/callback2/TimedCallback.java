/*
 * Carries a target, an index and a start and end time so that invoke can deliver one of three
 * events. Kind 0 reports a bandwidth sample and kind 1 an underrun, while any other kind passes
 * all four fields to onBufferStats.
 */
package app.callback2;

public final class TimedCallback implements events.ListenerList.Callback,
        ParseUtils.ListenerRegistry.Event {

    public final int kind;
    public final Object target;
    public final int index;
    public final long startMillis;
    public final long endMillis;

    public TimedCallback(Object target, int index, long startMillis, long endMillis, int kind) {
        this.kind = kind;
        this.target = target;
        this.index = index;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
    }

    @Override
    public final void invoke(Object obj) {
        switch (kind) {
            case 0:
                ((PlaybackEventListener) obj).onBandwidthSample();
                break;
            case 1:
                ((PlaybackEventListener) obj).onUnderrun();
                break;
            // Only this branch reads the fields, and target must be an EventInfo here.
            default:
                ((analytics.AnalyticsCallbacks) obj).onBufferStats(((analytics.AnalyticsCallbacks.EventInfo) this.target), this.index, this.startMillis, this.endMillis);
                break;
        }
    }
}
