/*
 * Holds a wake lock only while both enabled and stayAwake are true; updateWakeLock applies the
 * current flags and does nothing until wakeLock is set, which the constructor leaves null.
 */
package app.mediation;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.PowerManager;

import androidx.annotation.Nullable;

public final class WakeLockManager {
    @Nullable
    public final PowerManager powerManager;
    @Nullable
    public PowerManager.WakeLock wakeLock;
    public boolean stayAwake;
    public boolean enabled;

    @SuppressLint({"WakelockTimeout"})
    public final void updateWakeLock() {
        PowerManager.WakeLock wakeLock = this.wakeLock;
        if (wakeLock != null) {
            if (this.enabled && this.stayAwake) {
                wakeLock.acquire();
            } else {
                wakeLock.release();
            }
        }
    }

    public WakeLockManager(Context context) {
        // "power" is the name Context.POWER_SERVICE stands for; the lookup may return null, hence
        // the nullable field.
        this.powerManager = (PowerManager) context.getApplicationContext().getSystemService("power");
    }
}
