// Stand-in for the native ad of TopOn/AnyThink (TopOn/AnyThink is not served). The stand-in ATNative
// fills none, so no instance is ever made.
package com.anythink.nativead.api;

import android.view.View;

public abstract class NativeAd {
    public abstract void setNativeEventListener(ATNativeEventListener listener);

    public abstract boolean isNativeExpress();

    public abstract void renderAdContainer(ATNativeView view, View selfRenderView);

    public abstract void prepare(ATNativeView view, ATNativePrepareInfo prepareInfo);
}
