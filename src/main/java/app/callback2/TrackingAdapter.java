/*
 * Holds a target, a label and two timestamps, and forwards them in three ways. invoke with kind 0
 * drives a Subscriber through prepare, load and finish. invoke with any other kind treats target
 * as an Observer.Key and reports begin, span and tick to an Observer. The gc.a callback ignores
 * kind and hands all four fields plus the supplied s0 to r0.ᗮ.
 */
package app.callback2;

import com.applovin.impl.gc;
import com.applovin.impl.r0;
import com.applovin.impl.s0;

import app.handler.Listeners;
import parsing.Parser;
import observe.Observer;

public final class TrackingAdapter
        implements Listeners.Callback, gc.a, Parser.Callback {
    public final int kind;
    public final Object target;
    public final String label;
    public final long startTime;
    public final long endTime;

    public TrackingAdapter(final Object target, final String label, final long startTime, final long endTime, final int kind) {
        this.kind = kind;
        this.target = target;
        this.label = label;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public void invoke(final Object o) {
        switch (this.kind) {
            case 0: {
                final Subscriber subscriber = (Subscriber)o;
                // The three calls always run in this order on the same subscriber.
                subscriber.onPrepare();
                subscriber.onLoad();
                subscriber.onFinish();
                break;
            }
            default: {
                final Observer.Key key = (Observer.Key)this.target;
                final Observer observer = (Observer)o;
                observer.onBegin(key, this.label, this.startTime);
                // endTime is passed before startTime here, the reverse of the constructor's order.
                observer.onSpan(key, this.label, this.endTime, this.startTime);
                // The constant 2 is passed as the second argument, as in case 6 of
                // CallbackAdapter.
                observer.onTick(key, 2, this.label, this.startTime);
                break;
            }
        }
    }

    @Override
    public void a(final Object o) {
        r0.ᗮ((s0.a)this.target, this.label, this.startTime, this.endTime, (s0)o);
    }
}
