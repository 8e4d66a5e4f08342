// Stand-in for the Smaato SDK's web view registrations (not served): only the members this project
// calls.
package com.smaato.sdk.core.webview;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;

public class DiWebViewLayer {
    public static Object ᐔ(DiConstructor diConstructor) {
        return null;
    }

    public static void Ԫ(DiRegistry diRegistry) {
    }
}
