// Stand-in for the Smaato SDK's VAST video player (not served): only the members this project calls.
package com.smaato.sdk.video.vast.vastplayer;

public class VastVideoPlayer {
    public interface EventListener {
        void onAdClick();

        void onAdError();

        void onClose();

        void onCompanionShown();

        void onComplete();

        void onMute();

        void onUnmute();

        void onPaused();

        void onResumed();

        void onSkipped();

        void onVideoImpression();
    }
}
