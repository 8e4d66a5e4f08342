package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.dec

/**
 * Class responsible for emitting DEC events.
 * Given a DEC Controller and an event, it emits the event to the DEC Controller.
 */
internal class DECControllerOnEventEmitter(
    private val controller: DECControllerImpl,
    private val event: DECEvent,
) {
    suspend fun onEvent() {
        // This suspends until the controller's events flow accepts the event.
        controller.events.emit(event)
    }
}
