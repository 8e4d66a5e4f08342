// Stand-in for the Smaato SDK's MRAID presenter (not served): only the members this project calls.
package com.smaato.sdk.richmedia.mraid.presenter;

import android.content.Context;

import com.smaato.sdk.core.util.Whatever;

public class MraidPresenterImpl {
    public JsProperties mraidJsProperties;
    public OrientationManager orientationManager;

    public interface JsProperties {
        Object getExpandProperties();
    }

    public interface OrientationManager {
        void restoreOriginalOrientation(Context context);
    }

    public static void ჿ(MraidPresenterImpl presenter, Whatever whatever) {
    }

    public static void ᏽ(MraidPresenterImpl presenter, Whatever whatever) {
    }
}
