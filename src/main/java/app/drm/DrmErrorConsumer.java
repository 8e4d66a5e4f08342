/*
 * Wraps an exception as a Consumer so it can be applied to DRM session event dispatchers, each
 * call passing the stored exception and the given dispatcher to a static DefaultDrmSession
 * routine.
 */
package app.drm;

import app.handler.BundleAssertions.BundleCodec;

import io.bidmachine.media3.common.util.Consumer;
import io.bidmachine.media3.exoplayer.drm.DefaultDrmSession;
import io.bidmachine.media3.exoplayer.drm.DrmSessionEventListener;

public final class DrmErrorConsumer implements BundleCodec, Consumer {
    public final Exception exception;

    /**
     * Only the exception is stored; the kind argument does not affect behaviour.
     */
    public DrmErrorConsumer(Exception exception, int kind) {
        this.exception = exception;
    }

    @Override // io.bidmachine.media3.common.util.Consumer
    public final void accept(Object obj) {
        DefaultDrmSession.Ԫ(this.exception, (DrmSessionEventListener.EventDispatcher) obj);
    }
}
