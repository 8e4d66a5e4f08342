package music.tzh.zzyy.weezer.ui.acti;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdManager;
import app.splash.ProgressUpdater;
import app.splash.SplashActiHolder;
import app.support.AppPrefs;
import app.support.DensityUtils;

import music.tzh.zzyy.weezer.MainApplication;

/**
 * Launcher. It counts the cold start, starts the mode check, waits for the cold-start open ad
 * while the progress bar fills, then opens VerifyActivity, which moves on to MainActivity when the
 * mode check allows it.
 */
public class SplashActi extends AppCompatActivity {

    // How long the progress bar takes to fill; with no ad shown by then the splash moves on.
    public static final long SPLASH_DURATION = 6000;

    public Handler handler;
    public ProgressBar progressBar;
    public ValueAnimator animator;
    // set once the open ad is showing; the splash then waits for the ad to close
    public boolean isLoaded = false;
    // set once the splash has moved on
    public boolean jumped = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MainApplication.currentActivity = this;
        handler = new Handler(Looper.getMainLooper());

        progressBar = new ProgressBar(this, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        FrameLayout root = new FrameLayout(this);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(DensityUtils.dp2px(200.0F),
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
        params.bottomMargin = DensityUtils.dp2px(80.0F);
        root.addView(progressBar, params);
        setContentView(root);

        if (savedInstanceState == null) {
            // the cold-start count that the ad waterfall and VerifyActivity read
            PreferenceManager.getDefaultSharedPreferences(this).edit()
                    .putInt("sp_install_count", AppPrefs.getInstallCount() + 1).commit();
        }
        // Started here so the mode is usually known by the time VerifyActivity opens.
        MainApplication.fetchClockMode();

        // A loaded switchback ad is shown at once as the cold-start ad while this splash waits.
        AdManager adManager = AdManager.getInstance();
        adManager.splashHost = new SplashActiHolder(this);
        adManager.loadSwitchbackAd("cool_splash_open_ad");

        animator = ValueAnimator.ofInt(0, 100);
        animator.setDuration(SPLASH_DURATION);
        animator.addUpdateListener(new ProgressUpdater(this));
        animator.start();
        // Timed by the handler, not the animator, which ends at once when animations are off.
        handler.postDelayed(timeout, SPLASH_DURATION);
    }

    public final Runnable timeout = new Runnable() {
        @Override
        public void run() {
            // A showing ad holds the splash until it closes.
            if (!isLoaded) {
                jump();
            }
        }
    };

    /**
     * Opens VerifyActivity once; the launch extras (a notification's link) go along with it.
     */
    public void jump() {
        if (jumped) {
            return;
        }
        jumped = true;
        Log.i("ttzzhh", "SplashActi jump");
        // Named rather than referenced, so the launcher builds apart from the verify screens.
        Intent intent = new Intent().setClassName(this, "music.tzh.zzyy.weezer.verify.VerifyActivity");
        if (getIntent().getExtras() != null) {
            intent.putExtras(getIntent().getExtras());
        }
        startActivity(intent);
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(timeout);
        if (animator != null) {
            animator.removeAllUpdateListeners();
            animator.cancel();
        }
        AdManager adManager = AdManager.getInstance();
        if (adManager.splashHost instanceof SplashActiHolder && ((SplashActiHolder) adManager.splashHost).acti == this) {
            adManager.splashHost = null;
        }
    }
}
