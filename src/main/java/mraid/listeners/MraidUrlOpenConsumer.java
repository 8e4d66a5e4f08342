/*
 * A Consumer tied to one MraidInteractor. Kind 0 passes the interactor and an
 * MraidInteractor.Callback to a static MraidInteractor method. Any other kind treats the value as
 * a URL string and calls handleUrlOpen on the interactor.
 */
package mraid.listeners;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;

public final class MraidUrlOpenConsumer implements Consumer {

    public final int kind;
    public final MraidInteractor interactor;

    public MraidUrlOpenConsumer(MraidInteractor interactor, int kind) {
        this.kind = kind;
        this.interactor = interactor;
    }

    @Override
    public void accept(Object value) {
        switch (this.kind) {
            case 0:
                MraidInteractor.ᗮ(this.interactor, (MraidInteractor.Callback) value);
                return;
            default:
                interactor.handleUrlOpen((String) value);
                return;
        }
    }
}
