package ui.playlist2;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weezerlite.and.R;

/**
 * Paints the album fragment's background from the loaded cover drawable.
 */
public class AlbumBackgroundTarget extends ub9f.u13fd_2 {
    public final AlbumFragment fragment;

    public AlbumBackgroundTarget(AlbumFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void ᏽ(@Nullable Drawable placeholder) {
        // The load can finish after the fragment has lost its view or context, so both are
        // checked.
        if (fragment.binding != null && fragment.getContext() != null) {
            fragment.binding.rootView.setBackgroundColor(fragment.getContext().getColor(R.color.main_color));
        }
    }

    @Override
    public void ᓩ(@NonNull Object resource, @Nullable u1467.u52a_2 transition) {
        // The request that uses this target is built for Drawable, so the cast holds.
        Drawable drawable = (Drawable) resource;
        if (fragment.binding != null && fragment.getContext() != null) {
            fragment.binding.rootView.setBackground(drawable);
            fragment.binding.recyclerView.setBackgroundColor(fragment.getContext().getColor(R.color.c_66141414));
            fragment.binding.contentBinding.rootView.setBackgroundColor(fragment.getContext().getColor(R.color.c_66141414));
        }
    }
}
