/*
 * Tracks a media position that, while started, advances with the Clock's elapsed real time, scaled
 * by the current playback speed. resetPosition and setPlaybackParameters rebase the stored
 * position and start time, so time already elapsed is kept at the speed that was in force. start
 * must be called before the position moves at all.
 */
package app.mediation;

import com.google.android.exoplayer2.PlaybackParameters;

import java.util.UUID;

import com.google.android.exoplayer2.util.Clock;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.util.MediaClock;

public final class PlaybackPositionClock implements MediaClock {
  public long startRealtimeMs;
  public long positionUs;
  public boolean started;
  public final Clock clock;
  public PlaybackParameters playbackParameters;

  public PlaybackPositionClock(Clock clock) {
    this.clock = clock;
    this.playbackParameters = PlaybackParameters.DEFAULT;
  }

  @Override // com.google.android.exoplayer2.util.MediaClock
  public PlaybackParameters getPlaybackParameters() {
    return this.playbackParameters;
  }

  @Override // com.google.android.exoplayer2.util.MediaClock
  public long getPositionUs() {
    // Example: positionUs 1,000,000, started at 5,000 ms and clock now at 5,500 ms; at speed 1.0
    // this returns 1,500,000, and at speed 2.0 the 500 ms of playout count as 1,000,000 us of
    // media, giving 2,000,000.
    long position = this.positionUs;
    if (this.started) {
      long elapsedRealtime = this.clock.elapsedRealtime() - this.startRealtimeMs;
      PlaybackParameters parameters = this.playbackParameters;
      long elapsedUs;
      // at normal speed the elapsed time is converted directly, otherwise it is scaled
      if (parameters.speed == 1.0f) {
        UUID uuid = C.COMMON_PSSH_UUID;
        elapsedUs = Util.msToUs(elapsedRealtime);
      } else {
        elapsedUs = parameters.getMediaTimeUsForPlayoutTimeMs(elapsedRealtime);
      }
      position += elapsedUs;
    }
    return position;
  }

  @Override // com.google.android.exoplayer2.util.MediaClock
  public void setPlaybackParameters(PlaybackParameters parameters) {
    if (this.started) {
      resetPosition(getPositionUs());
    }
    this.playbackParameters = parameters;
  }

  public void start() {
    if (this.started) {
      // A repeated start returns early so the start time is not moved, which would otherwise drop
      // the time elapsed since the first start.
      return;
    }
    this.startRealtimeMs = this.clock.elapsedRealtime();
    this.started = true;
  }

  public void resetPosition(long position) {
    this.positionUs = position;
    if (this.started) {
      this.startRealtimeMs = this.clock.elapsedRealtime();
    }
  }
}
