// Stand-in for ATNativePrepareExInfo of TopOn/AnyThink (TopOn/AnyThink is not served).
package com.anythink.nativead.api;

public class ATNativePrepareExInfo extends ATNativePrepareInfo {
}
