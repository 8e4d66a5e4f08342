/*
 * Builds a chunked media download's headers: invoked on a request's HeadersBuilder, it sets an
 * inclusive byte Range and, given an etag, If-Range so a changed resource comes back whole.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media

import com.moloco.sdk.internal.MolocoLogger
import io.ktor.http.HeadersBuilder
import io.ktor.http.HttpHeaders

internal class RangeHeaderSetter(
    private val startByte: Long,
    private val request: MediaRequest,
    private val endByte: Int,
    private val etag: String?
) : (HeadersBuilder) -> Unit {

    override operator fun invoke(headers: HeadersBuilder) {
        // The end is clamped to endByte, e.g. startByte 1000, range.size 500, endByte 1200 gives
        // min(1499, 1200), so "bytes=1000-1200".
        val byteRangeString = "bytes=$startByte-${(startByte + request.range.size - 1).coerceAtMost(endByte.toLong())}"
        MolocoLogger.info(request.tag, "Adding Range header: $byteRangeString")
        headers[HttpHeaders.Range] = byteRangeString

        if (etag != null) {
            MolocoLogger.info(request.tag, "Adding If-Range header: $etag")
            headers["If-Range"] = etag
            MolocoLogger.info(request.tag, "Adding ETag header: $etag")
            headers[HttpHeaders.ETag] = etag
        }
    }
}
