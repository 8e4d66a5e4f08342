// Stand-in for ATNativePrepareInfo of TopOn/AnyThink (TopOn/AnyThink is not served): the views of a
// self-rendered native ad. The app sets none.
package com.anythink.nativead.api;

public class ATNativePrepareInfo {
}
