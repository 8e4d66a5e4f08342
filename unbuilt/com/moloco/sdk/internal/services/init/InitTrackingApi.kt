/*
 * Reports the SDK initialization outcome to a backend endpoint. notifyResult logs the status, maps
 * the region to a URL token, substitutes it into the base URL template, appends package and status
 * query parameters, and passes the finished URL to the HTTP client. Any exception along the way is
 * logged rather than thrown.
 */
package com.moloco.sdk.internal.services.init

import android.net.Uri
import com.moloco.sdk.Regions
import com.moloco.sdk.internal.InitResult
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.HttpRequestClient
import ServiceFactories.ErrorType

internal class InitTrackingApi(
    private val baseUrl: String,
    private val packageName: String,
    private val httpRequestClient: HttpRequestClient
) : InitCallback {
    /**
     * Logging only; for a failure the message includes the error code.
     */
    fun logInitStatus(initStatus: InitResult<ErrorType, Int>) {
        when (initStatus) {
            is InitResult.Success -> {
                MolocoLogger.debug(TAG, "Reporting InitTracking success")
            }
            is InitResult.Failure -> {
                MolocoLogger.debug(TAG, "Reporting InitTracking failure: ${initStatus.errorCode}")
            }
        }
    }

    /**
     * Sends a request to the backend notifying about the SDK init status
     *
     * @param initStatus   indicates if the SDK initialization succeeded or failed
     * @param region       the region for which the SDK was initialized
     */
    override fun notifyResult(
        initStatus: InitResult<ErrorType, Int>,
        region: Regions.Region
    ) {
        try {
            logInitStatus(initStatus)

            // AS_0 and AS_1 both map to "asia"; any other region gives null, and the elvis return
            // then skips the request entirely.
            val regionUrlParam = when (region) {
                Regions.Region.US -> "us"
                Regions.Region.EU -> "eu"
                Regions.Region.AS_0, Regions.Region.AS_1 -> "asia"
                else -> null
            } ?: return

            // Replaces every "{{region}}" occurrence, so a base of "x/{{region}}/init" with EU
            // becomes "x/eu/init".
            val uri = baseUrl.replace("{{region}}", regionUrlParam).run {
                Uri.parse(this).buildUpon()
                    .appendQueryParameter("package_name", packageName)
                    .appendQueryParameter("status", if (initStatus is InitResult.Success) "true" else "false")
            }.run {
                // err_code is added only for a failure with a non-null code.
                if (initStatus is InitResult.Failure && initStatus.errorCode != null) {
                    this.appendQueryParameter("err_code", initStatus.errorCode.toString())
                } else {
                    this
                }
            }.build()

            httpRequestClient.send(uri.toString())
        } catch (ex: Exception) {
            MolocoLogger.error(TAG, "invoke()", ex)
        }
    }

    companion object {
        private const val TAG = "InitTrackingApi"
    }
}
