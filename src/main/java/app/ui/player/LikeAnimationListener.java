/*
 * Swaps the like icon for the PAG like animation while it plays. The icon is hidden at the start,
 * and at the end the animation view is hidden and the icon returns showing the selected image.
 */
package app.ui.player;

import android.view.View;

import com.weezerlite.and.R;

import org.libpag.PAGView;

public class LikeAnimationListener implements PAGView.PAGViewListener {
    public final PlayControlDialog fragment;

    public LikeAnimationListener(PlayControlDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(PAGView view) {
        fragment.binding.playerLikeAnim.setVisibility(View.GONE);
        fragment.binding.likeIcon.setVisibility(View.VISIBLE);
        fragment.binding.likeIcon.setImageResource(R.mipmap.icon_24_like_selected);
    }

    @Override
    public void onAnimationStart(PAGView view) {
        fragment.binding.likeIcon.setVisibility(View.GONE);
    }

    /**
     * Cancel, repeat and update are ignored.
     */
    @Override
    public void onAnimationCancel(PAGView view) {
    }

    @Override
    public void onAnimationRepeat(PAGView view) {
    }

    @Override
    public void onAnimationUpdate(PAGView view) {
    }
}
