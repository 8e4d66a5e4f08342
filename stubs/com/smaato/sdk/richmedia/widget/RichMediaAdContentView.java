// Stand-in for the Smaato SDK's rich media ad view (not served): only the members this project calls.
package com.smaato.sdk.richmedia.widget;

import android.content.Context;

import com.smaato.sdk.core.ui.AdContentView;

public abstract class RichMediaAdContentView extends AdContentView {
    protected RichMediaAdContentView(Context context) {
        super(context);
    }
}
