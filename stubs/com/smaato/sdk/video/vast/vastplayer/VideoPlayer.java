// Stand-in for the Smaato SDK's video player (not served): only the members this project calls.
package com.smaato.sdk.video.vast.vastplayer;

public interface VideoPlayer {
    float getCurrentVolume();

    void setVolume(float volume);

    void stop();

    void release();
}
