/*
 * Notifies a session listener by calling onLoaded when the opcode is 0, or onRestored for any
 * other opcode, and then onUpdated in both cases.
 */
package app.callback2;

import app.listeners.ListenerQueue;
import app.mediation.ComponentModel;

/**
 * Notifies a {@link SessionListener}; the opcode selects which pair of callbacks is called.
 */
public final class StateReset implements ListenerQueue.Event {

  public final int opcode;

  public StateReset(
      SessionListener.Dispatcher callback,
      ComponentModel component,
      int opcode) {
    this.opcode = opcode;
  }

  @java.lang.Override
  public final void invoke(Object listener) {
    // Any nonzero opcode takes the restore path, and onUpdated always comes last.
    switch (opcode) {
      case 0:
        ((SessionListener) listener).onLoaded();
        ((SessionListener) listener).onUpdated();
        break;
      default:
        ((SessionListener) listener).onRestored();
        ((SessionListener) listener).onUpdated();
    }
  }

}
