/*
 * Carries one repeat mode into several callback interfaces. accept passes it with an event
 * dispatcher to DefaultDrmSession.ᐔ. invoke reports it to a RepeatModeListener, and get returns
 * MediaView$5.ඪ for it.
 */
package app.drm;

import app.handler.BundleCodec;
import app.parse.Listeners;
import app.parse.Observer;
import io.bidmachine.media3.common.util.Consumer;
import io.bidmachine.media3.exoplayer.drm.DefaultDrmSession;
import io.bidmachine.media3.exoplayer.drm.DrmSessionEventListener;
import io.bidmachine.nativead.view.MediaView$5;
import io.bidmachine.utils.lazy.LazyValue;

import media.playback.PlaybackController;
import media.playback.PlaybackFlags;

public final class RepeatModeCallback implements BundleCodec, Listeners.Callback, Observer, Consumer, LazyValue {
    public final int extra;
    public final int repeatMode;

    public RepeatModeCallback(int repeatMode, int extra) {
        this.extra = extra;
        this.repeatMode = repeatMode;
    }

    @Override
    public final void accept(Object obj) {
        DefaultDrmSession.ᐔ(this.repeatMode, (DrmSessionEventListener.EventDispatcher) obj);
    }

    @Override
    public final void invoke(Object obj) {
        int mode = this.repeatMode;
        PlaybackController.RepeatModeListener listener = (PlaybackController.RepeatModeListener) obj;
        // value unused; the read initializes PlaybackFlags
        int flags = PlaybackFlags.DEFAULT;
        // The listener always receives the mode fixed at construction, whatever state the player
        // is in when the callback runs.
        listener.onRepeatModeChanged(mode);
    }

    @Override
    public final Object get() {
        // Each call invokes MediaView$5.ඪ again; this object caches no result.
        return MediaView$5.ඪ(this.repeatMode);
    }
}
