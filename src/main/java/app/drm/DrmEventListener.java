/*
 * Routes MediaDrm event callbacks to one of two receivers, chosen by the type fixed at
 * construction. Type 0 posts the event code and session id as a message to the session manager's
 * handler. Any other type passes every callback argument, with the stored owner and listener, to
 * FrameworkMediaDrm.ሸ.
 */
package app.drm;

import android.media.MediaDrm;
import android.os.Handler;

import io.bidmachine.media3.exoplayer.drm.ExoMediaDrm;
import io.bidmachine.media3.exoplayer.drm.FrameworkMediaDrm;

import java.util.Objects;

public final class DrmEventListener implements MediaDrm.OnEventListener {
    public final int type;
    public final Object owner;
    public final Object listener;

    public DrmEventListener(Object owner, Object listener, int type) {
        this.type = type;
        this.owner = owner;
        this.listener = listener;
    }

    @Override // android.media.MediaDrm$OnEventListener
    public final void onEvent(MediaDrm mediaDrm, byte[] sessionId, int event, int extra, byte[] data) {
        // The casts assume owner and listener match the type; a mismatch fails with
        // ClassCastException only when an event arrives.
        switch (this.type) {
            case 0:
                {
                    // forwards the event to the session manager's handler
                    Handler handler = ((SessionManager.EventForwarder) this.listener).outer.handler;
                    // A missing handler throws NullPointerException here instead of silently
                    // dropping the event.
                    Objects.requireNonNull(handler);
                    // The message's what is the event code and its obj is the session id; extra
                    // and data are not passed on.
                    handler.obtainMessage(event, sessionId).sendToTarget();
                    return;
                }
            default:
                FrameworkMediaDrm.ሸ((FrameworkMediaDrm) this.owner, (ExoMediaDrm.OnEventListener) this.listener, mediaDrm, sessionId, event, extra, data);
        }
    }
}
