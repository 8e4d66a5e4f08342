package music.tzh.zzyy.weezer.verify;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.anythink.banner.api.ATBannerView;
import com.applovin.mediation.ads.MaxAdView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.gms.ads.AdView;
import com.google.android.ump.FormError;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.weezerlite.and.R;

import java.util.ArrayList;

import music.tzh.zzyy.weezer.MainApplication;
import music.tzh.zzyy.weezer.bean.keep.MusicData;
import music.tzh.zzyy.weezer.service.LocalService;
import music.weezer.ui.MainActivity;

import app.ui.binding.MusicPlayerBinding;
import app.ui.binding.PlayerBarBinding;

import pages.MusicClickInfo;
import app.verify.ui.PlayControlDialog;
import app.verify.ui.PurchaseFragment;
import app.verify.ui.VerifyActivityClickListener;
import app.verify.ui.VerifyHomeFragment;
import app.verify.ui.VerifyServiceConnection;
import app.verify.ui.FragmentTabClickListener;
import app.verify.ui.InterstitialAdClickListener;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import consent.ConsentManager;

import app.callback4.ResultCallback;
import app.callback4.DownloadListener;

import app.dialog.PlayManager;

import app.ads.AdManager;
import app.ads.MixAdWaterfall;

import app.billing.ConfigFlusher;
import app.billing.PurchaseManager;

import app.support.AppPrefs;
import app.support.CoverUtils;
import app.support.DensityUtils;

import app.remoteconfig.RemoteConfigManager;

import app.report.EventBodyBuilder;
import app.report.EventReporter;

import androidx.viewbinding.ViewBindings;

import analytics.EventTracker;

import com.bumptech.glide.request.RequestOptions;

public class VerifyActivity extends AppCompatActivity {

    public static final int defaultIndex = 0;

    public PlayerBarBinding binding;

    public VerifyServiceConnection serviceConnection;

