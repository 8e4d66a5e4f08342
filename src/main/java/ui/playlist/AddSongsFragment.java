/*
 * Shows the tracks of a source playlist in a grid whose adapter is built for a target playlist.
 * onCreate reads both PlaylistData objects from the arguments. onCreateView then binds the layout,
 * wires the adapter, and picks a loader from the source's type index. Each loader runs off the
 * main thread and delivers on it, where its observer replaces the adapter's items. Every
 * subscription is held in one CompositeDisposable that onDestroyView clears. Case 1 first checks
 * an audio read permission and, without it, asks through the permission launcher instead of
 * loading.
 */
package ui.playlist;

import android.Manifest;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;

import com.weezerlite.and.R;

import java.util.List;

import music.tzh.zzyy.weezer.bean.PlaylistData;

import app.ui2.BaseFragment;
import app.ui.binding.EmptyLayoutBinding;
import app.ui.binding.GridListBinding;
import app.ui.binding.PermissionBinding;
import app.ui.binding.ProfileBinding;
import app.callback4.ListCallback;
import app.callback4.ResultObserver;
import app.music.adapter.PlaylistSongsAdapter;
import app.music.renderer.MusicUtils;
import androidx.activity.result.contract.ActivityResultContracts;
import app.permission.PermissionResultCallback;
import app.youtube.ListenNowCallable;
import app.youtube.LikedMusicCallable;
import app.youtube.LocalCacheLoader;
import app.youtube.MusicRequests;
import app.youtube.MusicResultConsumer;
import app.youtube.YoutubeMusicSuccessConsumer;
import app.billing.ResultConsumer;
import androidx.viewbinding.ViewBindings;
import types.PlaylistTypes;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class AddSongsFragment extends BaseFragment {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Assigned in onCreateView only after every required child view is found; until then it is
     * null.
     */
    public ProfileBinding binding;

    /**
     * Holds every load started in onCreateView so that onDestroyView can stop them together.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Created anew for each view; the change listener and all loaders below write to it.
     */
    public PlaylistSongsAdapter adapter;

    /**
     * playlistData decides which tracks are loaded and supplies the header text; targetPlaylist is
     * only handed to the adapter.
     */
    public PlaylistData playlistData;
    public PlaylistData targetPlaylist;

    /**
     * Registered as a field initializer because activity-result launchers must be registered
     * before the fragment is created. The grant result goes to a PermissionResultCallback built
     * with this fragment and the value 6.
     */
    public ActivityResultLauncher<String[]> permissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new PermissionResultCallback(this, 6));

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws IllegalStateException when no arguments were set. A missing key
        // yields null, which then fails at playlistData.name in onCreateView.
        playlistData = requireArguments().getParcelable("PlaylistData.PlaylistData");
        targetPlaylist = requireArguments().getParcelable("Target.PlaylistData.PlaylistData");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_playlist_add_songs_sub, container, false);

        // bind the layout's child views, remembering the first one that is missing
        ProfileBinding bound = null;
        // missingId is advanced before each lookup, so when a lookup returns null it already names
        // that view; if header_back is absent, missingId is R.id.header_back.
        int missingId = R.id.empty_layout;
        View emptyView = ViewBindings.findChildViewById(view, R.id.empty_layout);
        if (emptyView != null) {
            EmptyLayoutBinding emptyLayoutBinding = new EmptyLayoutBinding((LinearLayout) emptyView);
            missingId = R.id.grid_view;
            View gridView = ViewBindings.findChildViewById(view, R.id.grid_view);
            if (gridView != null) {
                GridListBinding gridListBinding = GridListBinding.bind(gridView);
                missingId = R.id.header_back;
                AppCompatImageView headerBack = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.header_back);
                if (headerBack != null) {
                    missingId = R.id.header_done;
                    AppCompatTextView headerDone = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.header_done);
                    if (headerDone != null) {
                        missingId = R.id.header_layout;
                        LinearLayout headerLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.header_layout);
                        if (headerLayout != null) {
                            missingId = R.id.header_title;
                            AppCompatTextView headerTitle = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.header_title);
                            if (headerTitle != null) {
                                missingId = R.id.permission_layout;
                                View permissionView = ViewBindings.findChildViewById(view, R.id.permission_layout);
                                if (permissionView != null) {
                                    PermissionBinding permissionBinding = PermissionBinding.bind(permissionView);
                                    bound = new ProfileBinding((ConstraintLayout) view, emptyLayoutBinding,
                                            gridListBinding, headerBack, headerDone, headerLayout, headerTitle,
                                            permissionBinding);
                                }
                            }
                        }
                    }
                }
            }
        }
        // bound stays null when any lookup failed. The message then carries the full resource name
        // of the first missing view, such as the package:id/header_done name when only that view
        // is absent.
        if (bound == null) {
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        binding = bound;

        // The status bar is recolored each time the view is created; getActivity() must be
        // non-null here.
        getActivity().getWindow().setStatusBarColor(getContext().getColor(R.color.main_color));

        // The header shows the source playlist's name, not the target's.
        binding.subtitleText.setText(playlistData.name);

        // The column count is a resource integer, so it can differ per device configuration.
        binding.header.gridView.setLayoutManager(new GridLayoutManager(getActivity(),
                getResources().getInteger(R.integer.music_grid_num_columns)));


        adapter = new PlaylistSongsAdapter(getContext(), targetPlaylist);
        binding.header.gridView.setAdapter(adapter);

        // Runs when the adapter reports its items. A non-empty list makes the toolbar root
        // INVISIBLE, which keeps its space; an empty or null list shows it again.
        adapter.changeListener = new ListCallback() {
            @Override
            public void onItems(List list) {
                if (list != null && list.size()!= 0) {
                    binding.toolbar.root.setVisibility(View.INVISIBLE);
                } else {
                    binding.toolbar.root.setVisibility(View.VISIBLE);
                }
            }
        };

        // PlaylistTypes.indexOf maps the source's type to a case. 1 runs ListenNowCallable after a
        // permission check, 2 runs LIKED_LIST, 3 and 5 go through MusicRequests, and 0 runs
        // LocalCacheLoader. Any other index loads nothing, so the grid stays empty.
        switch (PlaylistTypes.indexOf(playlistData.type)) {
            case 1: {
                String[] permissions;
                // From Android 13 (TIRAMISU) audio access uses READ_MEDIA_AUDIO instead of
                // READ_EXTERNAL_STORAGE, so the permission checked depends on the SDK level.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    permissions = new String[]{Manifest.permission.READ_MEDIA_AUDIO};
                } else {
                    permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
                }
                if (MusicUtils.hasPermissions(getContext(), permissions)) {
                    Context context = getContext();
                    // Every observer in this switch clears the adapter and then adds the loaded
                    // list, so a result replaces the grid instead of appending to it. Errors are
                    // ignored and leave the grid as it was.
                    ResultObserver observer = new ResultObserver() {
                        @Override
                        public void onSuccess(Object o) {
                            List list = (List) o;
                            adapter.clearItems();
                            adapter.addItems(list);
                        }

                        @Override
                        public void onError(Throwable throwable) {

                        }
                    };
                    ListenNowCallable source = new ListenNowCallable(context, 1);
                    // fromCallable runs the callable on Schedulers.io(), and results are observed
                    // on the main thread, where the adapter calls must happen. ResultConsumer is
                    // the item consumer and MusicResultConsumer the error consumer, each given the
                    // observer and an int.
                    disposables.add(Observable.fromCallable(source).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new ResultConsumer(observer, 4), new MusicResultConsumer(observer, 5)));
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        permissions = new String[]{Manifest.permission.READ_MEDIA_AUDIO};
                    } else {
                        permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
                    }
                    // Without the grant nothing is loaded now; the outcome of the request is
                    // handled by the launcher's PermissionResultCallback.
                    permissionLauncher.launch(permissions, null);
                }
                break;
            }
            case 2: {
                getContext();
                ResultObserver observer = new ResultObserver() {
                    @Override
                    public void onSuccess(Object o) {
                        List list = (List) o;
                        adapter.clearItems();
                        adapter.addItems(list);
                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }
                };
                // LIKED_LIST is a shared callable instance, run on the same schedulers as case 1
                // but with no permission check.
                LikedMusicCallable source = LikedMusicCallable.LIKED_LIST;
                disposables.add(Observable.fromCallable(source).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ResultConsumer(observer, 3), new MusicResultConsumer(observer, 4)));
                break;
            }
            case 3:
            case 5: {
                getContext();
                // loadPlaylistTracks returns a Disposable, which is added here so that
                // onDestroyView can cancel the request.
                disposables.add(MusicRequests.loadPlaylistTracks(playlistData,
                        new ResultObserver() {
                            @Override
                            public void onSuccess(Object o) {
                                List list = (List) o;
                                adapter.clearItems();
                                adapter.addItems(list);
                            }

                            @Override
                            public void onError(Throwable throwable) {

                            }
                        })
                );
                break;
            }
            case 0: {
                getContext();
                ResultObserver observer = new ResultObserver() {
                    @Override
                    public void onSuccess(Object o) {
                        List list = (List) o;
                        adapter.clearItems();
                        adapter.addItems(list);
                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }
                };
                LocalCacheLoader source = LocalCacheLoader.INSTANCE;
                // Case 0 pairs different consumers, YoutubeMusicSuccessConsumer for items and
                // app.report.ResultConsumer for errors, but they feed the same kind of observer.
                disposables.add(Observable.fromCallable(source).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new YoutubeMusicSuccessConsumer(observer, 2), new app.report.ResultConsumer(observer, 4)));
                break;
            }
            default:
                break;
        }

        binding.image.setOnClickListener(new BackButtonClickListener(this));
        // Tapping titleText pops the back stack up to and including the
        // playlist_add_songs_fragment_tag entry.
        binding.titleText.setOnClickListener(new OpenAddSongsListener(this));

        return binding.root;
    }

    @Override
    public void onDestroyView() {
        // clear() disposes every pending load, so no onSuccess reaches the adapter after the view
        // is gone. Unlike dispose(), it leaves the container usable when the view is created
        // again.
        disposables.clear();
        super.onDestroyView();
    }

}
