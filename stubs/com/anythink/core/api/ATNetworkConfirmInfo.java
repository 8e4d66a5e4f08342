// Stand-in for ATNetworkConfirmInfo of TopOn/AnyThink (TopOn/AnyThink is not served). The app
// reads nothing from it.
package com.anythink.core.api;

public class ATNetworkConfirmInfo {
}
