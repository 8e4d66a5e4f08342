/*
 * A Consumer bound to one stored string. Kind 0 passes the string and an MraidInteractor.Callback
 * to a static MraidInteractor method. Any kind other than 0 or 1 passes the string and a
 * VastElementPresenter to a static VastElementView method.
 */
package mraid.listeners;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenter;
import com.smaato.sdk.video.vast.widget.element.VastElementView;

public final class MraidElementConsumer implements Consumer {

    public final int kind;
    public final String value;

    public MraidElementConsumer(String value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public void accept(Object value) {
        switch (this.kind) {
            case 0:
                MraidInteractor.ᅛ(this.value, (MraidInteractor.Callback) value);
                return;
            // Here the incoming value is itself a Consumer and receives the stored string, so data
            // flows the other way.
            case 1:
                String temp_value = this.value;
                ((Consumer) value).accept(temp_value);
                return;
            default:
                VastElementView.ሸ(this.value, (VastElementPresenter) value);
                return;
        }
    }
}
