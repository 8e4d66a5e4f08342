/*
 * Requests music-stream audio focus and responds to focus changes by pausing and resuming the
 * shared PlayManager. On a permanent or transient loss, the listener pauses only if playback was
 * running and records that in pausedByFocusLoss. A later gain then resumes only playback that the
 * listener itself stopped.
 */
package app.dialog;

import android.content.Context;
import android.media.AudioManager;
import android.util.Log;

import music.tzh.zzyy.weezer.MainApplication;

public class AudioFocusManager2 {
    public AudioManager audioManager;
    /**
     * Set only when a focus loss paused active playback, and cleared on the next gain, so a
     * user-paused player is never restarted by a gain.
     */
    public boolean pausedByFocusLoss = false;

    public AudioManager.OnAudioFocusChangeListener focusListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
            Log.i("applog","onAudioFocusChange focusChange = "+focusChange);
            // Other changes, such as a loss that allows ducking, fall through both branches and
            // are only logged.
            if(focusChange == AudioManager.AUDIOFOCUS_LOSS ||
                    focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
                PlayManager.getInstance();
                if(PlayManager.getInstance().playing) {
                    pausedByFocusLoss = true;
                    PlayManager.getInstance().pause2();
                }
            } else if(focusChange == AudioManager.AUDIOFOCUS_GAIN ||
                    focusChange == AudioManager.AUDIOFOCUS_GAIN_TRANSIENT) {
                if(pausedByFocusLoss) {
                    pausedByFocusLoss = false;
                    PlayManager.getInstance().play2();
                }
            }
        }
    };

    public AudioFocusManager2() {
        audioManager = (AudioManager) MainApplication.getContext().getSystemService(
                Context.AUDIO_SERVICE);
    }

    public void requestFocus() {
        if(focusListener != null) {
            int status = audioManager.requestAudioFocus(focusListener,AudioManager.STREAM_MUSIC,
                    AudioManager.AUDIOFOCUS_GAIN);
            // A status of 1 is AudioManager.AUDIOFOCUS_REQUEST_GRANTED and logs true; any other
            // status logs false.
            Log.i("applog","requestAudioFocus="+(1 == status));
        }
    }
}
