/*
 * Holds a GAM ad and a kind selector, and produces a value from the ad on each get() call without
 * caching it.
 */
package app.ads.bidmachine;

import io.bidmachine.ads.networks.gam.InternalGAMAd;
import io.bidmachine.utils.lazy.LazyValue;

public final class GamAdLazyValue implements LazyValue {
    public final int kind;
    public final InternalGAMAd ad;

    public GamAdLazyValue(InternalGAMAd ad, int kind) {
        this.kind = kind;
        this.ad = ad;
    }

    @Override
    public final Object get() {
        // Kind 0 uses the ʨ accessor, and any other kind, including negatives, falls to ᐔ.
        switch (kind) {
            case 0:
                return InternalGAMAd.ʨ(ad);
            default:
                return InternalGAMAd.ᐔ(ad);
        }
    }
}
