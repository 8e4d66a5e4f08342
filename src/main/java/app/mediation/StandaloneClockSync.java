/*
 * A MediaClock that reads position from its own standalone clock while isUsingStandaloneClock is
 * set, and from rendererClock otherwise. Playback parameters go to the renderer clock when there
 * is one, and the value it then reports is copied to the standalone clock, keeping both in step.
 * It starts on the standalone clock.
 */
package app.mediation;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Renderer;
import com.google.android.exoplayer2.util.Clock;
import com.google.android.exoplayer2.util.MediaClock;

import java.util.Objects;

public final class StandaloneClockSync implements MediaClock {
    @Nullable
    public MediaClock rendererClock;
    @Nullable
    public Renderer clockSource;
    public boolean running;
    public final ParametersListener listener;
    public final PlaybackPositionClock standaloneClock;
    public boolean isUsingStandaloneClock;

    @Override
    public long getPositionUs() {
        if (this.isUsingStandaloneClock) {
            return this.standaloneClock.getPositionUs();
        }
        MediaClock mediaClock = this.rendererClock;
        // With the flag cleared and no renderer clock, this throws NullPointerException.
        Objects.requireNonNull(mediaClock);
        return mediaClock.getPositionUs();
    }

    @Override
    public com.google.android.exoplayer2.PlaybackParameters getPlaybackParameters() {
        MediaClock mediaClock = this.rendererClock;
        // Without a renderer clock, the parameters stored in the standalone clock are returned.
        return mediaClock != null ? mediaClock.getPlaybackParameters() : this.standaloneClock.playbackParameters;
    }

    @Override
    public void setPlaybackParameters(com.google.android.exoplayer2.PlaybackParameters playbackParameters) {
        MediaClock mediaClock = this.rendererClock;
        if (mediaClock != null) {
            mediaClock.setPlaybackParameters(playbackParameters);
            // Reads back from the renderer clock, so the standalone clock gets what the renderer
            // clock reports after the call rather than the argument itself.
            playbackParameters = this.rendererClock.getPlaybackParameters();
        }
        this.standaloneClock.setPlaybackParameters(playbackParameters);
    }

    public StandaloneClockSync(ParametersListener listener, Clock clock) {
        this.listener = listener;
        this.standaloneClock = new PlaybackPositionClock(clock);
        this.isUsingStandaloneClock = true;
    }

    public interface ParametersListener {}
}
