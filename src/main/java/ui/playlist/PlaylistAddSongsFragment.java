/*
 * Shows the add-songs picker for one playlist, which arrives as a fragment argument in onCreate.
 * onCreateView binds the layout, starts background count loads whose results go to callback
 * objects holding this fragment, and lists the other stored playlists that contain songs. The
 * liked, local and offline rows and each listed playlist get click listeners that take this
 * fragment. All loads sit in one CompositeDisposable. onDestroyView clears it before setting
 * binding to null, so callbacks such as SongCountCallback, which write into binding, end with the
 * view.
 */
package ui.playlist;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weezerlite.and.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.music.adapter.PlaylistAdapter;
import app.network.NetworkUtils;
import app.billing.ResultConsumer;
import app.ui.binding.HeaderBarBinding;
import app.ui.binding.ScrollListBinding;
import app.ui2.BaseFragment;
import androidx.viewbinding.ViewBindings;
import app.youtube.LikedMusicCallable;
import app.youtube.ListenNowCallable;
import app.youtube.LocalCacheLoader;
import app.youtube.MusicResultConsumer;
import app.youtube.YoutubeMusicSuccessConsumer;
import music.store.MusicDbController;
import music.store.PlaylistInfo;
import music.store.PlaylistSongInfo;
import music.tzh.zzyy.weezer.bean.PlaylistData;
import music.tzh.zzyy.weezer.db.genarate.PlaylistInfoDao;
import music.weezer.ui.MainActivity;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class PlaylistAddSongsFragment extends BaseFragment {

    /**
     * Holds every load started in onCreateView; clear() disposes them but leaves the container
     * usable for the next view.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Set in onCreateView and nulled in onDestroyView, so it is valid only while the view exists;
     * the count callbacks reach the rows through it.
     */
    public ScrollListBinding binding;
    /**
     * The playlist this picker serves, read from the arguments; onCreateView compares ids against
     * it to leave this playlist out of the list.
     */
    public PlaylistData playlistData;

    /**
     * Opens AddSongsFragment above this screen. newPlaylistData goes under the plain key and
     * parent.playlistData under the Target key, so the opened fragment gets both the picked
     * playlist and the one this picker serves. The host activity must be a MainActivity, or the
     * cast fails.
     */
    public static void openAddSongsFragment(final PlaylistAddSongsFragment parent, final PlaylistData newPlaylistData) {
        final AddSongsFragment frag = new AddSongsFragment();
        final Bundle arguments = new Bundle();
        arguments.putParcelable("PlaylistData.PlaylistData", newPlaylistData);
        arguments.putParcelable("Target.PlaylistData.PlaylistData", parent.playlistData);
        frag.setArguments(arguments);
        ((MainActivity) parent.getActivity()).addFragment(frag, true, "playlist_add_songs_sub_fragment_tag");
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments() throws if the fragment has no arguments, and the key must be present,
        // because onCreateView reads playlistData.id for every stored playlist.
        playlistData = requireArguments().getParcelable("PlaylistData.PlaylistData");
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        getActivity().getWindow().setStatusBarColor(getContext().getColor(R.color.main_color));
        final View root = inflater.inflate(R.layout.fragment_playlist_add_songs, container, false);
        // Each required view is looked up in turn; the id of the first missing one goes into the exception.
        int missingId = R.id.header_layout;
        final View headerView = ViewBindings.findChildViewById(root, R.id.header_layout);
        if (headerView != null) {
            final HeaderBarBinding headerBinding = HeaderBarBinding.bind(headerView);
            missingId = R.id.like_songs_count;
            final AppCompatTextView likeSongsCount = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.like_songs_count);
            if (likeSongsCount != null) {
                missingId = R.id.local_songs_count;
                final AppCompatTextView localSongsCount = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.local_songs_count);
                if (localSongsCount != null) {
                    missingId = R.id.offfline_songs_count;
                    final AppCompatTextView offlineSongsCount = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.offfline_songs_count);
                    if (offlineSongsCount != null) {
                        missingId = R.id.playlist_like_layout;
                        final LinearLayoutCompat likeLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(root,
                                R.id.playlist_like_layout);
                        if (likeLayout != null) {
                            missingId = R.id.playlist_local;
                            final LinearLayoutCompat localLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(root,
                                    R.id.playlist_local);
                            if (localLayout != null) {
                                missingId = R.id.playlist_offline;
                                final LinearLayoutCompat offlineLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(root,
                                        R.id.playlist_offline);
                                if (offlineLayout != null) {
                                    missingId = R.id.playlist_recyclerview;
                                    final RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root,
                                            R.id.playlist_recyclerview);
                                    if (recyclerView != null) {
                                        // The inflated root itself is used as the ScrollView, so
                                        // the layout's top element must be one for this cast to
                                        // hold.
                                        final ScrollView scrollView = (ScrollView) root;
                                        binding = new ScrollListBinding(scrollView, headerBinding, likeSongsCount, localSongsCount,
                                                offlineSongsCount, likeLayout, localLayout, offlineLayout, recyclerView);
                                        binding.headerLayout.titleView.setText(R.string.playlist_add_songs_title);

                                        // With a network connection the offline row (container3)
                                        // is hidden and its count is never loaded; only when
                                        // offline is that count fetched.
                                        if (NetworkUtils.isNetworkAvailable()) {
                                            binding.container3.setVisibility(View.GONE);
                                        } else {
                                            getContext();
                                            final PlaylistAudioCountCallback offlineCallback = new PlaylistAudioCountCallback(this);
                                            // Offline count: read on the IO scheduler, delivered
                                            // on the main thread, and handed to
                                            // PlaylistAudioCountCallback.
                                            // Each chain is kept in disposables so the loads can
                                            // be disposed as a group.
                                            disposables.add(Observable.fromCallable(LocalCacheLoader.INSTANCE)
                                                    .subscribeOn(Schedulers.io())
                                                    .observeOn(AndroidSchedulers.mainThread())
                                                    .subscribe(new ResultConsumer(offlineCallback, 3), new MusicResultConsumer(offlineCallback, 4)));
                                        }

                                        getContext();
                                        // Loaded the same way as the offline count; the result
                                        // reaches AudioCountCallback.
                                        final AudioCountCallback likedCallback = new AudioCountCallback(this);
                                        disposables.add(Observable.fromCallable(LikedMusicCallable.LIKED_LIST)
                                                .subscribeOn(Schedulers.io())
                                                .observeOn(AndroidSchedulers.mainThread())
                                                .subscribe(new YoutubeMusicSuccessConsumer(likedCallback, 2), new MusicResultConsumer(likedCallback, 4)));

                                        // Local songs: the callable built with this context and 1
                                        // runs on the IO scheduler, and its result is handed to
                                        // SongCountCallback through ResultConsumer and
                                        // MusicResultConsumer. SongCountCallback then shows or
                                        // hides container2 by the list size.
                                        final Context context = getContext();
                                        final SongCountCallback localCallback = new SongCountCallback(this);
                                        disposables.add(Observable.fromCallable(new ListenNowCallable(context, 1))
                                                .subscribeOn(Schedulers.io())
                                                .observeOn(AndroidSchedulers.mainThread())
                                                .subscribe(new ResultConsumer(localCallback, 4), new MusicResultConsumer(localCallback, 5)));

                                        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
                                        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                                        binding.recyclerView.setLayoutManager(layoutManager);
                                        // Nested scrolling is turned off because the list sits
                                        // inside the ScrollView root, which does the scrolling.
                                        binding.recyclerView.setNestedScrollingEnabled(false);
                                        final PlaylistAdapter adapter = new PlaylistAdapter(getContext());
                                        // Playlists are read on the main thread, in the same pass
                                        // as view creation, newest id first because of the
                                        // descending Id order.
                                        final List<PlaylistInfo> list = MusicDbController.getInstance().playlistInfoDao
                                                .queryBuilder()
                                                .orderDesc(PlaylistInfoDao.Properties.Id)
                                                .list();
                                        ArrayList<PlaylistData> dataList = new ArrayList<>();
                                        for (PlaylistInfo info : list) {
                                            // Objects.equals compares the boxed ids null-safely,
                                            // so only the current playlist is skipped.
                                            if (!Objects.equals(info.id, playlistData.id)) {
                                                Long playlistId = info.id;
                                                PlaylistData playlistdata = new PlaylistData(playlistId, "", info.name, info.thumbnail, 4, 0);
                                                // Each remaining playlist costs one song query; only
                                                // the size of the result is kept, as songCount.
                                                List<PlaylistSongInfo> songInfos = MusicDbController.getInstance().getPlaylistSongs(playlistdata.id);
                                                // Playlists with a null or empty song list are
                                                // dropped. Example: stored ids 5, 4 and 3, current
                                                // id 4, and playlist 3 empty give one row, playlist
                                                // 5, with songCount set to its song total.
                                                if (songInfos != null && songInfos.size() > 0) {
                                                    playlistdata.songCount = songInfos.size();
                                                    dataList.add(playlistdata);
                                                }
                                            }
                                        }
                                        // The rows are added before the adapter is attached, so
                                        // the list is already filled when it is first laid out.
                                        adapter.addItems(dataList);
                                        binding.recyclerView.setAdapter(adapter);

                                        // PlaylistItemClickListener is stored in the adapter's
                                        // dataHelper field and holds both this fragment and the
                                        // adapter.
                                        adapter.dataHelper = new PlaylistItemClickListener(this, adapter);
                                        binding.headerLayout.backButton.setOnClickListener(new BackButtonListener(this));
                                        binding.container1.setOnClickListener(new LikedSongsClickListener(this));
                                        binding.container2.setOnClickListener(new LocalSongsClickListener(this));
                                        binding.container3.setOnClickListener(new OfflineSongsClickListener(this));
                                        return scrollView;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the id held in missingId
        // into a readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pending loads are cleared here; onCreateView starts them again for a new view.
        disposables.clear();
        // This comes after the clear above, so disposed loads cannot deliver into the nulled
        // binding.
        binding = null;
    }

}
