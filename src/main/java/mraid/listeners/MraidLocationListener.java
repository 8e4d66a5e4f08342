/*
 * A change listener tied to one MraidInteractor. For kind 0 each new value is passed on as
 * MraidLocationProperties; for any other kind it is passed on as a Rect. Both go with the
 * interactor to a static MraidInteractor method. A value of the wrong type for the kind throws
 * ClassCastException.
 */
package mraid.listeners;

import android.graphics.Rect;

import com.smaato.sdk.core.util.notifier.ChangeNotifier;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidLocationProperties;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;

public final class MraidLocationListener implements ChangeNotifier.Listener {

    public final int kind;
    public final MraidInteractor interactor;

    public MraidLocationListener(MraidInteractor interactor, int kind) {
        this.kind = kind;
        this.interactor = interactor;
    }

    @Override
    public void onNextValue(Object value) {
        switch (this.kind) {
            case 0:
                MraidInteractor.А(this.interactor, (MraidLocationProperties) value);
                return;
            default:
                MraidInteractor.ϣ(this.interactor, (Rect) value);
                return;
        }
    }
}
