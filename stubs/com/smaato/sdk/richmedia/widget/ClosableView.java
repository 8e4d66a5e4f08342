// Stand-in for the Smaato SDK's closable ad view (not served): only the members this project calls.
package com.smaato.sdk.richmedia.widget;

import android.view.View;

public interface ClosableView {
    View getCloseButton();

    interface OnCloseClickListener {
        void onCloseClick();
    }
}
