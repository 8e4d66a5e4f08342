package app.music.renderer;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.support.ToastUtils;

import com.weezerlite.and.R;

import music.tzh.zzyy.weezer.MainApplication;

import androidx.viewbinding.ViewBindings;

/**
 * Bundles a payload and an int so one Runnable class can be posted for several callbacks.
 * (The first commit merged library runnables into this class as types 0 to 4; nothing posted
 * them, and they are left out.)
 */
public final class DeferredUiTask implements Runnable {
  public final Object payload;
  // Selects which action is run with payload and value.
  public final int type;
  public final int value;

  /**
   * The constructor takes type last, unlike the field order.
   */
  public DeferredUiTask(Object payload, int value, int type) {
    this.type = type;
    this.payload = payload;
    this.value = value;
  }

  @Override
  public final void run() {
    switch (type) {
      default:
        // Every type shows a toast. Payload must be a String and value the Toast duration.
        String message = (String) payload;
        int duration = value;
        // Cancels the previous toast first, so only one is shown.
        ToastUtils.cancelToast();
        ToastUtils.toast = Toast.makeText(MainApplication.getContext(), message, duration);
        View view = LayoutInflater.from(MainApplication.getContext()).inflate(R.layout.layout_toast_custom, null, false);
        // i tracks the ID being looked up, so the exception names the view that is missing.
        int i = R.id.iv_icon;
        AppCompatImageView ivIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_icon);
        if (ivIcon != null) {
          i = R.id.tv_content;
          AppCompatTextView tvContent = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_content);
          if (tvContent != null) {
            LinearLayout rootView = (LinearLayout) view;
            ToastUtils.toast.setView(rootView);
            tvContent.setText(message);
            ToastUtils.toast.setGravity(ToastUtils.gravity, 0, ToastUtils.yOffsetPx);
            ToastUtils.applyToastStyle(tvContent);
            ToastUtils.toast.show();
            return;
          }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
  }
}
