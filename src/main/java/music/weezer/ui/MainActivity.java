/*
 * Runs the app's main screen. It builds the view binding by hand, adds a home page and a library
 * page to one container with only home shown, and wires the tab buttons and a mini player bar
 * whose state comes from the shared PlayManager. It binds the local and download services and
 * registers the playback and data listeners that refresh the mini player, and onDestroy unbinds
 * both services and removes both listeners. Links from notifications, Firebase Dynamic Links and
 * deferred Facebook app links all go through handleRemoteLink, which opens search, playlist or
 * artist pages with addFragment on the back stack, and the back stack count decides whether the
 * tab bar shows. A subscription prompt, gated by remote config, purchase state and a saved count
 * and timestamp, can appear at start or on back press.
 */
package music.weezer.ui;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBindings;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProductDetails;
import com.anythink.banner.api.ATBannerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.applinks.AppLinkData;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.ump.FormError;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.google.firebase.messaging.FirebaseMessaging;
import com.weezerlite.and.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import music.tzh.zzyy.weezer.MainApplication;
import music.tzh.zzyy.weezer.bean.AlbumData;
import music.tzh.zzyy.weezer.bean.PlaylistData;
import music.tzh.zzyy.weezer.bean.keep.MusicData;
import music.tzh.zzyy.weezer.download.DownloadService;
import music.tzh.zzyy.weezer.service.LocalService;

import ui.playlist2.AlbumFragment;
import app.artist.ArtistFragment;
import app.ui2.BaseFragment;
import app.ui2.LifecycleLogActivity;
import app.billing.ConfigFlusher;
import app.billing.ProductCatalog;
import app.billing.PurchaseManager;
import app.callback4.DownloadListener;
import app.callback4.MusicDataCallback;
import consent.ConsentManager;
import app.ui.player.PlayControlDialog;
import app.ui.binding.MusicPlayerBinding;
import app.ui.binding.PlayerScreenBinding2;
import ui.home.HomeFragment;
import app.ui.listeners.DownloadServiceConnection;
import app.ui.listeners.FcmTokenCompleteListener;
import app.ui.listeners.FloatHighClickListener;
import app.ui.listeners.FloatNextClickListener;
import app.ui.listeners.FloatPlayClickListener;
import app.ui.listeners.HomeTabClickListener;
import app.ui.listeners.LibraryTabClickListener;
import app.ui.listeners.LocalServiceConnection;
import app.ui.listeners.NotificationPermissionListener;
import app.ui.listeners.SearchClickListener;
import app.dialog.AlertDismissClickListener;
import app.dialog.PlayManager;
import app.dialog.PurchaseClickListener;
import ui.playlist.PlaylistAddSongsFragment;
import ui.playlist.PlaylistFragment;
import ui.playlist.PlaylistSubFragment;
import purchase.PurchaseFragment;
import app.remoteconfig.RemoteConfigManager;
import app.report.EventBodyBuilder;
import app.report.EventReporter;
import ui.search.SearchFragment;
import music.store.MusicDbController;
import analytics.EventTracker;
import app.support.CoverUtils;
import app.support.DensityUtils;
import app.support.StringUtils;

/**
 * Keeps each listener as a single instance in a field, so the object registered in onCreate is the
 * same one removed in onDestroy.
 */
public class MainActivity extends LifecycleLogActivity {

    public static final int DEFAULT_INDEX;

    /**
     * Null until onCreate builds it. setBottomBarVisible and updateBottomViewVisibility check for
     * null, but the other methods assume onCreate has already run.
     */
    public PlayerScreenBinding2 binding;

    /**
     * Created in onCreate and passed to unbindService in onDestroy. Unbinding needs the same
     * connection object that was used to bind.
     */
    public LocalServiceConnection serviceConnection;
    public DownloadServiceConnection downloadServiceConnection;

    /**
     * Each flush calls updateBottomViewVisibility(true). onDestroy removes this listener from
     * PurchaseManager.
     */
    public ConfigFlusher bottomViewListener = new ConfigFlusher() {
        @Override
        public void flush() {
            updateBottomViewVisibility(true);
        }
    };

