/*
 * Glide target that paints a loaded drawable as the background of a more-options dialog's root
 * view. When Glide clears the load, it falls back to the app's main color.
 */
package app.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import app.ui.binding.YoutubeMoreDialogBinding;

public class BackgroundTarget extends CustomTarget<Drawable> {
    // 字段

    public final YoutubeMoreDialogBinding holder;
    public final Context context;

    // 构造器

    public BackgroundTarget(YoutubeMoreDialogBinding holder, Context context) {
        this.holder = holder;
        this.context = context;
    }

    @Override
    public void onResourceReady(@NonNull Drawable d, @Nullable Transition<? super Drawable> transition) {
        // A null binding turns this callback into a no-op instead of a crash.
        if (holder != null) {
            holder.rootView.setBackground(d);
        }
    }

    @Override
    public void onLoadCleared(@Nullable Drawable drawable) {
        // The fallback color is resolved through the context, so both the binding and the context
        // must be present.
        if (holder != null && context != null) {
            holder.rootView.setBackgroundColor(context.getColor(com.weezerlite.and.R.color.main_color));
        }
    }

}
