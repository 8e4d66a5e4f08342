// Stand-in for ATSplashAdExtraInfo of TopOn/AnyThink (TopOn/AnyThink is not served). The app reads
// nothing from it.
package com.anythink.splashad.api;

public class ATSplashAdExtraInfo {
}