    /**
     * registerForActivityResult has to be called before the activity starts, so it runs as a field
     * initializer. onCreate launches it only when notification permission is not yet granted, and
     * the result goes to NotificationPermissionListener.
     */
    public ActivityResultLauncher<String> permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new NotificationPermissionListener(this));

    @Override
    public void onBackPressed() {
        Log.i("ttzzhh", "MainActivity onBackPressed");
        try {
            FragmentManager manager = getSupportFragmentManager();
            // With nothing on the back stack, the task moves to the background instead of
            // finishing, so this activity and its bound services stay alive. Otherwise the default
            // handling pops the top page, and the back stack listener shows the tab bar again once
            // the count reaches zero.
            if (manager.getBackStackEntryCount() == 0) {
                Log.i("ttzzhh", "MainActivity onBackPressed moveTaskToBack");
                moveTaskToBack(false);
                removeCollapsibleBanner();
            }else{
                super.onBackPressed();
            }
        }catch (Exception e){
            // A failure here is logged and swallowed, and the subscription check below still runs.
            Log.e("ttzzhh", e.getMessage(), e);
        }
        // Strategy 2 ties the prompt to back presses, but only once playback has started.
        // showSubscriptionDialog applies its own purchase, count and time checks, so repeated
        // presses show it at most once a day.
        if(RemoteConfigManager.getInstance().getFirstShowSubStrategy() == 2 && PlayManager.getInstance().exoStarted){
            showSubscriptionDialog();
        }

    }

    /**
     * MusicDbController calls this with the changed data. The data is ignored and the bar is
     * redrawn from PlayManager's state.
     */
    public MusicDataCallback playChangeListener = new MusicDataCallback() {
        @Override
        public void onMusicData(MusicData data) {
            updatePlayBar();
        }
    };

    /**
     * Registered with PlayManager in onCreate, this keeps the mini player's progress, play icon
     * and next button in step with playback.
     */
    public DownloadListener playerListener = new DownloadListener() {

        @Override
        public void onStart() {
        }

        @Override
        public void onProgress(int percent, long downloadBytes, long totalBytes) {
            // A zero total is skipped, so the division below never divides by zero.
            if (totalBytes == 0) {
                return;
            }
            // The caller's percent goes to the secondary track, and the primary track is computed
            // here from bytes. For example, 512000 of 2048000 gives 51200000 / 2048000 = 25. The
            // multiplication is done in long before the int cast, so large byte counts don't
            // overflow.
            binding.musicPlayer.progress.setSecondaryProgress(percent);
            binding.musicPlayer.progress.setProgress((int) (downloadBytes * 100 / totalBytes));
        }

        @Override
        public void onComplete() {
            updatePlayBar();
        }

        @Override
        public void onPauseChanged(boolean isPause) {
            updatePlayBar();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated without a parent, and setContentView attaches it below. The root must be a
        // ConstraintLayout for the cast after the lookups.
        View root = getLayoutInflater().inflate(R.layout.activity_main, null, false);
        FrameLayout bannerAdViewContainer;
        AppCompatImageButton homeButton;
        AppCompatImageButton libraryButton;
        AppCompatImageButton searchButton;
        FragmentContainerView navHostFragment;
        LinearLayoutCompat navView;
        View playBar;
        int id;
        // Look up the required views; a missing one aborts with its resource name.
        bound:
        {
            missing:
            {
                // Each id is stored in id before its lookup. When a lookup returns null, the break
                // leaves id naming the first absent view for the error message below.
                id = com.alex.max.R.id.banner_ad_view_container;
                bannerAdViewContainer = ViewBindings.findChildViewById(root, id);
                if (bannerAdViewContainer == null) {
                    break missing;
                }
                id = R.id.ic_home_home;
                homeButton = ViewBindings.findChildViewById(root, id);
                if (homeButton == null) {
                    break missing;
                }
                id = R.id.ic_home_library;
                libraryButton = ViewBindings.findChildViewById(root, id);
                if (libraryButton == null) {
                    break missing;
                }
                id = R.id.ic_home_search;
                searchButton = ViewBindings.findChildViewById(root, id);
                if (searchButton == null) {
                    break missing;
                }
                id = R.id.nav_host_fragment_activity_main;
                navHostFragment = ViewBindings.findChildViewById(root, id);
                if (navHostFragment == null) {
                    break missing;
                }
                id = R.id.nav_view;
                navView = ViewBindings.findChildViewById(root, id);
                if (navView == null) {
                    break missing;
                }
                id = R.id.play_bar;
                playBar = ViewBindings.findChildViewById(root, id);
                if (playBar == null) {
                    break missing;
                }
                // Reached only when every lookup succeeded, and it skips the throw.
                break bound;
            }
            String resourceName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        ConstraintLayout rootLayout = (ConstraintLayout) root;
        // The root layout fills two constructor slots, and the play bar view gets its own nested
        // binding from MusicPlayerBinding.bind.
        binding = new PlayerScreenBinding2(rootLayout, bannerAdViewContainer, rootLayout, homeButton, libraryButton,
                searchButton, navHostFragment, navView, MusicPlayerBinding.bind(playBar));

        // Set before the rest of setup, so it already points at this activity while the services
        // bind and links are handled below.
        MainApplication.currentActivity = this;
        setContentView(rootLayout);

        PlayManager.getInstance().loadPlaylist(true);

        PlayManager.getInstance().addListener(playerListener);

        MusicDbController.getInstance().dataListeners.add(playChangeListener);

        // Set to true just before the user property below reads it, so this screen reports
        // home_user as 1.
        MainApplication.hasInstallReferrer = true;

        Intent intent = new Intent(this, LocalService.class);
        Log.i("ttzzhh", "MainActivity startService");

        serviceConnection = new LocalServiceConnection(this);
        // BIND_AUTO_CREATE creates the service if it is not running. onDestroy releases this
        // binding.
        bindService(intent, serviceConnection, BIND_AUTO_CREATE);

        downloadServiceConnection = new DownloadServiceConnection(this);
        bindService(new Intent(this, DownloadService.class), downloadServiceConnection, BIND_AUTO_CREATE);

        // Draws the mini player from PlayManager's current state before any listener fires.
        updatePlayBar();

        final HomeFragment homeFragment = new HomeFragment();
        final PlaylistFragment playlistFragment = new PlaylistFragment();

        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // Both pages share the one container. show and hide keep both fragments and their state
        // alive instead of replacing one with the other. They are not put on the back stack, so
        // they don't count toward the tab bar rule.
        transaction.add(R.id.nav_host_fragment_activity_main, homeFragment);
        transaction.add(R.id.nav_host_fragment_activity_main, playlistFragment);
        transaction.show(homeFragment);
        transaction.hide(playlistFragment);
        transaction.commit();
        // addFragment hides the tab bar under each page opened on top; once the last of them is
        // closed, the tab bar shows again. A page a link opens at start is hidden under again once
        // it is added, after the tabs' views have shown the bar.
        manager.addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
            @Override
            public void onBackStackChanged() {
                setBottomBarVisible(getSupportFragmentManager().getBackStackEntryCount() == 0);
            }
        });
        // The home tab starts with its selected icon to match the page shown above, and the other
        // two tabs start with normal icons.
        binding.backButton.setImageResource(R.mipmap.tabbar_icon_home_selected);
        binding.shuffleButton.setImageResource(R.mipmap.tabbar_icon_search_normal);
        binding.moreButton.setImageResource(R.mipmap.tabbar_icon_library_normal);
        binding.backButton.setOnClickListener(new HomeTabClickListener(this, homeFragment, playlistFragment));
        binding.shuffleButton.setOnClickListener(new SearchClickListener(this));
        binding.moreButton.setOnClickListener(new LibraryTabClickListener(this, playlistFragment, homeFragment));
        binding.musicPlayer.playPauseButton.setOnClickListener(new FloatPlayClickListener(this));
        binding.musicPlayer.nextButton.setOnClickListener(new FloatNextClickListener(this));
        binding.musicPlayer.root.setOnClickListener(new FloatHighClickListener(this));

        FirebaseAnalytics analytics = EventTracker.getAnalytics();
        analytics.setUserProperty("home_user", MainApplication.hasInstallReferrer ? String.valueOf(1) : String.valueOf(0));

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        // commit writes synchronously, so is_clock_mode is already false on disk when the
        // broadcast below is sent.
        sharedPreferences.edit().putBoolean("is_clock_mode", false).commit();

        Intent global = new Intent();
        global.setAction("com.weezerlite.and.notify");
        sendBroadcast(global);

        // The start intent is checked three ways: notification extras or data, a pending Firebase
        // Dynamic Link, and a deferred Facebook app link. Each link found goes to
        // handleRemoteLink, so more than one page can open if several are present.
        handleNotificationIntent(getIntent());
        handleDynamicLink(getIntent());
        handleFacebookDeepLink();

        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(new FcmTokenCompleteListener(this));

        // Logs both ad request placements every time the activity is created.
        EventTracker.logEvent("ad_req_placement_and", "native_home");
        EventTracker.logEvent("ad_req_placement_and", "other_download");

        if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.POST_NOTIFICATIONS)
                != PackageManager.PERMISSION_GRANTED) {
            permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
        }


        // Strategy 1 shows the prompt at start, and every gate inside showSubscriptionDialog still
        // applies.
        if (RemoteConfigManager.getInstance().getFirstShowSubStrategy() == 1) {
            showSubscriptionDialog();
        }

        ConsentManager consentManager = ConsentManager.getInstance(this);
        // The listener only logs a form error and takes no other action.
        consentManager.gatherConsent(this, new ConsentManager.OnConsentGatheredListener() {
            @Override
            public void onConsentGathered(@Nullable FormError formError) {
                if (formError != null) {
                    Log.e("ttzzhh", formError.getMessage());
                }
            }
        });

        Configuration mConfiguration = this.getResources().getConfiguration();
        int ori = mConfiguration.orientation;

        // Any start that is not portrait requests portrait, and the system may recreate the
        // activity in that orientation.
        if (ori != Configuration.ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Uses the same connection objects and listener instances set up in onCreate, so the
        // services and singletons no longer hold references into this activity.
        unbindService(serviceConnection);
        unbindService(downloadServiceConnection);

        PlayManager.getInstance().removeListener(playerListener);
        MusicDbController.getInstance().removeDataListener(playChangeListener);
        PurchaseManager.getInstance().removeListener(bottomViewListener);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onNewIntent(@NonNull Intent intent) {
        super.onNewIntent(intent);
        Log.i("ttzzhh", "MainActivity onNewIntent");
        // Notification handling always runs. Dynamic and deferred app links are checked only when
        // the new intent has no data URI, because handleNotificationIntent already routes a data
        // URI.
        handleNotificationIntent(intent);
        if(intent.getData() == null){
            handleDynamicLink(intent);
            handleFacebookDeepLink();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Queues a session event each time the screen comes back to the foreground, not only on
        // first launch.
        EventReporter.getInstance().addEvent(EventBodyBuilder.buildSessionBody());
    }

    /**
     * Checks in a fixed order and acts on the first match. The search extra opens a search page
     * with no arguments. Otherwise the intent's data URI is routed, and failing that, the extras
     * value under link.
     */
    public final void handleNotificationIntent(Intent intent) {
        if (intent.getBooleanExtra("jump_to_search_fragment", false)) {
            EventTracker.logEvent("notification_search_click_and");
            addFragment(new SearchFragment(), true, "SearchFragment");
        } else {
            if (intent.getData() != null) {
                Log.d("ttzzhh", "hanleNotificationIntent intent.getData() = " + intent.getData().toString());
                handleRemoteLink(intent.getData().toString());
                EventTracker.logEvent("push_click_android");
            } else {
                // Any intent with extras reaches here, and the push click is logged even when link
                // is absent, because handleRemoteLink returns at once for null or empty input.
                if (intent.getExtras() != null) {
                    String uri = intent.getExtras().getString("link");
                    Log.d("ttzzhh", "hanleNotificationIntent link = " + uri);
                    handleRemoteLink(uri);
                    EventTracker.logEvent("push_click_android");
                }
            }
        }
    }

    /**
     * Looks only at the first child of the ad container. A collapsible AdView is destroyed and the
     * container hidden, but the view stays attached. A collapsible ATBannerView is detached along
     * with every other child and then destroyed, and the container's visibility stays as it was. A
     * banner that is not collapsible, or that has no flag, is left alone.
     */
    public void removeCollapsibleBanner() {
        if (binding.contentArea.getChildCount() > 0) {
            View firstChild = binding.contentArea.getChildAt(0);
            if (firstChild instanceof AdView) {
                AdView adView = (AdView) firstChild;
                if (adView.isCollapsible()) {
                    adView.destroy();
                    binding.contentArea.setVisibility(View.GONE);
                }
            }
            if(firstChild instanceof ATBannerView){
                ATBannerView ad = (ATBannerView)firstChild;
                // Each step of the chain is checked for null before the flag is read from the ad's
                // extra info map.
                if(ad.checkAdStatus() != null && ad.checkAdStatus().getATTopAdInfo() != null &&
                        ad.checkAdStatus().getATTopAdInfo().getExtInfoMap() != null && ad.checkAdStatus().getATTopAdInfo().getExtInfoMap().get("admob_is_collapsible") != null){
                    Boolean isCollapsible = (Boolean) ad.checkAdStatus().getATTopAdInfo().getExtInfoMap().get("admob_is_collapsible");
                    if(isCollapsible){
                        binding.contentArea.removeAllViews();
                        ad.destroy();
                    }
                }
            }
        }
    }

    public void updatePlayBar() {
        // Reads everything from PlayManager rather than from the event that triggered it, so any
        // listener can call this.
        if (PlayManager.getInstance().playing) {
            binding.musicPlayer.playPauseButton.setImageResource(R.mipmap.ic_pause_normal);
        } else {
            binding.musicPlayer.playPauseButton.setImageResource(R.mipmap.ic_play_normal);
        }
        // The next button is disabled when hasNext reports the end of the queue.
        if (PlayManager.getInstance().hasNext()) {
            binding.musicPlayer.nextButton.setEnabled(true);
        } else {
            binding.musicPlayer.nextButton.setEnabled(false);
        }

        MusicData data = PlayManager.getInstance().currentMusic;
        // With no current track, the title, subtitle, cover and bar visibility keep whatever they
        // had before.
        if (data != null) {
            // Having a track makes the bar visible, unless the purchase page is open.
            setPurchaseEntryVisible(true);
            binding.musicPlayer.title.setText(data.getTitle());
            binding.musicPlayer.subtitle.setText(data.getDescription());
            try {
                // Local tracks load their cover through CoverUtils using the track id parsed as a
                // long. A non-numeric id throws from parseLong, and the empty catch leaves the
                // previous cover in place. Other tracks load getThumbnail() directly, without the
                // 30 second timeout.
                if (data.getType() == MusicData.MsicDataType.local_audio) {
                    Glide.with(getApplicationContext())
                            .load(CoverUtils.getCoverUri(getApplicationContext(), Long.parseLong(data.getId()), data.getAlbumId(), false, false))
                            .timeout(30000)
                            .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(DensityUtils.dp(2.0f))))
                            .placeholder(R.mipmap.placeholder_cover_music_48)
                            .into(binding.musicPlayer.icon);
                } else {
                    Glide.with(getApplicationContext())
                            .load(data.getThumbnail())
                            .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(DensityUtils.dp(2.0f))))
                            .placeholder(R.mipmap.placeholder_cover_music_48)
                            .into(binding.musicPlayer.icon);
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * INVISIBLE, unlike GONE, keeps the bar's space in the layout. The purchase page is found by
     * the tag openPurchaseFragment uses, and it counts only if that fragment is a
     * PurchaseFragment.
     */
    public void setPurchaseEntryVisible(boolean visible) {
        FragmentManager manager = getSupportFragmentManager();
        Fragment fragment = manager.findFragmentByTag("purcharse_fragment_tag");
        if (visible) {
            if (fragment != null && fragment instanceof PurchaseFragment) {
                binding.musicPlayer.root.setVisibility(View.INVISIBLE);
            } else {
                binding.musicPlayer.root.setVisibility(View.VISIBLE);
            }
        } else {
            binding.musicPlayer.root.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Every open method passes its data under the same key, PlaylistData.PlaylistData, whatever
     * the data's type. Each pushes its page onto the back stack under its own tag, so the tab bar
     * stays hidden until the page is closed.
     */
    public void openAlbum(AlbumData songData) {
        AlbumFragment fragment = new AlbumFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("PlaylistData.PlaylistData", songData);
        fragment.setArguments(bundle);
        addFragment(fragment, true, "alubum_sub_fragment_tag");
    }

    public void openPlaylist(PlaylistData songData, int isHome) {
        PlaylistSubFragment fragment = new PlaylistSubFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("PlaylistData.PlaylistData", songData);
        // The caller's isHome value goes to the page as is. handleRemoteLink passes 0.
        bundle.putInt("PlaylistData.Is.Home", isHome);
        fragment.setArguments(bundle);
        addFragment(fragment, true, "playlist_sub_fragment_tag");
    }

    public void openArtist(MusicData data) {
        ArtistFragment fragment = new ArtistFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("PlaylistData.PlaylistData", data);
        fragment.setArguments(bundle);
        addFragment(fragment, true, "artist_fragment_tag");
    }

    public void openPlaylistAddSongs(PlaylistData songData) {
        PlaylistAddSongsFragment fragment = new PlaylistAddSongsFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("PlaylistData.PlaylistData", songData);
        fragment.setArguments(bundle);
        addFragment(fragment,true, "playlist_add_songs_fragment_tag");
    }

    /**
     * The listeners are tied to this activity, so Play services removes them when the activity
     * stops, and a result arriving after that is dropped. A null result means no link is pending.
     */
    public final void handleDynamicLink(Intent intent) {
        FirebaseDynamicLinks.getInstance()
                .getDynamicLink(intent)
                .addOnSuccessListener(this, new OnSuccessListener<PendingDynamicLinkData>() {
                    @Override
                    public void onSuccess(PendingDynamicLinkData pendingDynamicLinkData) {
                        // Get deep link from result (may be null if no link is found)
                        Uri deepLink = null;
                        if (pendingDynamicLinkData != null) {
                            deepLink = pendingDynamicLinkData.getLink();
                        }

                        if (deepLink != null) {
                            Log.d("ttzzhh", "getDynamicLink: deepLink = " + deepLink);
                            handleRemoteLink(deepLink.toString());
                        } else {
                            Log.d("ttzzhh", "getDynamicLink: no link found");
                        }
                    }
                })
                .addOnFailureListener(this, new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        Log.w("ttzzhh", "getDynamicLink:onFailure " + e);
                    }
                });
    }

    /**
     * Reuses a dialog already registered under the tag and shows it only if it is not added, so
     * repeated calls don't stack copies. Showing it through a back stack transaction raises the
     * count, so the listener from onCreate hides the tab bar while the dialog is open.
     */
    public void showVerifyPlayControlDialog() {
        FragmentManager manager = getSupportFragmentManager();
        String fragmentTag = "VerifyPlayControlFragment";
        PlayControlDialog fragment = (PlayControlDialog) manager.findFragmentByTag(fragmentTag);
        if (fragment == null) {
            fragment = new PlayControlDialog();
        }
        if (!fragment.isAdded()) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.addToBackStack(null);
            fragment.show(transaction, fragmentTag);
        }
    }

    /**
     * The three path checks are independent, so a path containing more than one of /search,
     * /library and /artist opens each matching page, in that order. For example, a /search path
     * with key=rock opens a search page with query rock and show type 2, while an empty key opens
     * nothing.
     */
    public final void handleRemoteLink(String link) {
        if(StringUtils.isNullOrEmpty(link)){
            return;
        }
        Log.d("ttzzhh", "handleRemoteLink link = " + link);
        Uri uri = Uri.parse(link);
        String path = uri.getPath();
        if(path.contains("/search")){
            String keyword = uri.getQueryParameter("key");
            if(!StringUtils.isNullOrEmpty(keyword)) {
                SearchFragment fragment = new SearchFragment();
                Bundle bundle = new Bundle();
                bundle.putString("SearchFragment.Query", keyword);
                bundle.putInt("SearchFragment.ShowType", 2);
                fragment.setArguments(bundle);
                addFragment(fragment, true, "SearchFragment");
            }
        }
        // A library link becomes a PlaylistData carrying only the browse id and type 10, opened
        // with isHome 0. A missing browseId is passed on as null.
        if(path.contains("/library")){
            String browseId = uri.getQueryParameter("browseId");
            PlaylistData data = new PlaylistData();
            data.playlistId = browseId;
            data.type = 10;
            openPlaylist(data, 0);
        }

        // An artist link becomes a MusicData carrying only the browse id.
        if(path.contains("/artist")){
            String browseId = uri.getQueryParameter("browseId");
            MusicData data = new MusicData();
            data.setId(browseId);
            openArtist(data);
        }
    }

    public void addFragment(BaseFragment fragment, boolean addToBackStack, String tag) {
        try {
            FragmentManager manager = getSupportFragmentManager();
            // A destroyed manager would reject the transaction, so the method logs and returns.
            if(manager.isDestroyed()){
                Log.e("ttzzhh", "FragmentManager is destroyed, unable to add " + fragment);
                return;
            }
            FragmentTransaction transaction = manager.beginTransaction();
            // The page is added on top of the tab pages in the shared container and does not
            // replace them.
            transaction.add(R.id.nav_host_fragment_activity_main, fragment, tag);
            if (addToBackStack) {
                transaction.addToBackStack(tag);
            }
            removeCollapsibleBanner();
            // If commit throws, for example after state is saved, the exception is logged and the
            // tab bar is left as it was. The banner removal above has already run by then.
            transaction.commit();
            // The tab bar is hidden right away because commit runs later, and the back stack
            // listener hides it again once the entry is recorded.
            setBottomBarVisible(false);
        }catch (Exception e){
            Log.e("ttzzhh", e.getMessage(), e);
        }
    }

    public void setBottomBarVisible(boolean visible){
        Log.i("ttzzhh", "showBottomView.... ");
        // The null checks let this run from the back stack listener or any other caller without
        // assuming onCreate has finished. The ad container is then updated through
        // updateBottomViewVisibility.
        if (binding != null && binding.controlsBar != null) {
            if (visible) {
                binding.controlsBar.setVisibility(View.VISIBLE);
            } else {
                binding.controlsBar.setVisibility(View.GONE);
            }
            updateBottomViewVisibility(visible);
        }
    }

    public void updateBottomViewVisibility(boolean visible) {
        Log.i("ttzzhh", "showBottomView.... ");
        // Does nothing when the binding or its container is missing.
        if(binding != null && binding.contentArea != null) {
            if (visible && !PurchaseManager.getInstance().hasPurchased) {
                FragmentManager manager = getSupportFragmentManager();
                Fragment fragment = manager.findFragmentByTag("purcharse_fragment_tag");
                if (fragment != null && fragment instanceof PurchaseFragment) {
                    binding.contentArea.setVisibility(View.GONE);
                } else {
                    binding.contentArea.setVisibility(View.GONE);
                }
            } else {
                binding.contentArea.setVisibility(View.GONE);
            }
        }
    }

    public void handleFacebookDeepLink() {
        Log.d("ttzzhh", "handleFacebookDeepLink = ");
        Context context = getApplicationContext();
        AppLinkData.CompletionHandler callback = new AppLinkData.CompletionHandler() {
            @Override
            public final void onDeferredAppLinkDataFetched(AppLinkData appLinkData) {
                if (appLinkData != null) {
                    // Process app link data
                    Uri targetUri = appLinkData.getTargetUri();
                    Log.d("ttzzhh", "元数据获取成功，targetUri: " + targetUri);
                    if (targetUri != null) {
                        handleRemoteLink(targetUri.toString());
                    }

                } else {
                    // 无元数据
                    Log.d("ttzzhh", "未获取到元数据");
                }
            }
        };
        // Asks the Facebook SDK for a deferred app link. A non-null target URI is passed to
        // handleRemoteLink, and a null result is only logged.
        AppLinkData.fetchDeferredAppLinkData(context, callback);
    }


    public void showSubscriptionDialog(){
        // Returns early unless all of these hold: no purchase yet, purchase shown by remote
        // config, a positive guide count, a nonzero strategy, a show count below the limit, more
        // than a day since the last show, and at least one loaded subscription.
        if(PurchaseManager.getInstance().hasPurchased){
            return;
        }

        boolean isShowPurcharse = RemoteConfigManager.getInstance().isShowPurchase();

        if(!isShowPurcharse){
            return;
        }

        int guideCount = RemoteConfigManager.getInstance().getShowSubGuideCount();

        if(guideCount <= 0){
            return;
        }

        int strategy = RemoteConfigManager.getInstance().getFirstShowSubStrategy();

        if(strategy == 0){
            return;
        }

        int showCount = PreferenceManager.getDefaultSharedPreferences(MainApplication.getContext()).getInt("sp_show_sub_dialog_count", 0);

        // Allows guideCount + 1 shows in total. With guideCount 2, the counts 0, 1 and 2 pass and
        // 3 stops it, for three shows.
        if(showCount >= guideCount + 1){
            return;
        }

        long time = PreferenceManager.getDefaultSharedPreferences(MainApplication.getContext()).getLong("sp_show_sub_dialog_time", 0L);

        // The stored time defaults to 0, so the first call always passes the 86400000 ms check.
        // Later shows need more than that much time since the previous one.
        if (System.currentTimeMillis() - time > 86400000L
                && PurchaseManager.getInstance().subscriptionDetailsList.size() > 0) {

            RemoteConfigManager remoteConfigManager = RemoteConfigManager.getInstance();
            Log.i("RemoteConfig", "getPurcharseGuideUIMode = " + remoteConfigManager.remoteConfig.getString("first_show_sub_type"));

            // The value page opens the full purchase page, and any other value builds the inline
            // dialog below.
            if(remoteConfigManager.remoteConfig.getString("first_show_sub_type").equalsIgnoreCase("page")){
                openPurchaseFragment();
            }else{
                View guideView = LayoutInflater.from(this).inflate(R.layout.dialog_premium_guide, null, false);
                AppCompatImageView close;
                AppCompatButton confirm;
                AppCompatTextView purchareDesc;
                int id;
                // Look up the required views; a missing one aborts with its resource name.
                bound:
                {
                    missing:
                    {
                        id = com.smaato.sdk.R.id.close;
                        close = ViewBindings.findChildViewById(guideView, id);
                        if (close == null) {
                            break missing;
                        }
                        id = R.id.confirm;
                        confirm = ViewBindings.findChildViewById(guideView, id);
                        if (confirm == null) {
                            break missing;
                        }
                        id = sg.bigo.ads.R.id.content_layout;
                        // Some views are only checked for presence and are not kept.
                        if (ViewBindings.<LinearLayoutCompat>findChildViewById(guideView, id) == null) {
                            break missing;
                        }
                        id = R.id.free_premium;
                        if (ViewBindings.<AppCompatTextView>findChildViewById(guideView, id) == null) {
                            break missing;
                        }
                        id = R.id.purchare_desc;
                        purchareDesc = ViewBindings.findChildViewById(guideView, id);
                        if (purchareDesc == null) {
                            break missing;
                        }
                        id = R.id.subtitle;
                        if (ViewBindings.<AppCompatTextView>findChildViewById(guideView, id) == null) {
                            break missing;
                        }
                        id = sg.bigo.ads.R.id.title;
                        if (ViewBindings.<AppCompatTextView>findChildViewById(guideView, id) == null) {
                            break missing;
                        }
                        break bound;
                    }
                    String resourceName = guideView.getResources().getResourceName(id);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                ConstraintLayout guideRoot = (ConstraintLayout) guideView;
                AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.NormalDialogStyle);
                builder.setCancelable(true);
                builder.setView(guideRoot);
                // show() returns a dialog that is already on screen. Its texts, listeners and
                // width are set afterwards.
                AlertDialog dialog = builder.show();

                List<BillingFlowParams.ProductDetailsParams> paramsList = new ArrayList<>();

                // Keep only the products listed in the "small_purduct" remote config value.
                PurchaseManager purchaseManager = PurchaseManager.getInstance();
                List<ProductDetails> productDetailsList = new ArrayList<>();
                // small_purduct is read and split again for each loaded product. For example, with
                // value a,b and loaded products b and c, only b is kept. An empty entry, such as
                // one left by a trailing comma, is skipped, and an id listed twice adds the
                // product twice. If reading the value fails, nothing is kept.
                for (ProductDetails details : purchaseManager.productDetailsList) {
                    ProductCatalog catalog = ProductCatalog.getInstance();
                    List<String> smallProducts;
                    try {
                        String smallProduct = catalog.store.getString("small_purduct");
                        Log.i("ttzzhh", "getSmallProductList = " + smallProduct);
                        smallProducts = Arrays.asList(smallProduct.split(","));
                    } catch (Exception e) {
                        Log.e("ttzzhh", e.getMessage(), e);
                        smallProducts = new ArrayList<>();
                    }
                    for (String productId : smallProducts) {
                        if (!StringUtils.isNullOrEmpty(productId) && productId.equalsIgnoreCase(details.getProductId())) {
                            productDetailsList.add(details);
                        }
                    }
                }

                // Only the first kept product is used, because the loop ends with break after one
                // pass, so paramsList holds at most one entry. With no kept product, the texts
                // keep their layout values and the click listener gets an empty list.
                for (int i = 0; i < productDetailsList.size(); i++) {
                    ProductDetails item = productDetailsList.get(i);
                    BillingFlowParams.ProductDetailsParams.Builder productDetailsParamsBuilder = BillingFlowParams.ProductDetailsParams.newBuilder()
                            .setProductDetails(item);
                    // Subscription products need an offer token in their billing parameters, and
                    // one-time products don't get one.
                    if (item.getProductType().equals(BillingClient.ProductType.SUBS)) {
                        String offerToken = PurchaseManager.getInstance().getOfferToken(item);
                        // Set the parameters for a subscription purchase
                        productDetailsParamsBuilder.setOfferToken(offerToken);
                    }
                    paramsList.add(productDetailsParamsBuilder.build());

                    String price;
                    List<ProductDetails.SubscriptionOfferDetails> offerDetailsList = item.getSubscriptionOfferDetails();
                    // Subscriptions show the first pricing phase of their first offer, and other
                    // products show their one-time price.
                    if(offerDetailsList != null){
                        price = offerDetailsList.get(0).getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice();
                    }else{
                        price = item.getOneTimePurchaseOfferDetails().getFormattedPrice();
                    }
                    // The term comes from the product id, with yearly winning over monthly and
                    // monthly over weekly. An id containing both monthly and yearly gets yearly,
                    // and an id with none of the three gets an empty term.
                    String termWeekly = item.getProductId().contains("weekly") ? getString(R.string.weekly) : "";
                    String termMonthly = item.getProductId().contains("monthly") ? getString(R.string.monthly) : termWeekly;
                    String term = item.getProductId().contains("yearly") ? getString(R.string.yearly) : termMonthly;

                    purchareDesc.setText(String.format(getString(R.string.purcharse_term_1), price, term));

                    confirm.setText(getString(R.string.purcharse_pay, price));
                    break;
                }
                close.setOnClickListener(new AlertDismissClickListener(dialog));
                confirm.setOnClickListener(new PurchaseClickListener(paramsList, this, dialog));
                Window window = dialog.getWindow();
                WindowManager.LayoutParams params = window.getAttributes();
                // The width is 90% of the screen, so a 1080 px screen gives 972 px, and the height
                // wraps the content.
                params.width = (int)(DensityUtils.screenWidth * 0.9f);
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                dialog.getWindow().setAttributes(params);
            }
            // The count and timestamp are recorded for both the page and the dialog, and the count
            // and time gates above read them back.
            int count = PreferenceManager.getDefaultSharedPreferences(MainApplication.getContext()).getInt("sp_show_sub_dialog_count", 0);
            PreferenceManager.getDefaultSharedPreferences(MainApplication.getContext()).edit()
                    .putInt("sp_show_sub_dialog_count", count + 1).commit();
            long currentTimeMillis = System.currentTimeMillis();
            PreferenceManager.getDefaultSharedPreferences(MainApplication.getContext()).edit()
                    .putLong("sp_show_sub_dialog_time", currentTimeMillis).commit();
            // Sets the shared referrer to smallpop, which is also sent with the premium_expose
            // event along with the current test name.
            PurchaseManager.getInstance().referrer = "smallpop";
            Bundle bundle = new Bundle();
            bundle.putString("source", ProductCatalog.getInstance().getCurrentTestName());
            bundle.putString("reffer", PurchaseManager.getInstance().referrer);
            EventTracker.logEvent("premium_expose",bundle);
        }
    }

    public void openPurchaseFragment(){
        // Uses the tag that setPurchaseEntryVisible and updateBottomViewVisibility look up to
        // detect the open purchase page.
        addFragment(new PurchaseFragment(), true, "purcharse_fragment_tag");
    }

    static {
        // DEFAULT_INDEX is a static final with no initializer, so it must be assigned exactly once
        // here.
        DEFAULT_INDEX = 0;
    }
}
