// Stand-in for MaxReward (AppLovin MAX is not served). The app reads nothing from it.
package com.applovin.mediation;

public interface MaxReward {
}
