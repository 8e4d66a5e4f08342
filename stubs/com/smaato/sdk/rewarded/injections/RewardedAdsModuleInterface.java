// Stand-in for the Smaato SDK's rewarded module (not served): only the members this project calls.
package com.smaato.sdk.rewarded.injections;

import com.smaato.sdk.core.di.DiConstructor;

public class RewardedAdsModuleInterface {
    public static Object ሸ(DiConstructor diConstructor) {
        return null;
    }
}
