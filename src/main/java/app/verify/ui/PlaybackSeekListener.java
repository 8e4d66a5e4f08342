/*
 * Seek bar listener that turns progress changes made by the user into a player seek; progress set
 * from code is ignored.
 */
package app.verify.ui;

import android.widget.SeekBar;

import app.dialog.PlayManager;

public class PlaybackSeekListener implements SeekBar.OnSeekBarChangeListener {

    public PlaybackSeekListener(PlayControlDialog playControlDialog) {
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) {
            // Progress is treated as a percentage from 0 to 100: for example, progress 25 with a
            // duration of 200000 gives 0.25 × 200000 = 50000 as the seek position.
            float progressRatio = progress / 100.0f;
            long duration = PlayManager.getInstance().getDuration2();

            long newPosition = (long) (progressRatio * duration);
            PlayManager.getInstance().seekTo(newPosition);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
