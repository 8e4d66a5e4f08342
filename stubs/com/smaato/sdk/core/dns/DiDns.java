// Stand-in for the Smaato SDK's DNS registrations (not served): only the members this project calls.
package com.smaato.sdk.core.dns;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;

public class DiDns {
    public static Object ʨ(DiConstructor diConstructor) {
        return null;
    }

    public static void ᐔ(DiRegistry diRegistry) {
    }
}
