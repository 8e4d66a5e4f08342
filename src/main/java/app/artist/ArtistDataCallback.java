/*
 * Fills the artist page once artist data arrives, or shows its empty state on failure. onSuccess
 * hides the loading view, binds the header and builds one channel adapter per section, then wraps
 * them all in an ArtistMusicAdapter set on the owner's list. A tap on an item inside a section
 * plays it or opens a playlist, artist or album, depending on its music type. A tap on a section
 * itself opens a sub-page listing that section. Both paths read and write the owner fragment's
 * binding and adapter fields.
 */
package app.artist;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import music.tzh.zzyy.weezer.bean.AlbumData;
import music.tzh.zzyy.weezer.bean.MusicArtistData;
import music.tzh.zzyy.weezer.bean.PlaylistData;
import music.tzh.zzyy.weezer.bean.YoutubeMusicData;
import music.tzh.zzyy.weezer.bean.keep.MusicData;
import music.weezer.ui.MainActivity;

import app.music.adapter.ArtistMusicAdapter;
import app.music.adapter.MusicChannelAdapter;

import app.ads.AdManager;

import app.ui2.ItemListAdapter;

import music.store.MusicDbController;

import analytics.EventTracker;

import app.model.MusicType;

import app.callback4.ItemClickCallback;
import app.callback4.ResultObserver;

import app.dialog.PlayManager;

import ui.playlist2.YoutubePlaylistFragment;

public class ArtistDataCallback implements ResultObserver {

    public final ArtistFragment owner;

    public ArtistDataCallback(ArtistFragment helper) {
        this.owner = helper;
    }

