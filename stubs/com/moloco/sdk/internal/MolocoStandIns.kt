/*
 * Stand-in for the Moloco SDK (not served): its result type, the init fetch's error, and its
 * logger, which writes to the Android log.
 */
package com.moloco.sdk.internal

import android.util.Log

/** The outcome of an init or a parse: a success value of type S or a failure of type F. */
abstract class InitResult<out S, out F>

/** The error an init fetch fails with. */
class AppOpenPaidListener

object MolocoLogger {
    fun info(tag: String, message: String) {
        Log.i(tag, message)
    }

    fun error(tag: String, message: String, exception: Throwable? = null) {
        Log.e(tag, message, exception)
    }
}
