// Stand-in for the Smaato SDK's ad content view (not served): only the members this project calls.
package com.smaato.sdk.core.ui;

import android.content.Context;
import android.widget.FrameLayout;

public abstract class AdContentView extends FrameLayout {
    protected AdContentView(Context context) {
        super(context);
    }

    public abstract void destroy();
}
