/*
 * Carries a payload and an int reason into one of three callbacks. invoke sends a timeline change,
 * or a media item with the reason, to a listener. get computes a lazy value from the reason and a
 * String payload.
 */
package app.mediation;

import io.bidmachine.internal.utils.visibility.VisibilityTrackerImpl;
import io.bidmachine.media3.common.MediaItem;
import io.bidmachine.media3.common.Player;
import io.bidmachine.media3.common.SimpleBasePlayer;
import io.bidmachine.media3.common.util.ListenerSet;
import io.bidmachine.utils.lazy.LazyValue;

import app.handler.EventInvoker;

public final class EventDispatcher implements EventInvoker.Event, LazyValue, ListenerSet.Event {
  public final int kind;
  public final int reason;
  public final Object payload;

  /**
   * Argument order is payload, reason, kind. The second constructor fixes kind at 1, which invoke
   * routes to the MediaItem branch, so its String payload suits only get.
   */
  public EventDispatcher(Object obj, int reason, int kind) {
    this.kind = kind;
    this.payload = obj;
    this.reason = reason;
  }

  public EventDispatcher(int reason, String str) {
    this.kind = 1;
    this.reason = reason;
    this.payload = str;
  }

  @Override // app.handler.EventInvoker.Event
  public final void invoke(Object obj) {
    switch (this.kind) {
      case 0:
        ((androidx.media3.common.u1255_2.udaa_2) obj).onTimelineChanged(((AudioPlayerHelper) this.payload).timeline, this.reason);
        return;
      default:
        SimpleBasePlayer.న((MediaItem) this.payload, this.reason, (Player.Listener) obj);
        return;
    }
  }

  @Override // io.bidmachine.utils.lazy.LazyValue
  public final Object get() {
    return VisibilityTrackerImpl.ϝ(this.reason, (String) this.payload);
  }
}