    @Override
    public void onSuccess(Object result) {
        // Any exception, including a failed cast of result, is logged and handled as an error,
        // so the empty view is shown.
        try {
            owner.binding.loadingView.stop();
            owner.binding.loadingView.setVisibility(View.GONE);
            MusicArtistData data = (MusicArtistData) result;
            ArtistFragment.bindArtistData(owner, data);
            // The play button becomes clickable only here; onError makes it unclickable again.
            owner.binding.playButton.setClickable(true);
            owner.binding.profileFollowersText.setText(data.name);
            owner.binding.toolbar.setTitle(data.name);
            // One MusicChannelAdapter is built per section, in the order of data.sections, and the
            // list is handed to ArtistMusicAdapter below.
            ArrayList<MusicChannelAdapter> adapters = new ArrayList<>();
            for (YoutubeMusicData item : data.sections) {
                MusicChannelAdapter adp = new MusicChannelAdapter(owner.getContext());
                // Each section adapter gets its own click handler, which reads that adapter's
                // items when the click happens and branches on the ordinal of the clicked item's
                // music type. Ordinals not listed do nothing.
                adp.dataHelper = new ItemClickCallback() {
                    @Override
                    public void onItemClick(View view, int position) {
                        List<MusicData> list = adp.items;
                        // A position of -1 is skipped, as is a click that comes before the adapter
                        // holds items.
                        if (list != null && position != -1) {
                            MusicData music = list.get(position);
                            int ordinal = music.getMusicType().ordinal();
                            if (ordinal == 1) {
                                // plays from the artist's first audio section
                                ItemListAdapter sectionAdapter = owner.adapter;
                                // owner.adapter is read when the click happens, so it is the
                                // ArtistMusicAdapter assigned below, which holds data.sections.
                                // The clicked position is used as the start index within the first
                                // audio section's musicList.
                                if (sectionAdapter != null && sectionAdapter.items != null) {
                                    Iterator iterator = sectionAdapter.items.iterator();
                                    while (iterator.hasNext()) {
                                        YoutubeMusicData section = (YoutubeMusicData) iterator.next();
                                        if (section.musicType == MusicType.audio) {
                                            // pendingId gets the section's title, the same field
                                            // ArtistTrackClickListener sets from its own section
                                            // title.
                                            PlayManager.getInstance().pendingId = section.title;
                                            PlayManager.getInstance().playList(section.musicList, position);
                                            MusicDbController.getInstance().recordClick(section.musicList.get(position), 3);
                                            EventTracker.trackPlay(section.musicList.get(position).getId(), "artist");
                                            ((MainActivity) owner.getActivity()).showVerifyPlayControlDialog();
                                            AdManager.getInstance().showPlayInterstitial("play_interstitial_ad", new ArtistTrackAdCallback(owner));
                                            // Only the first audio section is played.
                                            break;
                                        }
                                    }
                                }
                            } else if (ordinal == 3) {
                                // This type plays just the clicked item rather than a list. It
                                // then records the click, tracks the play and shows the dialog, as
                                // the audio branch does.
                                PlayManager.getInstance().playNow(music);
                                MusicDbController.getInstance().recordClick(music, 3);
                                EventTracker.trackPlay(music.getId(), "artist");
                                ((MainActivity) owner.getActivity()).showVerifyPlayControlDialog();
                                AdManager.getInstance().showPlayInterstitial("play_interstitial_ad", new NoOpAdListener(owner));
                            } else if (ordinal == 5) {
                                // A PlaylistData is built from the item's id, title and thumbnail
                                // and opened in the activity, followed by the playlist
                                // interstitial.
                                PlaylistData playlist = new PlaylistData(0L, music.getId(),
                                        music.getTitle(), music.getThumbnail(), 7, 0);
                                ((MainActivity) owner.getActivity()).openPlaylist(playlist, 0);
                                AdManager.getInstance().showPlayInterstitial("playlist_interstitial_ad", new PlaylistAdCallback(owner));
                            } else if (ordinal == 7) {
                                ((MainActivity) owner.getActivity()).openArtist(music);
                            } else if (ordinal == 10) {
                                ((MainActivity) owner.getActivity()).openAlbum((AlbumData) music);
                                AdManager.getInstance().showPlayInterstitial("playlist_interstitial_ad", new AlbumAdCallback(owner));
                            }
                        }
                    }
                };
                List<MusicData> list = item.musicList;
                // Clearing first and then adding the section's musicList leaves the adapter
                // holding exactly that section's items.
                adp.clearItems();
                adp.addItems(list);
                adapters.add(adp);
            }
            owner.adapter = new ArtistMusicAdapter(owner.getContext(), adapters);

            // Section taps index data.sections by position. Ordinals 1 and 3 open a
            // SearchResultFragment and ordinal 10 opens a YoutubePlaylistFragment, each added with
            // the tag artist_sub_fragment_tag.
            owner.adapter.dataHelper = new ItemClickCallback() {
                @Override
                public void onItemClick(View view, int position) {
                    MusicArtistData list = data;
                    if (list != null) {
                        YoutubeMusicData section = list.sections.get(position);
                        int ordinal = section.musicType.ordinal();
                        if (ordinal == 1 || ordinal == 3) {
                            SearchResultFragment fragment = new SearchResultFragment();
                            Bundle bundle = new Bundle();
                            // SearchResultFragment.onCreate reads the section back from this same
                            // key through requireArguments.
                            bundle.putParcelable("Search.music.data", section);
                            fragment.setArguments(bundle);
                            ((MainActivity) owner.getActivity()).addFragment(fragment, true, "artist_sub_fragment_tag");
                        } else if (ordinal == 10) {
                            YoutubePlaylistFragment fragment = new YoutubePlaylistFragment();
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("PlaylistData.PlaylistData", section);
                            fragment.setArguments(bundle);
                            ((MainActivity) owner.getActivity()).addFragment(fragment, true, "artist_sub_fragment_tag");
                        }
                    }
                }
            };
            List<YoutubeMusicData> items = data.sections;
            owner.adapter.clearItems();
            owner.adapter.addItems(items);
            owner.binding.list.setAdapter(owner.adapter);
            owner.adapter.notifyDataSetChanged();
            // With no sections the empty layout covers the list; otherwise it is hidden.
            if (data.sections == null || data.sections.size() == 0) {
                owner.binding.emptyLayout.setVisibility(View.VISIBLE);
            } else {
                owner.binding.emptyLayout.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            Log.e("ttzzhh", e.getMessage(), e);
            // onError is called only while the binding still exists, because it writes to the
            // binding's views without checking.
            if (owner.binding != null) {
                onError(e);
            }
        }

    }

    @Override
    public void onError(Throwable e) {
        // This is the failure path both for a load error and for any exception in onSuccess. It
        // stops and hides the loading view, disables the play button and shows the empty layout.
        owner.binding.loadingView.stop();
        owner.binding.loadingView.setVisibility(View.GONE);
        owner.binding.playButton.setClickable(false);
        owner.binding.emptyLayout.setVisibility(View.VISIBLE);
    }
}
