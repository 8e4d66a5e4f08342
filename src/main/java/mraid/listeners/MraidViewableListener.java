/*
 * A change listener tied to one MraidInteractor. For kind 0 each value is passed on as a Rect; for
 * any other kind it is passed on as a Boolean. Both go with the interactor to a static
 * MraidInteractor method.
 */
package mraid.listeners;

import android.graphics.Rect;

import com.smaato.sdk.core.util.notifier.ChangeNotifier;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;

public final class MraidViewableListener implements ChangeNotifier.Listener {

    public final int kind;
    public final MraidInteractor interactor;

    public MraidViewableListener(MraidInteractor interactor, int kind) {
        this.kind = kind;
        this.interactor = interactor;
    }

    @Override
    public void onNextValue(Object value) {
        switch (this.kind) {
            case 0:
                MraidInteractor.ଅ(this.interactor, (Rect) value);
                return;
            default:
                MraidInteractor.ʺ(this.interactor, (Boolean) value);
                return;
        }
    }
}
