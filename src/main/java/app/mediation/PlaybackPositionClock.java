package app.mediation;

import androidx.media3.common.u2ba_2;

import java.util.UUID;

import app.handler.Clock;
import app.handler.TimeUtil;
import app.media.bootstrap.BootstrapConstants;

/**
 * position is a base value plus the real time elapsed since the last start or reset
 */
public final class PlaybackPositionClock implements PositionClock {
  public long startRealtimeMs;
  public long positionUs;
  public boolean started;
  public final Clock clock;
  public u2ba_2 playbackParameters;

  public PlaybackPositionClock(Clock clock) {
    this.clock = clock;
    this.playbackParameters = u2ba_2.ฝ;
  }

  @Override // app.mediation.PositionClock
  public u2ba_2 getPlaybackParameters() {
    return this.playbackParameters;
  }

  @Override // app.mediation.PositionClock
  public long getPositionUs() {
    // while stopped, the stored base is returned unchanged
    long position = this.positionUs;
    if (this.started) {
      long elapsedRealtime = this.clock.elapsedRealtime() - this.startRealtimeMs;
      u2ba_2 parameters = this.playbackParameters;
      long elapsedUs;
      // at normal speed the elapsed time is converted directly, otherwise it is scaled
      if (parameters.ર == 1.0f) {
        UUID uuid = BootstrapConstants.COMMON_UUID;
        elapsedUs = TimeUtil.msToUs(elapsedRealtime);
      } else {
        elapsedUs = elapsedRealtime * parameters.ᄎ;
      }
      position += elapsedUs;
    }
    return position;
  }

  @Override // app.mediation.PositionClock
  public void setPlaybackParameters(u2ba_2 parameters) {
    // elapsed time is folded into the base at the old parameters first, so time already played is
    // not rescaled by the new ones
    if (this.started) {
      resetPosition(getPositionUs());
    }
    this.playbackParameters = parameters;
  }

  public void start() {
    // a second start keeps the original base time
    if (this.started) {
      return;
    }
    this.startRealtimeMs = this.clock.elapsedRealtime();
    this.started = true;
  }

  public void resetPosition(long position) {
    this.positionUs = position;
    if (this.started) {
      // restarting the base time while running keeps the same elapsed span from being counted
      // twice
      this.startRealtimeMs = this.clock.elapsedRealtime();
    }
  }
}
