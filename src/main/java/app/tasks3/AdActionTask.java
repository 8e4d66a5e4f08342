/*
 * A Runnable that captures a target and up to three arguments, so that a single call into the ad
 * code can be handed off as a task and made later. The constructor that is used fixes mode, and
 * run() reads it to pick the call. The two constructors take their arguments in different orders
 * but store them in the same fields.
 */
package app.tasks3;

import com.inmobi.media.A4;
import com.inmobi.media.D1;
import com.inmobi.media.Y1;
import com.ironsource.sdk.controller.v;

public final class AdActionTask implements Runnable {
    // Selects which call run() makes.
    public final int mode;
    /**
     * Typed as Object so that either constructor's target fits here; run() casts it back according
     * to mode.
     */
    public final Object target;
    public final String name;
    public final boolean enabled;
    public final Object extra;

    /**
     * Mode 0: run() later passes target, name, enabled and extra to Y1.a in this order.
     */
    public AdActionTask(A4 target, String name, boolean enabled, D1 extra) {
        this.mode = 0;
        this.target = target;
        this.name = name;
        this.enabled = enabled;
        this.extra = extra;
    }

    /**
     * Mode 1: here enabled comes before name, which matches the argument order of v.r.ඪ rather
     * than that of the other constructor.
     */
    public AdActionTask(v.r target, boolean enabled, String name, String extra) {
        this.mode = 1;
        this.target = target;
        this.enabled = enabled;
        this.name = name;
        this.extra = extra;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0:
                Y1.a((A4) target, name, enabled, (D1) extra);
                break;
            // Neither constructor sets anything other than 0 or 1, and the fields are final, so
            // this branch always runs with a v.r target and a String extra.
            default:
                v.r.ඪ((v.r) target, enabled, name, (String) extra);
                break;
        }
    }
}
