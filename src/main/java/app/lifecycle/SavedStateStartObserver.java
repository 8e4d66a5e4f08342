/*
 * Keeps a flag on the given saved-state object in step with its owner's lifecycle: ON_START sets ᓩ
 * to true, ON_STOP sets it to false, and every other event leaves it unchanged.
 */
package app.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class SavedStateStartObserver implements LifecycleEventObserver {
    public final androidx.savedstate.u1414_2 savedState;

    public SavedStateStartObserver(androidx.savedstate.u1414_2 savedState) {
        this.savedState = savedState;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        androidx.savedstate.u1414_2 current = this.savedState;
        if (event == Lifecycle.Event.ON_START) {
            current.ᓩ = true;
        } else if (event == Lifecycle.Event.ON_STOP) {
            current.ᓩ = false;
        }
    }
}
