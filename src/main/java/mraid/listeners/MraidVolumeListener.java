/*
 * A change listener whose target is typed as Object and cast according to kind. Kinds 0 and 1
 * treat it as an MraidInteractor and pass an MraidAudioVolumeLevel or a List to static
 * MraidInteractor methods. Any other kind treats it as a NetworkStateMonitor and passes a Boolean.
 */
package mraid.listeners;

import com.smaato.sdk.core.network.NetworkStateMonitor;
import com.smaato.sdk.core.util.notifier.ChangeNotifier;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidAudioVolumeLevel;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;

import java.util.List;

public final class MraidVolumeListener implements ChangeNotifier.Listener {

    public final int kind;
    /**
     * Must match the kind given alongside it; a mismatched target throws ClassCastException on the
     * first value.
     */
    public final Object target;

    public MraidVolumeListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onNextValue(Object value) {
        switch (this.kind) {
            case 0:
                MraidInteractor.ঢ((MraidInteractor) this.target, (MraidAudioVolumeLevel) value);
                return;
            case 1:
                MraidInteractor.ᔀ((MraidInteractor) this.target, (List) value);
                return;
            default:
                NetworkStateMonitor.Ԫ((NetworkStateMonitor) this.target, (Boolean) value);
                return;
        }
    }
}
