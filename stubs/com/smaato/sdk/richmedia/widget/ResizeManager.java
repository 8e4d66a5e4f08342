// Stand-in for the Smaato SDK's MRAID resize manager (not served): only the members this project calls.
package com.smaato.sdk.richmedia.widget;

import android.view.View;

public class ResizeManager {
    public ClosableView ሸ;

    public interface Listener {
        void onResizeFailed(String reason);

        void onCloseClicked(View closeButton);
    }
}
