/*
 * Glide target for the blurred album cover that AlbumFragment loads, drawn as that fragment's page
 * background. When the image arrives, the root view takes the drawable, and the list and content
 * area get a translucent color over it. When the load is cleared, the root falls back to the main
 * color.
 */
package ui.playlist2;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.weezerlite.and.R;

public class AlbumBackgroundTarget extends CustomTarget<Drawable> {
    public final AlbumFragment fragment;

    public AlbumBackgroundTarget(AlbumFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
        // The load is tied to the application context and can finish after the view or attachment
        // is gone, so both callbacks skip the update unless binding and context still exist.
        if (fragment.binding != null && fragment.getContext() != null) {
            fragment.binding.rootView.setBackgroundColor(fragment.getContext().getColor(R.color.main_color));
        }
    }

    @Override
    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
        Drawable drawable = resource;
        if (fragment.binding != null && fragment.getContext() != null) {
            fragment.binding.rootView.setBackground(drawable);
            fragment.binding.recyclerView.setBackgroundColor(fragment.getContext().getColor(R.color.c_66141414));
            fragment.binding.contentBinding.rootView.setBackgroundColor(fragment.getContext().getColor(R.color.c_66141414));
        }
    }
}
