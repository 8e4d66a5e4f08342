/*
 * Stand-in for the Moloco ad renderer's media stream states (not served): progress on a file,
 * completion and error.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream

import java.io.File

interface MediaStreamListener

sealed class MediaStreamState {
    class Progress

    class FileProgress(val file: File, val progress: Progress) : MediaStreamState()

    class Complete : MediaStreamState()

    class Error : MediaStreamState()
}
