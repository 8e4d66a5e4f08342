/*
 * Stand-in for the Moloco SDK's default crash filter (not served): a crash whose stack passes
 * through the SDK's classes is the SDK's.
 */
package com.moloco.sdk.internal.error.crash.filters

class DefaultCrashFilter : CrashFilter {
    override fun shouldIgnore(throwable: Throwable): Boolean =
        throwable.stackTrace.any { it.className.startsWith("com.moloco.sdk.") }
}