    @Override
    public void onBackPressed() {
        Log.i("tzh","VerifyActivity onBackPressed");
        try {
            // When the fragment manager reports zero here, the task is moved to the background
            // instead of letting the default handling finish this activity. Any exception is
            // logged and the press is dropped.
            if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
                Log.i("tzh","VerifyActivity onBackPressed moveTaskToBack");
                moveTaskToBack(false);
            } else {
                super.onBackPressed();
            }
        } catch (Exception e) {
            Log.e("VerifyActivity", e.getMessage(), e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MainApplication.currentActivity = this;
        // The root is inflated without a parent and only attached by setContentView below, so
        // every lookup runs on the detached tree. The root must be a ConstraintLayout or the cast
        // that follows throws.
        View rootView = getLayoutInflater().inflate(R.layout.activity_verify, null, false);
        // Each required view is looked up; the id of the first missing one is reported below.
        int viewId = com.alex.max.R.id.banner_ad_view_container;
        FrameLayout bannerContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, com.alex.max.R.id.banner_ad_view_container);
        if (bannerContainer != null) {
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;
            FragmentContainerView fragmentMainContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, R.id.fragment_main_container);
            if (fragmentMainContainer != null) {
                viewId = R.id.ic_home_home;
                AppCompatImageButton homeButton = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, R.id.ic_home_home);
                if (homeButton != null) {
                    viewId = R.id.ic_home_library;
                    AppCompatImageButton libraryButton = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, R.id.ic_home_library);
                    if (libraryButton != null) {
                        viewId = R.id.nav_view;
                        LinearLayoutCompat navView = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.nav_view);
                        if (navView != null) {
                            viewId = R.id.play_bar;
                            View playBarView = ViewBindings.findChildViewById(rootView, R.id.play_bar);
                            if (playBarView != null) {
                                MusicPlayerBinding playBarBinding = MusicPlayerBinding.bind(playBarView);
                                // rootLayout fills two slots of the binding: the root and one of
                                // the layout fields.
                                binding = new PlayerBarBinding(rootLayout, bannerContainer, rootLayout, fragmentMainContainer, homeButton, libraryButton, navView, playBarBinding);

                                Intent intent = new Intent(this, LocalService.class);
                                Log.i("ttzzhh","VerifyActivity startService");
                                // BIND_AUTO_CREATE creates LocalService if it is not running. The
                                // connection callback arrives later on the main thread, after
                                // onCreate has returned.
                                serviceConnection = new VerifyServiceConnection(this);
                                bindService(intent, serviceConnection, BIND_AUTO_CREATE);

                                // Redirect now only when clock data has already loaded and clock
                                // mode is off. If the data is not loaded yet, consentListener
                                // below handles the result when it arrives.
                                if (MainApplication.clockDataLoaded) {
                                    if (!MainApplication.isClockMode) {
                                        // finish() inside redirectToMain does not stop this
                                        // method, so the rest of the setup still runs on an
                                        // activity that is finishing.
                                        redirectToMain();
                                    }
                                }

                                ((ArrayList) MainApplication.clockListeners).add(consentListener);

                                setContentView(binding.rootView);

                                // These singletons keep references to this activity's listeners
                                // until removed. onDestroy removes the progress and clock
                                // listeners.
                                PlayManager.getInstance().addListener(progressListener);
                                PurchaseManager.getInstance().addListener(playerListener);

                                MainApplication.hasInstallReferrer = false;
                                PlayManager.getInstance().loadPlaylist(false);
                                updatePlayBar();

                                VerifyHomeFragment homeFragment = new VerifyHomeFragment();
                                FragmentManager fragmentManager = getSupportFragmentManager();
                                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                                fragmentTransaction.add(R.id.fragment_main_container, homeFragment);
                                fragmentTransaction.show(homeFragment);
                                fragmentTransaction.commit();

                                binding.previousButton.setImageResource(R.mipmap.tabbar_icon_library_selected);
                                binding.nextButton.setImageResource(R.mipmap.ic_explore_normal);

                                binding.previousButton.setOnClickListener(new FragmentTabClickListener(VerifyActivity.this,homeFragment));
                                binding.includedInfo.playPauseButton.setOnClickListener(new InterstitialAdClickListener(VerifyActivity.this));
                                binding.includedInfo.nextButton.setOnClickListener(new MusicClickInfo(VerifyActivity.this));
                                binding.includedInfo.root.setOnClickListener(new VerifyActivityClickListener(this));

                                // Runs after the home fragment transaction, so the visibility
                                // check sees the fragments as they stand at this point.
                                updateBottomView(true);

                                FirebaseAnalytics firebaseAnalytics = EventTracker.getAnalytics();
                                String homeUser = MainApplication.hasInstallReferrer ? String.valueOf(1) : String.valueOf(0);
                                firebaseAnalytics.setUserProperty("home_user", homeUser);

                                Intent notifyIntent = new Intent();
                                notifyIntent.setAction("com.weezerlite.and.notify");
                                // An implicit broadcast is sent on every creation of this
                                // activity, including recreation after a configuration change.
                                sendBroadcast(notifyIntent);

                                ConsentManager.getInstance(this).requestUpdate(this, new ConsentManager.ConsentUpdateListener() {
                                    @Override
                                    public void onConsentInfoUpdated(FormError formError) {
                                        // Consent update errors are only logged. Creation
                                        // continues either way.
                                        if (formError != null) {
                                            Log.e("ttzzhh", formError.getMessage());
                                        }
                                    }
                                });

                                // Must come after binding is assigned, because the banner callback
                                // writes into binding.fragmentContainer.
                                loadBannerAd();
                                return;
                            }
                        }
                    }
                }
            } else {
                viewId = R.id.fragment_main_container;
            }
        }
        String resourceName = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The tag lets the fragment manager find the dialog again by name.
     */
    public void showPlayControl() {
        DialogFragment fragment = new PlayControlDialog();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.addToBackStack(null);
        fragment.show(fragmentTransaction,"VerifyPlayControlFragment");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unbindService(serviceConnection);
        PlayManager.getInstance().removeListener(progressListener);
        ((ArrayList) MainApplication.clockListeners).remove(consentListener);
    }


    @Override
    public void onResume() {
        super.onResume();
        Log.i("mixad","VerifyActivity onResume");

        // A session event is queued on every resume, not only the first one.
        EventReporter.getInstance().addEvent(EventBodyBuilder.buildSessionBody());
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.i("mixad","VerifyActivity onStart");
    }



    public final void redirectToMain() {
        // Redirects campaign users, and any user whose install count is strictly greater than the
        // remote threshold. With a threshold of 3, a count of 4 redirects and a count of 3 stays
        // here.
        if (AppPrefs.isCampaignUser() || AppPrefs.getInstallCount() > RemoteConfigManager.getInstance().getOrganicUserStartCount()) {
            Intent mainIntent = new Intent();
            // Extras are copied only when present, so the launching data reaches MainActivity.
            if (getIntent().getExtras() != null) {
                mainIntent.putExtras(getIntent().getExtras());
            }
            // CLEAR_TOP with SINGLE_TOP reuses an existing MainActivity in the task and drops
            // anything above it, rather than stacking a second copy.
            mainIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            mainIntent.setClass(this, MainActivity.class);
            startActivity(mainIntent);
            finish();

            // These events and logs still run after finish(), because finish only schedules the
            // close.
            EventTracker.logEvent("clock_mode", "clock_to_main");

            Log.i("ttzzhh", "TempActivity 4444444 install count = " + AppPrefs.getInstallCount());
            Log.i("ttzzhh", "TempActivity 4444444 isCampaniUser = " + AppPrefs.isCampaignUser());
            Log.i("ttzzhh", "TempActivity 4444444 organic count = " + RemoteConfigManager.getInstance().getOrganicUserStartCount());
            EventTracker.logEvent("clock_mode", "temp_campain_user");
        }
    }

    public void updateBottomView(boolean show) {
        Log.i("ttzzhh","showBottomView.... ");
        // The lookup tag is matched exactly, spelling included. A fragment added under any other
        // tag is not found.
        Fragment fragmentUP = getSupportFragmentManager().findFragmentByTag("purcharse_fragment_tag");
        if (binding != null && binding.controlsLayout != null) {
            ViewGroup controlsLayout = binding.controlsLayout;
            // controlsLayout ends up GONE on every path. Only the banner container varies: it is
            // visible only when show is true and no PurchaseFragment is present.
            if (show) {
                if (fragmentUP != null && fragmentUP instanceof PurchaseFragment) {
                    controlsLayout.setVisibility(View.GONE);
                    binding.fragmentContainer.setVisibility(View.GONE);
                } else {
                    controlsLayout.setVisibility(View.GONE);
                    binding.fragmentContainer.setVisibility(View.VISIBLE);
                }
            } else {
                controlsLayout.setVisibility(View.GONE);
                binding.fragmentContainer.setVisibility(View.GONE);
            }
        }
    }

    public void setPlayBarVisible(boolean visible) {
        if (visible) {
            binding.includedInfo.root.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the bar's space in the layout, so surrounding views do not shift
            // when no track is loaded.
            binding.includedInfo.root.setVisibility(View.INVISIBLE);
        }
    }

    public void addFragment(Fragment fragment, boolean addToBackstack, String tag) {
        try {
            FragmentManager fragmentManager = getSupportFragmentManager();
            // The log treats a set flag as a destroyed manager. In that case nothing is added,
            // because starting a transaction then would throw.
            if (fragmentManager.isDestroyed()) {
                Log.e("ttzzhh", "FragmentManager is destroyed, unable to add " + fragment);
                return;
            }
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.fragment_main_container, fragment, tag);
            if (addToBackstack) {
                fragmentTransaction.addToBackStack(null);
            }
            fragmentTransaction.commit();
        } catch (Exception e) {
            Log.e("VerifyActivity", e.getMessage(), e);
        }

    }

    /**
     * Runs whenever the purchase state is flushed, so the banner is either reloaded or removed to
     * match the new state.
     */
    public ConfigFlusher playerListener = new ConfigFlusher() {
        @Override
        public void flush() {
            loadBannerAd();
        }
    };

    public final void loadBannerAd() {
        // Purchased users get the banner container emptied and hidden. No ad request is made.
        if (PurchaseManager.getInstance().hasPurchased) {
            if (binding != null && binding.fragmentContainer != null) {
                binding.fragmentContainer.removeAllViews();
                binding.fragmentContainer.setVisibility(View.GONE);
            }
        } else {
            AdManager adManager = AdManager.getInstance();
            com.android.billingclient.api.AdEventListener bannerCallback = new com.android.billingclient.api.AdEventListener() {
                @Override
                public void onAdLoaded(Object banner) {
                    try {
                        // A view can have only one parent, so a banner reused from an earlier load
                        // must be detached before addView, or addView throws
                        // IllegalStateException.
                        binding.fragmentContainer.removeAllViews();
                        if (banner instanceof ViewGroup && ((ViewGroup)banner).getParent() != null) {
                            ((ViewGroup) ((ViewGroup)banner).getParent()).removeView((ViewGroup) banner);
                        }
                        if (banner instanceof AdView) {
                            binding.fragmentContainer.addView((AdView)banner);
                        }
                        if (banner instanceof MaxAdView) {
                            binding.fragmentContainer.addView((MaxAdView)banner);
                        }
                        if (banner instanceof ATBannerView) {
                            binding.fragmentContainer.addView((ATBannerView)banner);
                        }

                        // The close button is added after the banner, so the FrameLayout draws it
                        // on top.
                        ImageView closeButton = new ImageView(VerifyActivity.this);
                        closeButton.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
                        closeButton.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                        closeButton.setImageResource(R.mipmap.ic_small_banner_close);
                        binding.fragmentContainer.addView(closeButton);
                        closeButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Closing only hides the container. The ad view stays attached
                                // until the next load clears it.
                                binding.fragmentContainer.setVisibility(View.GONE);
                            }
                        });
                    } catch (Exception e) {
                    }
                }
            };
            // Every call replaces the shared bannerAd on AdManager with a new instance.
            adManager.bannerAd = new MixAdWaterfall("NormalBanner", "NormalBanner", bannerCallback);
            Log.i("mixad", "\u52a0\u8f7d normal banner ad positionId = NormalBanner");
            adManager.bannerAd.reload();
        }
    }

    public ResultCallback consentListener = new ResultCallback(){

        @Override
        public void onResult(boolean success) {
            // Only a failed result redirects. A successful one leaves the user on this screen.
            if (!success) {
                redirectToMain();
            }
        }
    };

    public DownloadListener progressListener = new DownloadListener() {
        @Override
        public void onStart() {

        }

        @Override
        public void onProgress(int percent, long accumulated, long total) {
            // A zero total would divide by zero, so such updates are skipped. Progress is computed
            // in long arithmetic: 512 of 2048 bytes gives 512*100/2048 = 25.
            if (total != 0) {
                binding.includedInfo.progress.setSecondaryProgress(percent);
                binding.includedInfo.progress.setProgress((int)(accumulated * 100 / total));
            }
        }

        @Override
        public void onComplete() {
            updatePlayBar();
        }

        @Override
        public void onPauseChanged(boolean paused) {
            updatePlayBar();
        }
    };


    public void updatePlayBar() {
        if (PlayManager.getInstance().playing) {
            binding.includedInfo.playPauseButton.setImageResource(R.mipmap.ic_pause_normal);
        } else {
            binding.includedInfo.playPauseButton.setImageResource(R.mipmap.ic_play_normal);
        }

        if (PlayManager.getInstance().hasNext()) {
            binding.includedInfo.nextButton.setEnabled(true);
        } else {
            binding.includedInfo.nextButton.setEnabled(false);
        }

        // A null current track hides the bar and leaves the old title and cover in place.
        MusicData musicData = PlayManager.getInstance().currentMusic;

        if (musicData != null) {
            setPlayBarVisible(true);
            binding.includedInfo.title.setText(musicData.getTitle());
            binding.includedInfo.subtitle.setText(musicData.getDescription());

            try {
                // Local tracks need numeric ids. A non-numeric id throws NumberFormatException,
                // which the catch below swallows, so no cover is loaded.
                if (musicData.getType() == MusicData.MsicDataType.local_audio) {
                    ((RequestBuilder) ((RequestBuilder) Glide.with(getApplicationContext())
                            .load(CoverUtils.getCoverUri(getApplicationContext(), Long.parseLong(musicData.getId()), musicData.getAlbumId(), false, false))
                            .timeout(30 * 1000))
                            .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(DensityUtils.dp(2.0F))))
                            .placeholder(R.mipmap.placeholder_cover_music_48))
                            .into(binding.includedInfo.icon);
                } else {
                    ((RequestBuilder) Glide.with(getApplicationContext())
                            .load(musicData.getThumbnail())
                            .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(DensityUtils.dp(2.0F))))
                            .placeholder(R.mipmap.placeholder_cover_music_48))
                            .into(binding.includedInfo.icon);
                }
            } catch (Exception e) {}

        } else {
            setPlayBarVisible(false);
        }
    }
}
