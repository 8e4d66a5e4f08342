/*
 * Routes the player bottom sheet's collapse and hide events to MainActivity's back handling,
 * logging each slide offset and new state as it goes.
 */
package app.ui.player;

import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import music.weezer.ui.MainActivity;

public class SheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    /**
     * Dialog that supplies the host activity and the sheet behaviour.
     */
    public final PlayControlDialog fragment;

    public SheetCallback(PlayControlDialog d) {
        this.fragment = d;
    }

    @Override
    public void onSlide(@NonNull View view, float slideOffset) {
        Log.i("ttzzhh", "behavior  slideOffset =" + slideOffset);
        // Fires only at a slideOffset of exactly zero. Back handling runs through MainActivity
        // first, then the behaviour is set to STATE_COLLAPSED.
        if (Math.abs(slideOffset) <= 0 && fragment.getActivity() != null && fragment.getActivity() instanceof MainActivity) {
            ((MainActivity) fragment.getActivity()).onBackPressed();
            fragment.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    @Override
    public void onStateChanged(@NonNull View view, int newState) {
        Log.i("ttzzhh", "behavior  state =" + newState);
        // Both callbacks need the host to be MainActivity, so under any other activity the sheet
        // moves without triggering back handling.
        if (newState == BottomSheetBehavior.STATE_HIDDEN && fragment.getActivity() != null && fragment.getActivity() instanceof MainActivity) {
            ((MainActivity) fragment.getActivity()).onBackPressed();
        }
    }
}
