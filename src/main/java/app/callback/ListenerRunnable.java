/*
 * Packs a call to one of many static callback helpers from ad and media libraries into a single
 * Runnable, so it can be handed to a thread or executor and run later. The constructor stores an
 * integer selector and two untyped objects. run switches on the selector and casts both objects to
 * the parameter types of the chosen helper. No state changes between runs.
 */
package app.callback;

import android.net.Uri;
import android.util.Pair;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.inmobi.sdk.InMobiSdk;
import com.inmobi.sdk.SdkInitializationListener;
import com.ironsource.bq;
import com.ironsource.ck;
import com.ironsource.hk;
import com.ironsource.hq;
import com.ironsource.kt;
import com.ironsource.lk;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.testSuite.TestSuiteActivity;
import com.ironsource.ph;
import com.ironsource.pq$a;
import com.ironsource.sdk.controller.v;
import com.ironsource.tt;
import com.ironsource.ws;
import com.ironsource.xn;
import com.ironsource.zj;
import com.kwai.network.expression.fl;
import com.smaato.sdk.core.mvvm.model.AdResponse;
import com.smaato.sdk.core.mvvm.repository.SmaatoSdkRepository;
import com.smaato.sdk.core.util.Threads;
import com.smaato.sdk.core.util.fi.Consumer;
import com.unity3d.mediation.LevelPlayAdError;
import com.unity3d.mediation.LevelPlayAdInfo;
import com.unity3d.mediation.LevelPlayAdSize;
import com.unity3d.mediation.banner.LevelPlayBannerAdView;
import com.unity3d.mediation.banner.LevelPlayBannerAdViewListener;

import io.bidmachine.media3.common.SimpleBasePlayer;
import io.bidmachine.media3.exoplayer.DecoderCounters;
import io.bidmachine.media3.exoplayer.MediaSourceList;
import io.bidmachine.media3.exoplayer.drm.DrmSessionEventListener;
import io.bidmachine.media3.exoplayer.hls.playlist.DefaultHlsPlaylistTracker;
import io.bidmachine.media3.exoplayer.offline.DownloadHelper;
import io.bidmachine.media3.exoplayer.source.u52a_2;
import io.bidmachine.media3.exoplayer.video.VideoRendererEventListener;
import io.bidmachine.media3.extractor.SeekMap;

import java.util.concurrent.atomic.AtomicBoolean;

import adload.FavoriteMusicInfo;

import app.ads2.AdLoader;
import app.ads2.ComponentModel;

import player.PlayerState;

import interstitial.InterstitialAdLoader;

/** Runnable used for invoking listener callbacks, selected by type. */
public final class ListenerRunnable implements Runnable {
  /**
   * Values 0 through 26 each pick one helper, and any other value, including negatives, takes the
   * default branch.
   */
  public final int type;
  /**
   * This is usually the object the helper acts on, but in cases 5, 15 and 16 it holds the error,
   * the consumer or the runnable instead.
   */
  public final Object target;
  public final Object argument;

  /**
   * The parameter order is target, argument, type, so callers must pass the selector last.
   */
  public ListenerRunnable(Object obj, Object argument, int type) {
    this.type = type;
    this.target = obj;
    this.argument = argument;
  }

  @Override
  public final void run() {
    // Each case returns at once, so there is no fall-through. If target or argument does not match
    // the cast for the chosen case, a ClassCastException is thrown when the runnable executes, not
    // when it is built.
    switch (type) {
      case 0:
        InMobiSdk.c((SdkInitializationListener) target, (String) argument);
        return;
      case 1:
        ck.ബ((ck) target, (LevelPlayAdError) argument);
        return;
      case 2:
        ck.ࠈ((ck) target, (LevelPlayAdInfo) argument);
        return;
      case 3:
        hk.Ԫ((hk) target, (String) argument);
        return;
      case 4:
        kt.ᐔ((kt) target, (xn[]) argument);
        return;
      case 5:
        // Here the roles are reversed from case 6: target must be the IronSourceError and argument
        // the lk instance.
        lk.ᏽ((IronSourceError) target, (lk) argument);
        return;
      case 6:
        ph.ሸ((ph) target, (IronSourceError) argument);
        return;
      case 7:
        pq$a.ᐔ((bq) target, (hq) argument);
        return;
      case 8:
        v.ሸ((v) target, (String) argument);
        return;
      case 9:
        tt.ሸ((tt) target, (xn) argument);
        return;
      case 10:
        ws.ᐔ((TestSuiteActivity) target, (LevelPlayBannerAdView) argument);
        return;
      case 11:
        zj.ዮ((zj) target, (LevelPlayBannerAdViewListener) argument);
        return;
      case 12:
        zj.ᐔ((zj) target, (LevelPlayAdSize) argument);
        return;
      case 13:
        fl.ʨ((fl) target, (Runnable) argument);
        return;
      case 14:
        SmaatoSdkRepository.ʺ((SmaatoSdkRepository) target, (Consumer) argument);
        return;
      case 15:
        // Target is the Consumer and argument the AdResponse, the opposite of case 14, where the
        // repository is the target and the Consumer the argument.
        SmaatoSdkRepository.ᏽ((Consumer) target, (AdResponse) argument);
        return;
      case 16:
        // Target is a Runnable and argument an AtomicBoolean passed alongside it.
        Threads.ඪ((Runnable) target, (AtomicBoolean) argument);
        return;
      case 17:
        // Cases 17, 19 and 20 deliver a LoadAdError to three different loader callback types,
        // while case 18 delivers a loaded RewardedAd.
        AdLoader.LoadCallback.onAdFailedToLoad((AdLoader.LoadCallback) target, (LoadAdError) argument);
        return;
      case 18:
        ComponentModel.LoadCallback.onAdLoaded((ComponentModel.LoadCallback) target, (RewardedAd) argument);
        return;
      case 19:
        InterstitialAdLoader.LoadCallback.onAdFailedToLoad((InterstitialAdLoader.LoadCallback) target, (LoadAdError) argument);
        return;
      case 20:
        FavoriteMusicInfo.LoadCallback.onAdFailedToLoad((FavoriteMusicInfo.LoadCallback) target, (LoadAdError) argument);
        return;
      case 21:
        SimpleBasePlayer.Ⴄ((SimpleBasePlayer) target, (PlayerState) argument);
        return;
      case 22:
        MediaSourceList.u1414_2.Ԫ((MediaSourceList.u1414_2) target, (Pair) argument);
        return;
      case 23:
        DrmSessionEventListener.EventDispatcher.ᓩ((DrmSessionEventListener.EventDispatcher) target, (DrmSessionEventListener) argument);
        return;
      case 24:
        DefaultHlsPlaylistTracker.udaa_2.ᐔ((DefaultHlsPlaylistTracker.udaa_2) target, (Uri) argument);
        return;
      case 25:
        DownloadHelper.ඪ((DownloadHelper) target, (DownloadHelper.Callback) argument);
        return;
      case 26:
        u52a_2.ඪ((u52a_2) target, (SeekMap) argument);
        return;
      default:
        // The default branch covers selector 27 and every out-of-range value. A mistyped selector
        // ends up here and fails with a ClassCastException unless target happens to be this
        // dispatcher.
        VideoRendererEventListener.EventDispatcher.ᓩ((VideoRendererEventListener.EventDispatcher) target, (DecoderCounters) argument);
    }
  }
}
