/*
 * Adapts the platform back-invoked callback to one of two actions fixed at construction: selector
 * 0 null-checks a stored callback and invokes it, and every other selector passes the stored
 * object, as a full-screen activity, to that activity type's static handler.
 */
package androidx.activity;

import android.window.OnBackInvokedCallback;

import io.bidmachine.rendering.ad.fullscreen.FullScreenActivity;

import callbacks.Callback;

import checks.NullChecks;

public final class ud2c_2 implements OnBackInvokedCallback {
    public final int ᐔ;
    public final Object Ԫ;

    public ud2c_2(Object obj, int i) {
        this.ᐔ = i;
        this.Ԫ = obj;
    }

    @Override // android.window.OnBackInvokedCallback
    public final void onBackInvoked() {
        switch (this.ᐔ) {
            case 0:
                Callback onBackInvoked = (Callback) this.Ԫ;
                NullChecks.checkParameter(onBackInvoked, "$onBackInvoked");
                onBackInvoked.invoke();
                return;
            default:
                FullScreenActivity.ᐔ((FullScreenActivity) this.Ԫ);
                return;
        }
    }
}
