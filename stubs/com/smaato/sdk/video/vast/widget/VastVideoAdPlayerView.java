// Stand-in for the Smaato SDK's VAST video ad view (not served): only the members this project calls.
package com.smaato.sdk.video.vast.widget;

import com.smaato.sdk.video.vast.vastplayer.VideoPlayerView;

public class VastVideoAdPlayerView {
    public void showProgressIndicator(boolean show) {
    }

    public static void ᐔ(VideoPlayerView view) {
    }
}
