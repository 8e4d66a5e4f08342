// Stand-in for the Smaato SDK's banner view model (not served): only the members this project calls.
package com.smaato.sdk.banner.viewmodel;

import com.smaato.sdk.core.util.fi.Consumer;

public class BannerViewModel {
    public void onFailedToCreateContentView(Throwable error) {
    }

    public static void ࠈ(BannerViewModel viewModel, Throwable error) {
    }

    public static void ᅛ(Boolean flag, Consumer consumer) {
    }
}
