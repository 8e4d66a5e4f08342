// Stand-in for the Smaato SDK's video player view (not served): only the members this project calls.
package com.smaato.sdk.video.vast.vastplayer;

public interface VideoPlayerView {
    void setVideoPlayerPresenter(u52a_2 presenter);

    void changeMuteIcon(boolean muted);
}
