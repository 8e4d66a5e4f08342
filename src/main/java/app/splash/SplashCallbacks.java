/*
 * Reacts to splash ad events: an impression sets the activity's isLoaded flag, while a failed show
 * or a closed ad makes the activity call jump.
 */
package app.splash;

import music.tzh.zzyy.weezer.ui.acti.SplashActi;

public class SplashCallbacks extends com.android.billingclient.api.AdEventListener {

    public final SplashActi acti;

    public SplashCallbacks(final SplashActi acti) {
        this.acti = acti;
    }

    @Override
    public void onAdImpression() {
        acti.isLoaded = true;
    }

    @Override
    public void onAdShowFailed(final Object value) {
        acti.jump();
    }

    @Override
    public void onAdClosed() {
        acti.jump();
    }
}
