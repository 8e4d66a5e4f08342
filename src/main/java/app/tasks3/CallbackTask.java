/*
 * A general two-argument Runnable that stores a target, a second argument and a mode number, and
 * makes one static callback when run. Across the ad libraries, billing, loading and revenue code,
 * that callback may be an error report, an ad-info notice, a bitmap bind or a paid-event relay. A
 * caller builds it with the mode that matches the runtime types of the two objects. run() casts
 * both fields for that mode, so a mismatch only surfaces as a ClassCastException when the task
 * runs, not when it is built.
 */
package app.tasks3;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.ads.AdValue;
import com.inmobi.media.S9;
import com.inmobi.media.W7;
import com.inmobi.media.j7;
import com.inmobi.media.o0;
import com.inmobi.media.t5;
import com.inmobi.media.w0;
import com.ironsource.bq;
import com.ironsource.ck;
import com.ironsource.dp;
import com.ironsource.hq;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.oq;
import com.ironsource.p6;
import com.ironsource.p6$a;
import com.ironsource.tt;
import com.ironsource.w6;
import com.ironsource.xn;
import com.ironsource.zj;
import com.ironsource.zo;
import com.kwai.network.expression.fn;
import com.kwai.network.expression.gn;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.InterstitialRequestError;
import com.smaato.sdk.interstitial.viewmodel.EventListenerNotifications;
import com.smaato.sdk.nativead.repository.NativeAdRepository;
import com.smaato.sdk.nativead.view.RendererHelper;
import com.smaato.sdk.rewarded.EventListener;
import com.smaato.sdk.rewarded.RewardedRequestError;
import com.smaato.sdk.rewarded.viewmodel.RewardedAdEventListenerNotifications;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;
import com.unity3d.mediation.LevelPlayAdError;
import com.unity3d.mediation.LevelPlayAdInfo;
import com.vungle.ads.u52a_2$2;

import io.bidmachine.BidMachineAd$3;
import io.bidmachine.media3.common.util.Util;
import io.bidmachine.utils.BMError;

import favorites.FavoriteMusicInfo;
import favorites.FavoritesAdLoader;

import billing.BillingTask;

import listeners.AdListener2;

import errors.BillingErrorListener;

import ads2.AdLoader;
import ads2.ComponentModel;

import results.PendingResult;
import results.ResultSource;

import revenue.RevenueTracker;

import loading.LoadOutcome;
import loading.LoadRequest;
import loading.LoadRequest$1;

public final class CallbackTask implements Runnable {
    // Selects which call run() makes.
    public final int mode;
    /**
     * Usually the receiver of the callback. For mode 22 it is a String, and for modes 7, 16 and 17
     * it is a View.
     */
    public final Object firstArg;
    public final Object secondArg;

