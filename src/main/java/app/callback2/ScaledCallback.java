/*
 * Pairs a target with a float ratio for two callback roles. As a listener callback it only calls
 * onReady on the Subscriber. As gc.a it passes the target, the ratio and the supplied s0 to r0.ቕ.
 */
package app.callback2;

import com.applovin.impl.gc;
import com.applovin.impl.r0;
import com.applovin.impl.s0;

import app.handler.Listeners;

public final class ScaledCallback
        implements Listeners.Callback, gc.a {
    public final Object target;
    public final float ratio;

    public ScaledCallback(final Object target, final float ratio) {
        this.target = target;
        this.ratio = ratio;
    }

    @Override
    public void invoke(final Object o) {
        ((Subscriber)o).onReady();
    }

    @Override
    public void a(final Object o) {
        r0.ቕ((s0.a)this.target, this.ratio, (s0)o);
    }
}
