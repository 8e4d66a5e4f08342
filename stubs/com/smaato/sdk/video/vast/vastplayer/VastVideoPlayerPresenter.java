// Stand-in for the Smaato SDK's VAST video player presenter (not served): only the members this
// project calls.
package com.smaato.sdk.video.vast.vastplayer;

import com.smaato.sdk.video.vast.widget.VastVideoAdPlayerView;

public class VastVideoPlayerPresenter {
    public static void ඪ(VastVideoAdPlayerView view) {
    }

    public static void ሸ(VastVideoAdPlayerView view) {
    }
}
