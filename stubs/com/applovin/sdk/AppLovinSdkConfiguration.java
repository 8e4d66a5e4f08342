// Stand-in for AppLovinSdkConfiguration (AppLovin MAX is not served). The country comes from the
// SDK's server, which is not reached, so it is unknown (empty).
package com.applovin.sdk;

public class AppLovinSdkConfiguration {
    AppLovinSdkConfiguration() {
    }

    public String getCountryCode() {
        return "";
    }
}
