package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream

import java.io.File
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * A class that listens to media stream progress and provides a Flow of progress updates.
 * This class acts as a bridge between callback-based APIs and Kotlin Coroutines Flows,
 * making it easier to observe media stream state changes in a reactive way.
 *
 * @property state The current state of the media stream
 */
internal class MediaStreamListenerFlow(
    private var state: MediaStreamState,
) : MediaStreamListener {
    /**
     * Called when there is progress in the media stream
     * @param file The file being streamed
     * @param progress The current progress information
     */
    internal var onProgress: ((File, MediaStreamState.Progress) -> Unit)? = null

    /**
     * Called when the media stream completes successfully
     * @param complete The completion state information
     */
    internal var onComplete: ((MediaStreamState.Complete) -> Unit)? = null

    /**
     * Called when an error occurs during media streaming
     * @param error The error information
     */
    internal var onError: ((MediaStreamState.Error) -> Unit)? = null

    /**
     * Updates the current state with new progress information and notifies the progress callback
     * @param file The file being streamed
     * @param progress The current progress information
     */
    internal fun reportProgress(file: File, progress: MediaStreamState.Progress) {
        // The state is stored even with no collector attached. In that case onProgress is null and
        // the update reaches no one.
        state = MediaStreamState.FileProgress(file, progress)
        onProgress?.invoke(file, progress)
    }

    /**
     * Updates the current state with error information and notifies the error callback
     * @param error The error information
     */
    internal fun reportError(error: MediaStreamState.Error) {
        state = error
        onError?.invoke(error)
    }

    /**
     * A Flow that emits media stream states (progress, completion and error updates).
     * This flow can be collected to observe media stream state changes in a reactive way.
     * It automatically sets up and tears down the necessary callbacks when collection starts and stops.
     *
     * @return A Flow of MediaStreamState objects
     */
    val streamStatusFlow: Flow<MediaStreamState> = callbackFlow {
        // The callbacks are single fields, so a second collector replaces the first one's
        // callbacks. When any collector closes, the callbacks are cleared for all collectors.
        onProgress = { file: File, progress: MediaStreamState.Progress ->
            trySend(MediaStreamState.FileProgress(file, progress))
        }
        onComplete = { complete ->
            trySend(complete)
        }
        onError = { error ->
            trySend(error)
        }
        // This keeps the producer running until collection is cancelled. Clearing the callbacks
        // stops further trySend calls into the closed channel.
        awaitClose {
            onProgress = null
            onComplete = null
            onError = null
        }
    }
}
