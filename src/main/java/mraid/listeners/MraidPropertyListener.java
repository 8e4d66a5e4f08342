/*
 * A change listener tied to one MraidInteractor. Kind 0 passes each value as an
 * MraidAppOrientation and kind 1 passes it as a state-machine State, each with the interactor, to
 * a static MraidInteractor method. Any other kind treats the value as MraidOrientationProperties.
 */
package mraid.listeners;

import com.smaato.sdk.core.util.notifier.ChangeNotifier;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidAppOrientation;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidOrientationProperties;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidStateMachineFactory;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;

public final class MraidPropertyListener implements ChangeNotifier.Listener {

    public final int kind;
    public final MraidInteractor interactor;

    public MraidPropertyListener(MraidInteractor interactor, int kind) {
        this.kind = kind;
        this.interactor = interactor;
    }

    @Override
    public void onNextValue(Object value) {
        switch (this.kind) {
            case 0:
                MraidInteractor.ᚾ(this.interactor, (MraidAppOrientation) value);
                return;
            case 1:
                MraidInteractor.ሸ(this.interactor, (MraidStateMachineFactory.State) value);
                return;
            // Unlike the other kinds, this branch calls an instance method on the interactor
            // instead of a static one.
            default:
                interactor.handleOrientationPropertiesChange((MraidOrientationProperties) value);
                return;
        }
    }
}
