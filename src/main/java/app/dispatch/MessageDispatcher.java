/*
 * Handler callback that forwards each message to a static method chosen by kind, passing the
 * stored target cast to that method's parameter type.
 */
package app.dispatch;

import android.os.Handler;
import android.os.Message;

import io.bidmachine.media3.common.util.ListenerSet;
import io.bidmachine.media3.exoplayer.offline.DownloadHelper;

public final class MessageDispatcher implements Handler.Callback {
  public final int kind;

  public final Object target;

  public MessageDispatcher(Object obj, int kind) {
    this.kind = kind;
    this.target = obj;
  }

  @Override
  public final boolean handleMessage(Message message) {
    switch (this.kind) {
      // Kind 0 needs a ListenerSet target, and any other kind needs a DownloadHelper.u2a8_2; a
      // target of the wrong type makes the cast throw ClassCastException.
      case 0:
        return ListenerSet.ᐔ((ListenerSet) this.target, message);
      default:
        return DownloadHelper.u2a8_2.ᐔ((DownloadHelper.u2a8_2) this.target, message);
    }
  }
}
