// Stand-in for the Smaato SDK's in-app header bidding module (not served): only the members this
// project calls.
package com.smaato.sdk.iahb;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;

public class IahbModuleInterface {
    public static Object ඪ(DiConstructor diConstructor) {
        return null;
    }

    public static void Ԫ(DiRegistry diRegistry) {
    }
}
