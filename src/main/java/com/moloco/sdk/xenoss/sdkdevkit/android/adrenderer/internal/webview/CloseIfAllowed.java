/*
 * Wraps a close handler so that it runs only when a boolean StateFlow is true at the moment of
 * invocation.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.flow.StateFlow;

public final class CloseIfAllowed extends Lambda implements Function0 {
    public final StateFlow<Boolean> canClose;
    public final Function0<Unit> onClose;

    public CloseIfAllowed(StateFlow<Boolean> state, Function0<Unit> function0) {
        super(0);
        this.canClose = state;
        this.onClose = function0;
    }

    @Override
    public final Object invoke() {
        StateFlow<Boolean> state = this.canClose;
        Function0<Unit> function0 = this.onClose;
        // When the flow is false the handler is neither queued nor retried. The call is dropped
        // and Unit is returned.
        if (state.getValue().booleanValue()) {
            function0.invoke();
        }
        return Unit.INSTANCE;
    }
}
