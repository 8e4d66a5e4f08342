/*
 * Keeps a wake lock in step with two playback flags. Callers set playWhenReady and isPlaying, then
 * call updateWakeLock to acquire or release.
 */
package media.playback;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.PowerManager;

import androidx.annotation.Nullable;

public final class WakeLockHolder {

    @Nullable
    public final PowerManager powerManager;
    @Nullable
    public PowerManager.WakeLock wakeLock;
    public boolean playWhenReady;
    public boolean isPlaying;

    public WakeLockHolder(Context context) {
        powerManager =
                (PowerManager) context.getApplicationContext().getSystemService(Context.POWER_SERVICE);

    }

    // Holds the lock only while both flags are set.
    @SuppressLint("WakelockTimeout")
    public void updateWakeLock() {
        // With no lock in wakeLock, flag changes have no effect.
        if (wakeLock == null) {
            return;
        }
        if (playWhenReady && isPlaying) {
            // Acquired with no timeout, so it stays held until a later call takes the release
            // branch.
            wakeLock.acquire();
        } else {
            wakeLock.release();
        }
    }

}
