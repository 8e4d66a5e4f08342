/*
 * Stand-in for the Moloco SDK's user-agent service (not served): the device's default HTTP user
 * agent.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.core

class UserAgentService {
    @JvmField
    val userAgent: Lazy<String> = lazy { System.getProperty("http.agent") ?: "" }
}

object CoreModule {
    @JvmField
    val userAgentService: Lazy<UserAgentService> = lazy { UserAgentService() }
}
