/*
 * Wraps one call as a Runnable so it can be posted and run later. The kind field picks the call.
 * Kind 0 passes a FrameSink task's id and payload, plus value, to FrameSink.dispatch. Kind 1 calls
 * q1.a, kind 2 calls ListenerSet.Ԫ with a listener set, and any other kind calls
 * DrmSessionEventListener.EventDispatcher.ᐔ. All fields are final, so each run repeats the same
 * call.
 */
package app.drm;

import com.inmobi.media.S9;
import com.inmobi.media.q1;

import io.bidmachine.media3.common.util.ListenerSet;
import io.bidmachine.media3.exoplayer.drm.DrmSessionEventListener;

import java.util.concurrent.CopyOnWriteArraySet;

public final class EventNotifier implements Runnable {
    // selects which dispatch run() performs
    public final int kind;
    public final Object target;
    public final Object argument;
    public final int value;

    public EventNotifier(Object target, Object argument, int value, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                {
                    // In kind 0, target holds the task arguments and argument holds the receiver.
                    // This is the reverse of the other kinds, where target is the first thing
                    // passed.
                    FrameSink.TaskArgs taskArgs = (FrameSink.TaskArgs) this.target;
                    ((FrameSink) this.argument).dispatch(taskArgs.id, taskArgs.payload, this.value);
                    return;
                }
            case 1:
                q1.a((q1) this.target, (S9) this.argument, this.value);
                return;
            case 2:
                ListenerSet.Ԫ((CopyOnWriteArraySet) this.target, this.value, (ListenerSet.Event) this.argument);
                return;
            default:
                DrmSessionEventListener.EventDispatcher.ᐔ((DrmSessionEventListener.EventDispatcher) this.target, (DrmSessionEventListener) this.argument, this.value);
                return;
        }
    }

    /**
     * Fixes kind at 2, so the set and event sit in the fields that run() casts for ListenerSet.Ԫ.
     */
    public EventNotifier(CopyOnWriteArraySet set, int value, ListenerSet.Event event) {
        this.kind = 2;
        this.target = set;
        this.value = value;
        this.argument = event;
    }
}
