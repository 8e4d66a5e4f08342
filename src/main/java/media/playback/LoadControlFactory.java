/*
 * Supplies a new load control on each get() call, chosen by kind. Kind 0 gives a
 * BufferedLoadControl with fixed arguments, and any other kind gives the library's
 * DefaultLoadControl. DEFAULT and BUFFERED are shared instances of the two kinds.
 */
package media.playback;

import allocation.BufferAllocator;
import common.ValueSupplier;
import io.bidmachine.media3.exoplayer.DefaultLoadControl;

public final class LoadControlFactory implements ValueSupplier {
    public static final LoadControlFactory DEFAULT =
            new LoadControlFactory(1);

    public static final LoadControlFactory BUFFERED =
            new LoadControlFactory(0);
    public final int kind;

    public LoadControlFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            // Placing default first does not change matching: kind 0 still takes case 0, and only
            // other values fall to default.
            default:
                return new DefaultLoadControl();
            case 0:
                return new BufferedLoadControl(new BufferAllocator(true, 64 * 1024),
                        50000, 50000, 2500, 5000, -1, false, 0,
                        false);
        }
    }

}
