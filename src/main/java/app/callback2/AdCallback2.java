/*
 * Holds a listener, a time and an int code, and serves two callback interfaces. invoke tells a
 * PlaybackEventListener that frames were dropped and ignores the fields, while a passes all three
 * fields and its argument on to r0.ၻ.
 */
package app.callback2;

import com.applovin.impl.gc;
import com.applovin.impl.r0;
import com.applovin.impl.s0;

public final class AdCallback2 implements events.ListenerList.Callback, gc.a {

    public final Object listener;
    public final long timeMillis;
    public final int code;

    public AdCallback2(s0.a listener, long timeMillis, int code) {
        this.listener = listener;
        this.timeMillis = timeMillis;
        this.code = code;
    }

    /**
     * Puts the EventInfo into listener and swaps the argument order, so a, which casts listener to
     * s0.a, needs an instance made by the first constructor.
     */
    public AdCallback2(PlaybackEventListener.EventInfo adm, int operType, long antiSality) {
        this.listener = adm;
        this.code = operType;
        this.timeMillis = antiSality;
    }

    @Override
    public final void invoke(Object obj) {
        ((PlaybackEventListener) obj).onFramesDropped();
    }

    @Override
    public final void a(Object obj) {
        r0.ၻ(((s0.a) this.listener), this.timeMillis, this.code, (s0) obj);
    }
}
