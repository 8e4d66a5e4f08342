// Stand-in for the Smaato SDK's system media player (not served): only the members this project calls.
package com.smaato.sdk.video.vast.vastplayer.system;

import android.media.MediaPlayer;

public class SystemMediaPlayer {
    // The error is not handled here: the player goes on to its own error handling.
    public static boolean ᓩ(SystemMediaPlayer player, MediaPlayer mediaPlayer, int what, int extra) {
        return false;
    }
}
