// Stand-in for the Smaato SDK's ad view model (not served): only the members this project calls.
package com.smaato.sdk.core.mvvm.viewmodel;

import com.smaato.sdk.core.util.fi.Consumer;

public class SmaatoSdkViewModel {
    public static void ᐔ(Consumer consumer) {
    }

    public static void ᓩ(Consumer consumer) {
    }
}