    /**
     * The caller picks mode. For example, new CallbackTask(handler, adValue, 24) makes run() call
     * AdLoader.PaidEventHandler.onPaidEvent(handler, adValue).
     */
    public CallbackTask(Object firstArg, Object secondArg, int mode) {
        this.mode = mode;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * The w0 goes into secondArg and the S9 into firstArg, the reverse of the parameter order.
     * Case 2 reads them back from the same slots, so w0.c still receives (w0, S9).
     */
    public CallbackTask(w0 w0Var, S9 s9) {
        this.mode = 2;
        this.secondArg = w0Var;
        this.firstArg = s9;
    }

    @Override
    public void run() {
        switch (mode) {
            // Cases 0 to 12 pass the stored objects on to static methods of the ad libraries. Each
            // case casts to the types that its method expects.
            case 0:
                o0.a((j7) this.firstArg, (w0) this.secondArg);
                break;
            case 1:
                t5.a((t5) this.firstArg, (W7) this.secondArg);
                break;
            case 2:
                w0.c((w0) this.secondArg, (S9) this.firstArg);
                break;
            case 3:
                ck.ሸ((ck) this.firstArg, (LevelPlayAdError) this.secondArg);
                break;
            case 4:
                ck.ᓩ((ck) this.firstArg, (LevelPlayAdInfo) this.secondArg);
                break;
            case 5:
                dp.ᐔ((dp) this.firstArg, (IronSourceError) this.secondArg);
                break;
            case 6:
                oq.Ԫ((hq) this.firstArg, (bq) this.secondArg);
                break;
            case 7:
                p6$a.ᐔ((View) this.firstArg, (p6) this.secondArg);
                break;
            case 8:
                tt.ඪ((tt) this.firstArg, (xn) this.secondArg);
                break;
            case 9:
                w6.Ԫ((w6) this.firstArg, (IronSourceError) this.secondArg);
                break;
            case 10:
                zj.ʺ((zj) this.firstArg, (LevelPlayAdInfo) this.secondArg);
                break;
            case 11:
                zo.ᐔ((zo) this.firstArg, (IronSourceError) this.secondArg);
                break;
            case 12:
                gn.ᐔ((gn) this.firstArg, (fn.a) this.secondArg);
                break;
            case 13:
                // The only case that passes secondArg on uncast, so any object, or null, reaches
                // deliverResult.
                BillingErrorListener.deliverResult((BillingErrorListener) this.firstArg, this.secondArg);
                break;
            case 14:
                EventListenerNotifications.ᅛ((EventListenerNotifications) this.firstArg, (Consumer) this.secondArg);
                break;
            case 15:
                EventListenerNotifications.ബ((EventListenerNotifications) this.firstArg, (InterstitialRequestError) this.secondArg);
                break;
            case 16:
                NativeAdRepository.ᔀ((ImageView) this.firstArg, (Bitmap) this.secondArg);
                break;
            case 17:
                RendererHelper.ᐔ((View) this.firstArg, (RichMediaAdContentView) this.secondArg);
                break;
            case 18:
                RewardedAdEventListenerNotifications.ᅛ((EventListener) this.firstArg, (RewardedRequestError) this.secondArg);
                break;
            case 19:
                RewardedAdEventListenerNotifications.ሸ((RewardedAdEventListenerNotifications) this.firstArg, (Consumer) this.secondArg);
                break;
            case 20:
                LoadRequest$1.deliverOutcome((LoadRequest) this.firstArg, (LoadOutcome) this.secondArg);
                break;
            case 21:
                u52a_2$2.Ԫ((com.vungle.ads.u52a_2) this.firstArg, (LoadOutcome) this.secondArg);
                break;
            case 22:
                // Here the String is the first argument and the listener the second, the reverse
                // of most other cases.
                BillingTask.notifyListener((String) this.firstArg, (AdListener2) this.secondArg);
                break;
            case 23:
                BidMachineAd$3.ඪ((BidMachineAd$3) this.firstArg, (BMError) this.secondArg);
                break;
            case 24:
                // Cases 24 to 28 each send an AdValue to a different PaidEventHandler. Each case
                // needs a firstArg of the matching handler type, because the five handler types
                // are different classes.
                AdLoader.PaidEventHandler.onPaidEvent((AdLoader.PaidEventHandler) this.firstArg, (AdValue) this.secondArg);
                break;
            case 25:
                ComponentModel.PaidEventHandler.onPaidEvent((ComponentModel.PaidEventHandler) this.firstArg, (AdValue) this.secondArg);
                break;
            case 26:
                RevenueTracker.PaidEventHandler.onPaidEvent((RevenueTracker.PaidEventHandler) this.firstArg, (AdValue) this.secondArg);
                break;
            case 27:
                FavoritesAdLoader.PaidEventHandler.onPaidEvent((FavoritesAdLoader.PaidEventHandler) this.firstArg, (AdValue) this.secondArg);
                break;
            case 28:
                FavoriteMusicInfo.PaidEventHandler.onPaidEvent((FavoriteMusicInfo.PaidEventHandler) this.firstArg, (AdValue) this.secondArg);
                break;
            // Every mode outside 0 to 28, including negative values such as -1 or 29, ends up
            // here. The objects must then be a PendingResult and a ResultSource.
            default:
                Util.ʨ((PendingResult) this.firstArg, (ResultSource) this.secondArg);
                break;
        }
    }
}
