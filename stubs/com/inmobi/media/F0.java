// Stand-in for the InMobi SDK's internal class F0 (minified name; not served): only the members
// this project calls.
package com.inmobi.media;

import android.animation.ValueAnimator;
import android.view.View;

public class F0 {
    public static void a(c7 layoutParams, View view, ValueAnimator animation) {
    }
}
