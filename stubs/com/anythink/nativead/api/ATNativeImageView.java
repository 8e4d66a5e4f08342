// Stand-in for ATNativeImageView of TopOn/AnyThink (TopOn/AnyThink is not served): a plain image
// view in the native ad template.
package com.anythink.nativead.api;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ATNativeImageView extends ImageView {
    public ATNativeImageView(Context context) {
        super(context);
    }

    public ATNativeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
