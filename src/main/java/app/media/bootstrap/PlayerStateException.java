package app.media.bootstrap;

import androidx.media3.common.u1500_2;

/**
 * An unchecked exception, so callers need not declare or catch it.
 */
public final class PlayerStateException extends IllegalStateException {

    public PlayerStateException(
            u1500_2 playbackFormat, int playerState, long timelineChangeReasonjust) {
    }

}
