// Stand-in for the Smaato SDK's native ad view model (not served): only the members this project calls.
package com.smaato.sdk.nativead.viewmodel;

public class NativeAdViewModel {
    public static void ᏽ(NativeAdViewModel viewModel, Throwable error) {
    }
}
