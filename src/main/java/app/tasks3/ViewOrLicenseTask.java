/*
 * A Runnable with a target, an index and three further slots, whose types change with mode. Mode 0
 * lays out a k7 into two ViewGroups with a b7. Any other mode gives OfflineLicenseHelper.Ԫ a byte
 * array, a PendingResult and a Format.
 */
package app.tasks3;

import android.view.ViewGroup;

import com.inmobi.media.b7;
import com.inmobi.media.k7;

import io.bidmachine.media3.common.Format;
import io.bidmachine.media3.exoplayer.drm.OfflineLicenseHelper;

import results.PendingResult;

public final class ViewOrLicenseTask implements Runnable {
    // Selects which call run() makes.
    public final int mode;
    public final Object target;
    /**
     * Holds a ViewGroup in mode 0 and a byte[] in any other mode. secondContainer and payload
     * likewise change type by mode.
     */
    public final Object container;
    public final Object secondContainer;
    public final int index;
    public final Object payload;

    /**
     * Arguments are stored by name, not position. The index is the second parameter here but the
     * second argument in both calls.
     */
    public ViewOrLicenseTask(Object target, int index, Object container, Object secondContainer, Object payload, int mode) {
        this.mode = mode;
        this.target = target;
        this.index = index;
        this.container = container;
        this.secondContainer = secondContainer;
        this.payload = payload;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0:
                k7.a((k7) target, index, (ViewGroup) container, (ViewGroup) secondContainer, (b7) payload);
                break;
            // Any mode other than 0 comes here, so the objects must be of license-helper types, or
            // the casts fail at run time.
            default:
                OfflineLicenseHelper.Ԫ((OfflineLicenseHelper) target, index, (byte[]) container, (PendingResult) secondContainer, (Format) payload);
                break;
        }
    }
}
