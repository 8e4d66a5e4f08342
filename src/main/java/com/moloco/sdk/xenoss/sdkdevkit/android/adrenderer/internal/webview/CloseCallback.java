/*
 * A zero-argument close action that runs onClose only while canClose currently holds true.
 * Otherwise the call does nothing.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.flow.StateFlow;

public final class CloseCallback extends Lambda implements Function0 {
    public final StateFlow<Boolean> canClose;
    public final Function0<Unit> onClose;

    public CloseCallback(StateFlow<Boolean> state, Function0<Unit> function0) {
        super(0);
        this.canClose = state;
        this.onClose = function0;
    }

    @Override
    public final Object invoke() {
        StateFlow<Boolean> state = this.canClose;
        Function0<Unit> function0 = this.onClose;
        // The flow is read at call time, not at construction, so a permission granted after
        // creation is honoured. A false value makes invoke return Unit without calling onClose.
        if (state.getValue().booleanValue()) {
            function0.invoke();
        }
        return Unit.INSTANCE;
    }
}
