// Stand-in for the Smaato SDK's unified bidding registrations (not served): only the members this
// project calls.
package com.smaato.sdk.core.ub;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;

public class UbCommonInterface {
    public static Object Ԫ(DiConstructor diConstructor) {
        return null;
    }

    public static void ሸ(DiRegistry diRegistry) {
    }
}
