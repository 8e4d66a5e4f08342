/*
 * Builds and shows a custom-styled Toast when run. It replaces any previous toast held in the
 * shared ToastUtils.toast, inflates its own layout and applies the colours, gravity and offset
 * stored in ToastUtils. Every mode runs the same code.
 */
package app.tasks3;

import android.view.LayoutInflater;
import android.widget.Toast;

import music.tzh.zzyy.weezer.MainApplication;

import app.support.ToastUtils;

import app.ui.binding.ToastBinding;

/**
 * Runnable that shows the app's custom toast.
 */
public final class ToastTask implements Runnable {
    // Selects which call run() makes.
    public final int mode;
    public final Object message;
    public final int duration;

    public ToastTask(Object message, int duration, int mode) {
        this.mode = mode;
        this.message = message;
        this.duration = duration;
    }

    @Override
    public void run() {
        switch (mode) {
            default:
                // The message must be a CharSequence, or this cast throws ClassCastException.
                // Nothing here checks that the call is on the main thread.
                CharSequence charSequence = (CharSequence) this.message;
                int i = this.duration;
                // Cancel before ToastUtils.toast is reassigned below, so the cancel still reaches
                // the previous toast rather than the new one.
                ToastUtils.cancelToast();
                // makeText supplies the duration and base Toast. Its built-in text view is then
                // replaced by setView, which is why the text is set again on contentText.
                ToastUtils.toast = Toast.makeText(MainApplication.getContext(), charSequence, i);
                ToastBinding toastBindingInflate = ToastBinding.inflate(LayoutInflater.from(MainApplication.getContext()));
                ToastUtils.toast.setView(toastBindingInflate.rootView);
                toastBindingInflate.contentText.setText(charSequence);
                // The appearance is applied before setTextColor, because a text appearance can set
                // its own colour and would otherwise override ToastUtils.textColor.
                toastBindingInflate.contentText.setTextAppearance(android.R.style.TextAppearance);
                toastBindingInflate.contentText.setTextColor(ToastUtils.textColor);
                ToastUtils.toast.setGravity(ToastUtils.gravity, 0, ToastUtils.yOffsetPx);
                // Called after the other styling, so anything it sets on the text view takes
                // precedence.
                ToastUtils.applyToastStyle(toastBindingInflate.contentText);
                ToastUtils.toast.show();
                break;
        }
    }
}
