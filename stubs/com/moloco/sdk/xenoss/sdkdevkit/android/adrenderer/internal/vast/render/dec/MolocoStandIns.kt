/*
 * Stand-in for the Moloco VAST end card's controller (not served): the flow its events go to.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.dec

import kotlinx.coroutines.flow.MutableSharedFlow

interface DECEvent

class DECControllerImpl {
    val events = MutableSharedFlow<DECEvent>()
}
