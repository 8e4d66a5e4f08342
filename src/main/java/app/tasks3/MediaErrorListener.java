/*
 * An adapter for MediaPlayer.OnErrorListener that sends each playback error to one of two player
 * wrappers chosen by mode. It returns that wrapper's answer unchanged.
 */
package app.tasks3;

import android.media.MediaPlayer;

import com.inmobi.media.f8;
import com.smaato.sdk.video.vast.vastplayer.system.SystemMediaPlayer;

public final class MediaErrorListener implements MediaPlayer.OnErrorListener {
    // Selects which call onError() makes.
    public final int mode;
    public final Object target;

    public MediaErrorListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        switch (mode) {
            case 0:
                // Per the MediaPlayer contract, returning false here makes the player also call
                // its OnCompletionListener. The delegate's boolean therefore decides whether
                // playback is treated as completed.
                return f8.a((f8) this.target, mp, what, extra);
            default:
                return SystemMediaPlayer.ᓩ((SystemMediaPlayer) this.target, mp, what, extra);
        }
    }
}
