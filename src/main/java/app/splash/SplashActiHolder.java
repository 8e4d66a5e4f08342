/*
 * Carries a splash activity reference under the AdMarker type and adds no behaviour.
 */
package app.splash;

import music.tzh.zzyy.weezer.ui.acti.SplashActi;

import app.ads.AdMarker;

public class SplashActiHolder implements AdMarker {

    public final SplashActi acti;

    public SplashActiHolder(SplashActi acti) {
        this.acti = acti;
    }

}
