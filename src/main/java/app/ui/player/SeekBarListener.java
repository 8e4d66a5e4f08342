/*
 * Turns user drags on the player seek bar into seeks and swaps the thumb drawable while a drag is
 * in progress.
 */
package app.ui.player;

import android.widget.SeekBar;

import com.weezerlite.and.R;

import app.dialog.PlayManager;

public class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final PlayControlDialog fragment;

    public SeekBarListener(PlayControlDialog d) {
        this.fragment = d;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Programmatic progress updates are ignored, so setting the progress in code never seeks.
        if (fromUser) {
            // Progress is treated as a 0 to 100 percentage, so 25 with a duration of 200000 seeks
            // to 50000.
            long position = (long) (progress / 100f * PlayManager.getInstance().getDuration2());
            PlayManager.getInstance().seekTo(position);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        seekBar.setThumb(fragment.getContext().getDrawable(R.drawable.thumb_image));
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        seekBar.setThumb(fragment.getContext().getDrawable(R.mipmap.playpage_icon_dot_normal));
    }
}
