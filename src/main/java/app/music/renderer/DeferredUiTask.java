package app.music.renderer;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.mediation.AudioFocusController;
import app.support.ToastUtils;

import com.inmobi.media.i5;
import com.smaato.sdk.video.vast.vastplayer.VideoPlayerView;
import com.weezerlite.and.R;

import io.bidmachine.media3.exoplayer.AudioFocusManager;

import java.util.Objects;

import music.tzh.zzyy.weezer.MainApplication;

import androidx.viewbinding.ViewBindings;

/**
 * Bundles a payload and an int so one Runnable class can be posted for several callbacks.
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
      // Payload must match the case's type, or the cast throws ClassCastException.
      case 0:
        ((BillingTask.Step) payload).execute(value);
        break;
      case 1:
        AudioFocusController.FocusChangeHandler handler = (AudioFocusController.FocusChangeHandler) payload;
        int focusChange = value;

        AudioFocusController controller = handler.outer;
        Objects.requireNonNull(controller);
        // Value is an audio focus change code: -3 can duck, -2 is a transient loss, -1 is a loss
        // and 1 is a gain.
        switch (focusChange) {
            case -3:
            case -2:
                // A -3 also pauses when controller.player.ర equals 1.
                boolean shouldPause = focusChange == -2 || (controller.player != null && controller.player.ર == 1);
                if (shouldPause) {
                    controller.setVolume(0);
                    controller.setState(2);
                } else {
                    controller.setState(3);
                }
                break;
            case -1:
                controller.setVolume(-1);
                controller.pause();
                break;
            // 0 and unknown codes are only logged.
            case 0:
            default:
                Log.w("AudioFocusManager", "Unknown focus change type: " + focusChange);
                break;
            case 1:
                controller.setState(1);
                controller.setVolume(1);
                break;
        }
        break;
      case 2:
        i5.a((i5) this.payload, this.value);
        break;
      case 3:
        VideoPlayerView.ᅛ((VideoPlayerView) this.payload, this.value);
        break;
      case 4:
        AudioFocusManager.u1414_2.ᐔ((AudioFocusManager.u1414_2) this.payload, this.value);
        break;
      default:
        // Any type outside 0-4 shows a toast. Payload must be a String and value the Toast
        // duration.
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
