/*
 * Glide target for a PlaylistSubFragment. A loaded drawable becomes the root background, and the
 * recycler and header get the c_66141414 color over it. When the load is cleared, the root is
 * painted with main_color.
 */
package ui.playlist;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weezerlite.and.R;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public class CoverArtTarget extends CustomTarget<Drawable> {

    public final PlaylistSubFragment holder;

    public CoverArtTarget(PlaylistSubFragment holder) {
        this.holder = holder;
    }

    @Override
    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
        Drawable drawable = resource;
        // Glide can deliver after the view is destroyed or the fragment is detached, so binding
        // and context are checked before any view is touched.
        if (holder.binding != null && holder.getContext() != null) {
            holder.binding.root.setBackground(drawable);
            holder.binding.recyclerview.setBackgroundColor(holder.getContext().getColor(R.color.c_66141414));
            com.mbridge.msdk.video.bt.a.BackgroundPainter.paint(holder, R.color.c_66141414, holder.binding.headerRecycle.root);
        }
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
        if (holder.binding != null && holder.getContext() != null) {
            com.mbridge.msdk.video.bt.a.BackgroundPainter.paint(holder, R.color.main_color, holder.binding.root);
        }
    }
}
