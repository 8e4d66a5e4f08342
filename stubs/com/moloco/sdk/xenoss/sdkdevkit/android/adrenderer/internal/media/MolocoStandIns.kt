/*
 * Stand-in for the Moloco ad renderer's media request (not served): the tag it logs under and the
 * size of the byte range it asks for at a time.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media

class MediaRequest(val tag: String, val range: Range) {
    class Range(val size: Long)
}
