/*
 * Refresh-button listener that, when online, hands a spinning icon animator to the home adapter to
 * reload with animation, and otherwise just shows a refresh-error toast.
 */
package app.download.ui;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.weezerlite.and.R;

import app.music.adapter.HomeAdapter;
import app.support.ToastUtils;
import app.support.MiscUtils;

public class RefreshClickListener implements View.OnClickListener {
    /**
     * Its animator field is filled on the first click and reused by later clicks.
     */
    public final SongListHolder refreshable;
    public final Context context;
    public final HomeAdapter controller;

    public RefreshClickListener(SongListHolder refreshable, Context context, HomeAdapter controller) {
        this.refreshable = refreshable;
        this.context = context;
        this.controller = controller;
    }

    @Override
    public void onClick(View v) {
        if (!MiscUtils.isNetworkConnected(context)) {
            ToastUtils.showToastMessage(context.getString(R.string.refresh_error), Toast.LENGTH_SHORT);
            return;
        }
        if (refreshable.animator == null) {
            // Rotates the holder's icon from 0 to 359 degrees, repeating without end at one turn
            // per second.
            refreshable.animator = ObjectAnimator.ofFloat(refreshable.binding.icon,
                    "rotation", 0, 359);
            refreshable.animator.setRepeatCount(-1);
            refreshable.animator.setDuration(1000);
            com.anythink.basead.ui.animplayerview.redpacket.SpinnerSpeed.setEven(refreshable.animator);
        }
        // Passes true and the shared animator; this listener never starts the animator itself.
        controller.loadWithAnimation(true, refreshable.animator);
    }
}
