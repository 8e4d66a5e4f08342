package app.verify.ui;

import android.Manifest;
import android.os.Build;
import android.view.View;

import app.music.renderer.MusicUtils;

/**
 * Runs a moment after the user comes back from the app-settings screen: with the audio
 * permission now granted the music tabs are built, otherwise the permission panel stays.
 */
public class AlbumFragment implements Runnable {

    public final VerifyHomeFragment fragment;

    public AlbumFragment(VerifyHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // Same permission choice as VerifyHomeFragment.onCreateView.
        String[] permissions = Build.VERSION.SDK_INT >= 33 ?
                new String[]{Manifest.permission.READ_MEDIA_AUDIO} :
                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
        if (MusicUtils.hasPermissions(fragment.getContext(), permissions)) {
            fragment.setupContent();
        } else {
            fragment.binding.includedContent.root.setVisibility(View.VISIBLE);
        }
    }
}
