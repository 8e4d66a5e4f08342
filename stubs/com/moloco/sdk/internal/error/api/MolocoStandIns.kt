/*
 * Stand-in for the Moloco SDK's error-reporting settings (not served): the tag that SDK errors
 * are logged under; the SDK's services and its transport to its servers make one too.
 */
package com.moloco.sdk.internal.error.api

import com.moloco.sdk.internal.services.Services
import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.PersistentTransport

class SdkErrorConfig(val tag: String) {
    constructor(services: Services, transport: PersistentTransport?) : this("Moloco")
}
