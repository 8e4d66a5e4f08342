package com.mbridge.msdk.video.bt.a;

import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * The app's own helper (filed under an ad SDK's package): paints a view of the playlist page's
 * background with a colour resource, read through the fragment's context.
 */
public final class BackgroundPainter {

    public static void paint(Fragment fragment, int colorRes, View view) {
        view.setBackgroundColor(fragment.getContext().getColor(colorRes));
    }
}
