// Stand-in for the Kwai Ads SDK's internal class oa (minified name; not served): only the members
// this project calls.
package com.kwai.network.expression;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.FrameLayout;

public class oa {
    public static void a(FrameLayout.LayoutParams layoutParams, View view, ValueAnimator animation) {
    }
}
