/*
 * Copies a Compose visibility State into a MutableStateFlow so coroutine code can observe it;
 * collect suspends and keeps copying values until its coroutine is cancelled.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview

import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.MutableStateFlow

internal class AdWebViewVisibilityCollector(
    private val stateOfVisibilityFlow: State<Boolean>,
    private val mutableStateOfVisibility: MutableStateFlow<Boolean>,
) {
    suspend fun collect() {
        // snapshotFlow re-reads the State on each snapshot change and skips equal consecutive
        // values, so only distinct visibility changes are written.
        snapshotFlow { stateOfVisibilityFlow.value }.collect { visibility ->
            mutableStateOfVisibility.value = visibility
        }
    }
}
