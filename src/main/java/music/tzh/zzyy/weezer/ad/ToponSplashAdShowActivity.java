/*
 * Hosts a full-screen splash ad: it takes the waterfall left in SplashAdHandoff, and if that
 * waterfall's TopOn splash ad is loaded and ready, it shows the ad in a bare FrameLayout. Before
 * showing, it swaps the waterfall's listener for a wrapper. The wrapper passes every event on to
 * the listener that was there before, and also finishes this activity when the ad closes or fails
 * to show. With no ready ad, the activity finishes at once.
 */
package music.tzh.zzyy.weezer.ad;

import android.os.Bundle;
import android.util.Log;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.SplashAdHandoff;
import com.android.billingclient.api.AdEventListener;
import com.anythink.splashad.api.ATSplashAd;

import app.ads.MixAdWaterfall;
import app.ads.TopOnSourceStatusListener;

/**
 * Shows the TopOn splash ad of the waterfall parked in SplashAdHandoff full screen, and closes with it.
 * The extras name the placement and position.
 */
public class ToponSplashAdShowActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A plain container built in code is the whole content view; show() draws the splash into
        // it.
        FrameLayout container = new FrameLayout(this);
        setContentView(container);
        Log.i("mixad", "topon splash placementId = " + getIntent().getStringExtra("placementId")
                + " positionId = " + getIntent().getStringExtra("positionId"));

        MixAdWaterfall waterfall = SplashAdHandoff.getInstance().waterfall;
        // A missing waterfall counts as no ad, so the single check below covers both cases.
        ATSplashAd splashAd = waterfall != null ? waterfall.toponAds.splashAd : null;
        // An ad that is not ready yet leaves nothing to show, so the activity closes without
        // installing the wrapper.
        if (splashAd == null || !splashAd.isAdReady()) {
            finish();
            return;
        }
        // The waterfall's listener still hears every event; closing or failing also ends this
        // activity.
        final AdEventListener listener = waterfall.listener;
        waterfall.listener = new AdEventListener() {
            @Override
            public void onAdImpression() {
                if (listener != null) {
                    listener.onAdImpression();
                }
            }

            @Override
            public void onAdClicked() {
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onAdClosed() {
                // Finish is requested before the outer listener hears of the close, so the splash
                // is already going away when it reacts.
                finish();
                if (listener != null) {
                    listener.onAdClosed();
                }
            }

            @Override
            public void onAdShowFailed(Object error) {
                finish();
                if (listener != null) {
                    listener.onAdShowFailed(error);
                }
            }

            @Override
            public void onPaidEvent(String source, String network, double revenueMicros, String currency, int precision, String adType, String sdkVersion) {
                if (listener != null) {
                    listener.onPaidEvent(source, network, revenueMicros, currency, precision, adType, sdkVersion);
                }
            }
        };
        // Set before show() so it is in place for the source events of this show.
        splashAd.setAdSourceStatusListener(new TopOnSourceStatusListener(this));
        // After this call, the only finish calls are in the wrapper's close and show-failed
        // callbacks.
        splashAd.show(this, container);
    }
}
