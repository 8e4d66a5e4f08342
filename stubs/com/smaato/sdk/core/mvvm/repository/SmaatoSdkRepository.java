// Stand-in for the Smaato SDK's ad repository (not served): only the members this project calls.
package com.smaato.sdk.core.mvvm.repository;

import com.smaato.sdk.core.util.fi.Consumer;

public class SmaatoSdkRepository {
    public static void Ԫ(Consumer consumer) {
    }

    public static void ࠈ(Consumer consumer) {
    }

    public static void ᑥ(Consumer consumer) {
    }
}
