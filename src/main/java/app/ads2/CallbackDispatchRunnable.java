/*
 * Defers one callback call as a Runnable. The constructor stores a target, a value and a kind
 * code, and run() casts both objects to the types that kind expects and passes them to one static
 * method. Kinds 0 to 2 deliver an ad load failure or an ad load success to loader callbacks. Kinds
 * 3 to 9, and any other code, forward to static methods on media and rendering classes.
 */
package app.ads2;

import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.util.Pair;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;

import io.bidmachine.media3.exoplayer.DecoderCounters;
import io.bidmachine.media3.exoplayer.MediaSourceList;
import io.bidmachine.media3.exoplayer.audio.AudioRendererEventListener;
import io.bidmachine.media3.exoplayer.offline.DownloadHelper;
import io.bidmachine.media3.exoplayer.source.ads.AdsMediaSource;
import io.bidmachine.media3.exoplayer.video.VideoRendererEventListener;
import io.bidmachine.media3.exoplayer.video.spherical.SphericalGLSurfaceView;
import io.bidmachine.rendering.ad.fullscreen.FullScreenAd;
import io.bidmachine.rendering.internal.adform.video.a;

import app.interstitial.InterstitialAdLoader;
import app.rewarded.RewardedAdLoader;

import java.io.IOException;

public final class CallbackDispatchRunnable implements Runnable {
    /**
     * Selects the branch in run(); any value outside 0 to 9 goes to the default branch.
     */
    public final int kind;
    public final Object target;
    public final Object value;

    /**
     * The arguments come in the order target, value, kind, which differs from the field order.
     */
    public CallbackDispatchRunnable(Object target, Object value, int kind) {

        this.kind = kind;
        this.target = target;
        this.value = value;
    }

@Override
public final void run() {

    // Target and value must match the types for the kind, or the casts throw ClassCastException
    // when run() executes.
    switch (kind) {
        case 0:
            // Kind 0 reports a load failure, so the value must be a LoadAdError.
            AdRequestLoader.LoadCallback.notifyLoadFailed((AdRequestLoader.LoadCallback) target, (LoadAdError) value);
            return;
        case 1:
            // Kinds 1 and 2 report success and carry the loaded ad as the value.
            RewardedAdLoader.LoadCallback.notifyAdLoaded((RewardedAdLoader.LoadCallback) target, (RewardedAd) value);
            return;
        case 2:
            InterstitialAdLoader.LoadCallback.notifyAdLoaded((InterstitialAdLoader.LoadCallback) target,
                    (AdManagerInterstitialAd) value);
            return;
        case 3:
            // From here on each branch only casts and forwards; what happens next is up to the
            // receiving static method.
            MediaSourceList.u1414_2.ϝ((MediaSourceList.u1414_2) target, (Pair) value);
            return;
        case 4:
            AudioRendererEventListener.EventDispatcher.ᅛ((AudioRendererEventListener.EventDispatcher) target,
                    (DecoderCounters) value);
            return;
        case 5:
            DownloadHelper.ᓩ((DownloadHelper) target, (IOException) value);
            return;
        case 6:
            AdsMediaSource.Ԫ((AdsMediaSource) target, (AdsMediaSource.udaa_2) value);
            return;
        case 7:
            VideoRendererEventListener.EventDispatcher.Ԫ((VideoRendererEventListener.EventDispatcher) target,
                    (Exception) value);
            return;
        case 8:
            SphericalGLSurfaceView.Ԫ((SphericalGLSurfaceView) target, (SurfaceTexture) value);
            return;
        case 9:
            FullScreenAd.ሸ((FullScreenAd) target, (io.bidmachine.rendering.model.Error) value);
            return;
        default:
            // Every other kind lands here, including negative numbers.
            a.u52a_2.ᐔ((a.u52a_2) target, (Uri) value);
            return;
    }
}}
