/*
 * Shows toasts from any thread: every show method wraps the text in a ToastTask and posts it to a
 * handler on the main looper, so the toast work runs on the UI thread. Resource ids are resolved
 * to text on the caller's thread before posting. The static fields hold shared style settings.
 * applyToastStyle applies them to the current toast's view and needs toast to be set first.
 */
package app.support;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import music.tzh.zzyy.weezer.MainApplication;

import app.tasks3.ToastTask;

public class ToastUtils {
    /**
     * Bound to the main looper, so posted tasks run on the UI thread whatever thread posts them.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static Toast toast;
    public static int gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
    
    /**
     * 30 dp converted to pixels and rounded to the nearest pixel. At density 2.625 this is 78.75 +
     * 0.5, truncated to 79.
     */
    public static int yOffsetPx = (int) (DensityUtils.density * 30 + 0.5);
    /**
     * backgroundColor, backgroundResId and textColor start at values that applyToastStyle compares
     * against to mean "not set".
     */
    public static int backgroundColor = 0xFEFFFFFF;
    public static int backgroundResId = 0xFFFFFFFF;
    public static int textColor = 0xFEFFFFFF;

    /**
     * Clearing the reference makes a repeated call do nothing until a new toast is assigned.
     */
    public static void cancelToast() {
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
    }

    public static void showToastAsync(final String message, final int duration) {
        mainHandler.post(new ToastTask(message, duration, 1));
    }

    public static void showResourceMessage(final int message, int duration) {
        String text = MainApplication.getContext().getResources().getText(message).toString();
        mainHandler.post(new ToastTask(text, duration, 1));
    }

    public static void showResourceText(int resId) {
        // Duration 0 is the value of Toast.LENGTH_SHORT.
        showToastText(MainApplication.getContext().getResources().getText(resId).toString(), 0);
    }

    /**
     * A set background resource takes precedence. Otherwise a set color tints whichever background
     * drawables exist. When both the view and the text have drawables, the text background is made
     * transparent so only one tinted layer shows. With neither drawable the color is painted
     * directly. Reads toast, so it must be non-null.
     */
    public static void applyToastStyle(TextView textView) {
        View v = toast.getView();
        if (backgroundResId != 0xFFFFFFFF) {
            v.setBackgroundResource(backgroundResId);
            textView.setBackgroundColor(Color.TRANSPARENT);
        } else {
            if (backgroundColor != 0xFEFFFFFF) {
                Drawable drawable = v.getBackground();
                Drawable textDrawable = textView.getBackground();

                if (drawable != null && textDrawable != null) {
                    // SRC_IN keeps the drawable's shape and alpha and replaces its color.
                    drawable.setColorFilter(new PorterDuffColorFilter(backgroundColor, PorterDuff.Mode.SRC_IN));
                    textView.setBackgroundColor(Color.TRANSPARENT);
                } else if (drawable != null) {
                    drawable.setColorFilter(new PorterDuffColorFilter(backgroundColor, PorterDuff.Mode.SRC_IN));

                } else if (textDrawable != null) {
                    textDrawable.setColorFilter(new PorterDuffColorFilter(backgroundColor, PorterDuff.Mode.SRC_IN));
                } else {
                    v.setBackgroundColor(backgroundColor);
                }
            }
        }
    }

    public static void showToastText(CharSequence message, int toastDuration) {
        mainHandler.post(new ToastTask(message, toastDuration, 1));
    }

    public static void showToastMessage(final String message, int toastDuration) {
        mainHandler.post(new ToastTask(message, toastDuration, 1));
    }

}
