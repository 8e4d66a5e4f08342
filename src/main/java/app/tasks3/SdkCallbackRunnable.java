/*
 * Works like AdCallbackRunnable: it stores a tag and two untyped arguments, and run() casts them
 * and calls the static target the tag selects. Tags 0 to 28 are listed and every other value goes
 * to AdView.ᏽ. Tag 16 is the only case with inline logic: it clears a gate's pending flag and then
 * runs a wrapped Runnable. Tags 21 to 24 send an AdValue to reportPaidEvent on four different
 * listener types, so only the tag decides which one receives it.
 */
package app.tasks3;

import android.content.Intent;

import com.google.android.gms.ads.AdValue;
import com.inmobi.media.J1;
import com.inmobi.media.S9;
import com.inmobi.media.ja;
import com.inmobi.media.ma;
import com.inmobi.media.u0;
import com.inmobi.media.w0;
import com.inmobi.media.y5;
import com.ironsource.dq;
import com.ironsource.hk;
import com.ironsource.hq;
import com.ironsource.lt;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.nk;
import com.ironsource.pq;
import com.ironsource.rh;
import com.ironsource.th;
import com.ironsource.xn;
import com.ironsource.zj;
import com.smaato.sdk.banner.viewmodel.BannerViewModel;
import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.core.linkhandler.IntentLauncher;
import com.smaato.sdk.core.linkhandler.LinkHandler;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.tracking.VastErrorTracker;
import com.unity3d.mediation.LevelPlayAdError;
import com.unity3d.mediation.LevelPlayAdInfo;
import com.unity3d.mediation.LevelPlayInitListener;
import com.unity3d.services.store.core.api.Store;

import io.bidmachine.analytics.tracker.network.e;
import io.bidmachine.media3.exoplayer.DecoderCounters;
import io.bidmachine.media3.exoplayer.audio.AudioRendererEventListener;
import io.bidmachine.media3.exoplayer.drm.DrmSessionEventListener;
import io.bidmachine.media3.exoplayer.video.VideoRendererEventListener;
import io.bidmachine.rendering.ad.view.AdView;

import java.lang.ref.WeakReference;
import java.util.List;

import scheduling.TaskGate;

import app.download.ServiceLoader;

import app.ads2.AdUnit;

import mediation.AdSourceHolder;
import mediation.FavoriteMusicInfo;

import admodel.AdPayload;

import handlers.MessageHandler;

import revenue.RevenueTracker;

import analytics.EventUploader;

/**
 * Универсальная задача для обратных вызовов из SDK рекламы
 */
public final class SdkCallbackRunnable implements Runnable {

    // тег задачи
    public final int taskId;
    // первый аргумент задачи
    public final Object firstArg;
    // второй аргумент
    public final Object secondArg;

