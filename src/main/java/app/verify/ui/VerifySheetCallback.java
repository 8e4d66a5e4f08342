/*
 * Ties a PlayControlDialog's bottom sheet to the host VerifyActivity's back handling. Sliding the
 * sheet to offset zero, or hiding it, calls onBackPressed. The activity cast throws if the dialog
 * is hosted by a different activity.
 */
package app.verify.ui;

import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import music.tzh.zzyy.weezer.verify.VerifyActivity;

public class VerifySheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final PlayControlDialog fragment;
    public VerifySheetCallback(PlayControlDialog fragment){
        this.fragment = fragment;
    }

    @Override
    public void onSlide(@NonNull View bottomSheet, float slideOffset) {
        Log.i("ttzzhh", "behavior  slideOffset ="+slideOffset);
        // abs(offset) <= 0 holds only when the offset is exactly zero. Example: 0.0 triggers back
        // and forces the sheet collapsed, while -0.01 or 0.5 does nothing.
        if(Math.abs(slideOffset)<=0f){
            ((VerifyActivity) fragment.getActivity()).onBackPressed();
            fragment.behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    @Override
    public void onStateChanged(@NonNull View bottomSheet, int newState) {
        Log.i("ttzzhh", "behavior  state ="+newState);
        // Hiding the sheet by dragging or by setState both go back, without forcing a collapse.
        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            ((VerifyActivity) fragment.getActivity()).onBackPressed();
        }
    }
}
