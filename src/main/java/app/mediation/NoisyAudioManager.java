/*
 * Listens for the system's audio-becoming-noisy broadcast while enabled and, when it arrives,
 * pauses the owning player on the given handler's thread. setEnabled registers or unregisters the
 * receiver, and registered is the state that both setEnabled and the posted check read.
 */
package app.mediation;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;

public final class NoisyAudioManager {
    public boolean registered;
    public final Context context;
    public final NoisyReceiver receiver;

    public NoisyAudioManager(Context context, Handler handler, Listener listener) {
        // Keeps the application context so registering and unregistering go through the same
        // long-lived context.
        this.context = context.getApplicationContext();
        this.receiver = new NoisyReceiver(handler, listener);
    }

    public void setEnabled(boolean enabled) {
        // Acts only on a real change, so repeated calls neither register twice nor unregister a
        // receiver that is not registered.
        if (enabled && !this.registered) {
            this.context.registerReceiver(this.receiver, new IntentFilter("android.media.AUDIO_BECOMING_NOISY"));
            this.registered = true;
        } else if (!enabled && this.registered) {
            this.context.unregisterReceiver(this.receiver);
            this.registered = false;
        }
    }

    public final class NoisyReceiver extends BroadcastReceiver implements Runnable {
        public final Handler handler;
        public final Listener listener;

        public NoisyReceiver(Handler handler, Listener listener) {
            this.handler = handler;
            this.listener = listener;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if ("android.media.AUDIO_BECOMING_NOISY".equals(intent.getAction())) {
                this.handler.post(this);
            }
        }

        @Override
        public void run() {
            // Rechecked because setEnabled(false) may run after the post but before this runs; the
            // cast below requires the listener to be a PlayerCore.ComponentListener.
            if (NoisyAudioManager.this.registered) {
                ((PlayerCore.ComponentListener) this.listener).owner.setPlayWhenReady(false, -1, 3);
            }
        }
    }

    public interface Listener {}
}
