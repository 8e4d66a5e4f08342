package app.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.image.ImageTarget;
import app.image.transition.ImageTransition;
import app.ui.binding.YoutubeMoreDialogBinding;

/**
 * Image target that paints the sheet's root view with the loaded image.
 */
public class BackgroundTarget extends ImageTarget {
    // 字段

    public final YoutubeMoreDialogBinding holder;
    public final Context context;

    // 构造器

    public BackgroundTarget(YoutubeMoreDialogBinding holder, Context context) {
        this.holder = holder;
        this.context = context;
    }

    @Override
    public void setBackgroundDrawable(@NonNull Object d, @Nullable ImageTransition transition) {
        if (holder != null) {
            // The loaded object must be a Drawable, or the cast throws.
            holder.rootView.setBackground((Drawable) d);
        }
    }

    @Override
    public void clearBackground(@Nullable Drawable drawable) {
        if (holder != null && context != null) {
            // When the image is cleared, falls back to main_color; this needs both holder and
            // context.
            holder.rootView.setBackgroundColor(context.getColor(com.weezerlite.and.R.color.main_color));
        }
    }

}
