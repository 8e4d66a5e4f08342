/*
 * Stand-in for the Moloco SDK's service events (not served): the event a rendered button reports.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.core.services

class ServiceEvents {
    class Interaction {
        class RenderEvent
    }
}
