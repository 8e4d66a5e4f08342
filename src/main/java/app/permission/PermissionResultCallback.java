/*
 * One callback serves two screens, chosen by kind: kind 6 casts the held fragment to
 * AddSongsFragment and loads device songs off the main thread, any other kind casts it to
 * PlaylistSubFragment and shows or hides its permission panel. Kind must match the fragment type,
 * or the cast throws ClassCastException.
 */
package app.permission;

import android.view.View;

import androidx.activity.result.ActivityResultCallback;

import java.util.Map;

import app.billing.ResultConsumer;
import app.youtube.ListenNowCallable;
import app.youtube.MusicResultConsumer;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import ui.playlist.AddSongsFragment;
import ui.playlist.PlaylistSongsCallback;
import ui.playlist.PlaylistSubFragment;

/**
 * Result of the audio permission request of the playlist screens. Granted means no permission in
 * the map was denied; the songs on the device are then loaded.
 */
public class PermissionResultCallback implements ActivityResultCallback<Map<String, Boolean>> {

    public final Object fragment;
    // 0: PlaylistSubFragment, 6: AddSongsFragment
    public final int kind;

    public PermissionResultCallback(PlaylistSubFragment fragment) {
        this(fragment, 0);
    }

    public PermissionResultCallback(Object fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Map<String, Boolean> result) {
        // An empty map contains no false, so it counts as granted.
        boolean granted = !result.containsValue(Boolean.FALSE);
        if (kind == 6) {
            AddSongsFragment addSongs = (AddSongsFragment) fragment;
            // A denial leaves the list empty.
            if (granted) {
                PlaylistSongsCallback callback = new PlaylistSongsCallback(addSongs);
                // The device songs are read on the io scheduler and delivered on the main thread,
                // to the callback through ResultConsumer with 4 or MusicResultConsumer with 5; the
                // subscription is kept in the fragment's disposables.
                addSongs.disposables.add(Observable.fromCallable(new ListenNowCallable(addSongs.getContext(), 1))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ResultConsumer(callback, 4), new MusicResultConsumer(callback, 5)));
            }
            // Returns so the PlaylistSubFragment cast below is never reached for kind 6.
            return;
        }
        PlaylistSubFragment playlist = (PlaylistSubFragment) fragment;
        if (granted) {
            playlist.binding.permissionLayout.root.setVisibility(View.GONE);
            playlist.loadLocalMusic();
        } else {
            playlist.binding.permissionLayout.root.setVisibility(View.VISIBLE);
        }
    }
}
