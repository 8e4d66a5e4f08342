package com.moloco.sdk.internal.error.crash

import com.moloco.sdk.acm.ClientMetrics
import com.moloco.sdk.acm.MetricEvent
import com.moloco.sdk.internal.MolocoLogger
import kotlin.system.exitProcess

/**
 * A custom uncaught exception handler.
 *
 * Crashes matched by one of the configured filters are reported as SDK crashes;
 * the exception is then passed on to the previous handler, or the process exits.
 */
class UncaughtCrashHandler(val crashSetup: CrashSetup) :
    Thread.UncaughtExceptionHandler {

    override fun uncaughtException(thread: Thread, exception: Throwable) {
        val config = crashSetup.config
        // Any single match marks an SDK crash; an empty filter list means none.
        val isSdkCrash =
            config.filters.any { filter -> filter.shouldIgnore(exception) }
        if (isSdkCrash) {
            ClientMetrics.record(MetricEvent("crash_detected"))
            MolocoLogger.error(config.sdkErrorConfig.tag, "SDK Crashed", exception)
        } else {
            MolocoLogger.error(config.tag, "App Crashed")
        }

        // The exit with code 2 only runs when no previous handler is set, since the delegated call
        // returns Unit.
        crashSetup.previousHandler?.uncaughtException(thread, exception) ?: exitProcess(2)
    }
}
