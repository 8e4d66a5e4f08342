/*
 * Stand-in for the Moloco SDK (not served): its result type, the init fetch's error, its logger,
 * which writes to the Android log, the renderer, and the JSON format its parsers share.
 */
package com.moloco.sdk.internal

import android.util.Log
import kotlinx.serialization.json.Json

/** The outcome of an init or a parse: a success value of type S or a failure of type F. */
abstract class InitResult<out S, out F> {
    class Success<out S>(val value: S) : InitResult<S, Nothing>()

    class Failure<out F>(val value: F) : InitResult<Nothing, F>()
}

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

interface AdRenderer

class RendererImpl : AdRenderer

object ServiceModule {
    @JvmField
    val json: Lazy<Json> = lazy { Json }
}
