// Stand-in for AppLovinSdkSettings (AppLovin MAX is not served).
package com.applovin.sdk;

public class AppLovinSdkSettings {
    private boolean muted;

    public void setMuted(boolean muted) {
        this.muted = muted;
    }
}
