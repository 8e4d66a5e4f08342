/*
 * IllegalStateException whose constructor takes a timeline, state and long but keeps none, leaving
 * the message null.
 */
package app.media.bootstrap;

import com.google.android.exoplayer2.Timeline;

public final class PlayerStateException extends IllegalStateException {

    public PlayerStateException(
            Timeline playbackFormat, int playerState, long timelineChangeReasonjust) {
    }

}
