/*
 * Stand-in for Unity Ads (not served): the SDK's client properties, of which the factories read the
 * application context. The SDK sets it when it starts, and it never starts here.
 */
package com.unity3d.services.core.properties

import android.content.Context

object ClientProperties {
    fun getApplicationContext(): Context = throw IllegalStateException("Unity Ads is not initialized")
}
