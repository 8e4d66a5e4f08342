/*
 * Stand-in for the Moloco SDK's crash-handler setup (not served): the filters that mark a crash
 * as the SDK's, the tags, and the handler that was installed before the SDK's.
 */
package com.moloco.sdk.internal.error.crash

import com.moloco.sdk.internal.error.api.SdkErrorConfig
import com.moloco.sdk.internal.error.crash.filters.CrashFilter

class CrashConfig(val filters: List<CrashFilter>, val sdkErrorConfig: SdkErrorConfig, val tag: String) {
    constructor(filters: List<CrashFilter>, sdkErrorConfig: SdkErrorConfig) : this(filters, sdkErrorConfig, "Moloco")
}

class CrashSetup @JvmOverloads constructor(
    val config: CrashConfig,
    val previousHandler: Thread.UncaughtExceptionHandler? = Thread.getDefaultUncaughtExceptionHandler()
)