    /**
     * Конструктор
     * @param firstArg - первый аргумент задачи
     * @param secondArg - второй аргумент
     * @param taskId - тег задачи-метода-результата
     */
    public SdkCallbackRunnable(Object firstArg, Object secondArg, int taskId) {
        // The fields are final, so the tag and arguments cannot change after construction.
        this.taskId = taskId;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * Точка входа отработки поручения
     * @implNote - по тегу вызываем исходный метод с входными параметрами
     */
    @Override
    public final void run() {
        // A mismatch between tag and argument types throws ClassCastException at the cast. Null
        // arguments pass through to the target.
        switch (taskId) {
            case 0:
                ja.a((ja) firstArg, (ma) secondArg);
                break;
            case 1:
                // The first argument is cast to w0, but the method belongs to u0.
                u0.a((w0) firstArg, (WeakReference) secondArg);
                break;
            case 2:
                w0.b((w0) firstArg, (S9) secondArg);
                break;
            case 3:
                y5.a((y5) firstArg, (J1) secondArg);
                break;
            case 4:
                hk.ᏽ((hk) firstArg, (LevelPlayAdInfo) secondArg);
                break;
            case 5:
                // secondArg must be an xn[] array. An array of any other component type fails the
                // cast.
                lt.ᐔ((lt) firstArg, (xn[]) secondArg);
                break;
            case 6:
                // AdCallbackRunnable tag 12 uses the same argument types but calls ሸ, not Ԫ.
                LevelPlayNativeAd.Ԫ((LevelPlayNativeAd)firstArg, (AdInfo)secondArg);
                break;
            case 7:
                // AdCallbackRunnable tag 13 sends this listener to nk.ඪ with an ak. Here it goes
                // to nk.ᐔ with a dq.
                nk.ᐔ((LevelPlayInitListener)firstArg, (dq)secondArg);
                break;
            case 8:
                // Tags 8, 9 and 10 all carry an IronSourceError and differ only in the receiving
                // class.
                pq.ඪ((hq)firstArg, (IronSourceError)secondArg);
                break;
            case 9:
                rh.ᐔ((rh)firstArg, (IronSourceError)secondArg);
                break;
            case 10:
                th.Ԫ((th)firstArg, (IronSourceError)secondArg);
                break;
            case 11:
                zj.Ԫ((zj) firstArg, (LevelPlayAdError) secondArg);
                break;
            case 12:
                // The first argument is a Consumer, and the banner view comes second.
                BannerViewModel.ϝ((Consumer) firstArg, (BannerView) secondArg);
                break;
            case 13:
                IntentLauncher.ᐔ((IntentLauncher) firstArg, (Intent) secondArg);
                break;
            case 14:
                // The raw List is passed without checking its element type.
                LinkHandler.ඪ((LinkHandler) firstArg, (List) secondArg);
                break;
            case 15:
                VastErrorTracker.ᐔ((VastErrorTracker) firstArg, (String) secondArg);
                break;
            case 16:
                TaskGate gate = (TaskGate) firstArg;
                Runnable runnable = (Runnable) secondArg;
                // The flag is cleared before the runnable starts. It therefore stays cleared even
                // if the runnable throws, and the runnable can set it again while it runs.
                gate.pending.set(false);
                // The wrapped task runs inline on this thread. A null secondArg throws
                // NullPointerException after the flag is already cleared.
                runnable.run();
                break;
            case 17:
                // The first argument must be a boxed Integer.
                Store.ᐔ((Integer) firstArg, (String) secondArg);
                break;
            case 18:
                // The fully qualified name keeps this vungle class apart from the imported types.
                com.vungle.ads.u1414_2.ᐔ((com.vungle.ads.u1414_2) firstArg, (AdPayload) secondArg);
                break;
            case 19:
                ServiceLoader.handlePayload((ServiceLoader) firstArg, (AdPayload) secondArg);
                break;
            case 20:
                MessageHandler.handleMessage((MessageHandler) firstArg, (String) secondArg);
                break;
            case 21:
                // Tags 21 to 24 share a method name and argument type, so a wrong tag sends
                // revenue to the wrong listener type, and only the cast stops it.
                AdUnit.PaidListener.reportPaidEvent((AdUnit.PaidListener) firstArg, (AdValue) secondArg);
                break;
            case 22:
                AdSourceHolder.PaidListener.reportPaidEvent((AdSourceHolder.PaidListener) firstArg, (AdValue) secondArg);
                break;
            case 23:
                FavoriteMusicInfo.PaidListener.reportPaidEvent((FavoriteMusicInfo.PaidListener) firstArg, (AdValue) secondArg);
                break;
            case 24:
                RevenueTracker.PaidListener.reportPaidEvent((RevenueTracker.PaidListener) firstArg, (AdValue) secondArg);
                break;
            case 25:
                // This e is the class imported from io.bidmachine.analytics.tracker.network.
                EventUploader.RequestCallback.onRequestEvent((EventUploader.RequestCallback) firstArg, (e) secondArg);
                break;
            case 26:
                // Tags 26 to 28 address three different media3 EventDispatcher classes, each with
                // its own argument type.
                AudioRendererEventListener.EventDispatcher.ඪ((AudioRendererEventListener.EventDispatcher) firstArg, (DecoderCounters) secondArg);
                break;
            case 27:
                DrmSessionEventListener.EventDispatcher.ʨ((DrmSessionEventListener.EventDispatcher) firstArg, (DrmSessionEventListener)secondArg);
                break;
            case 28:
                VideoRendererEventListener.EventDispatcher.ሸ((VideoRendererEventListener.EventDispatcher) firstArg, (String)secondArg);
                break;
            default:
                // Any tag not listed, including negative ones, reaches this call.
                AdView.ᏽ((AdView) firstArg, (io.bidmachine.rendering.model.Error) secondArg);
                break;
        }
    }
}
