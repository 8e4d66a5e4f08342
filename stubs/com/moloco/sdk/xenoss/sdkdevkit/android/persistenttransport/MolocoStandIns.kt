/*
 * Stand-in for the Moloco SDK's persistent transport (not served), which queues the SDK's events
 * and error reports for its servers; those servers are not here, so there is no transport.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport

import android.content.Context

interface PersistentTransport

class PersistentTransportStore(context: Context)

object PersistentTransportProvider {
    @JvmStatic
    fun getPersistentTransport(): PersistentTransport? = null
}
