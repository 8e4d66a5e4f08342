// Stand-in for the Smaato SDK's video player presenter (minified name; not served): only the
// members this project calls.
package com.smaato.sdk.video.vast.vastplayer;

import java.lang.ref.WeakReference;

public class u52a_2 {
    public VideoPlayer ᐔ;
    public WeakReference<VideoPlayerView> ᏽ = new WeakReference<>(null);
    public u1414_2 ʨ;
    public Object ࠈ;

    public interface u1414_2 {
        void onVideoCompleted();

        void onVideoPaused();

        void onVideoResumed();

        void onVideoSkipped();

        void ᓩ(int error);
    }
}
