/*
 * Lets one Runnable type stand in for many two-argument static calls. The constructor stores a
 * numeric tag and two untyped arguments. run() picks the target by tag, casts both arguments to
 * the types that target expects, and invokes it on the thread that runs the task. A tag that does
 * not match its arguments fails only at run time, with a ClassCastException. Tag 21 makes a
 * blocking network call and routes its outcome to a callback.
 */
package app.tasks3;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.WindowInsets;
import android.webkit.WebView;
import android.widget.ImageView;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.media.L7;
import com.inmobi.media.O7;
import com.inmobi.media.Q7;
import com.inmobi.media.k3;
import com.inmobi.media.k7;
import com.inmobi.media.v1;
import com.inmobi.media.w0;
import com.inmobi.media.x8;
import com.ironsource.ak;
import com.ironsource.bp;
import com.ironsource.bq;
import com.ironsource.ck;
import com.ironsource.dp;
import com.ironsource.dq;
import com.ironsource.ft;
import com.ironsource.hk;
import com.ironsource.hq;
import com.ironsource.jk;
import com.ironsource.lk;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mk;
import com.ironsource.nk;
import com.ironsource.ok;
import com.ironsource.oq;
import com.ironsource.pq;
import com.ironsource.sdk.controller.v;
import com.ironsource.y6;
import com.ironsource.zj;
import com.smaato.sdk.core.network.Callback;
import com.smaato.sdk.core.network.Response;
import com.smaato.sdk.interstitial.viewmodel.InterstitialAdViewModel$1;
import com.smaato.sdk.video.vast.tracking.VastBeaconTracker;
import com.unity3d.ironsourceads.banner.BannerAdView;
import com.unity3d.ironsourceads.rewarded.RewardedAd;
import com.unity3d.mediation.LevelPlayAdError;
import com.unity3d.mediation.LevelPlayAdInfo;
import com.unity3d.mediation.LevelPlayInitListener;
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager;
import com.unity3d.services.ads.gmascar.models.BiddingSignals;
import com.vungle.ads.u52a_2$6;

import io.bidmachine.ads.networks.gam_dynamic.WaterfallLoader;
import io.bidmachine.protobuf.Waterfall;

import java.util.Objects;
import java.util.Set;

import org.json.JSONObject;

import services.ServiceFactory;

import component.ComponentModel;

import billing.BillingTask;

import app.download.LoadingIndicator;

import listeners.BillingConsumeListener;

import admodel.AdResult;

/**
 * Универсальная задача для обратных вызовов из SDK рекламы
 */
public final class AdCallbackRunnable implements Runnable {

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
    public AdCallbackRunnable(Object firstArg, Object secondArg, int taskId) {
        // The fields are final and set only here, so each instance stays bound to one tag and one
        // pair of arguments.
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
        // Casting null succeeds, so null arguments reach the target unchanged. Each case checks
        // only the types it casts to.
        switch (taskId) {
            case 0:
                Q7.ඪ((Q7) firstArg, (AdMetaInfo) secondArg);
                break;
            case 1:
                k3.b((WindowInsets) firstArg, (Context) secondArg);
                break;
            case 2:
                // firstArg is passed without a cast, so this case type-checks only secondArg.
                k7.a(firstArg, (k7) secondArg);
                break;
            case 3:
                v1.Ԫ((v1) firstArg, (AdMetaInfo) secondArg);
                break;
            case 4:
                w0.a((w0) firstArg, (JSONObject) secondArg);
                break;
            case 5:
                // Neither argument is an x8, and the first is L7 rather than the receiver-first
                // order most cases use.
                x8.a((L7) firstArg, (O7) secondArg);
                break;
            case 6:
                bp.ᐔ((bp) firstArg, (IronSourceError) secondArg);
                break;
            case 7:
                // The order is reversed here: the error comes first and the ck instance second.
                ck.Ԫ((LevelPlayAdError) firstArg, (ck) secondArg);
                break;
            case 8:
                dp.Ԫ((dp) firstArg, (RewardedAd) secondArg);
                break;
            case 9:
                ft.ᐔ((ft) firstArg, (String) secondArg);
                break;
            case 10:
                hk.ඪ((hk) firstArg, (jk) secondArg);
                break;
            case 11:
                lk.ჿ((lk) firstArg, (mk) secondArg);
                break;
            case 12:
                LevelPlayNativeAd.ሸ((LevelPlayNativeAd) firstArg, (AdInfo) secondArg);
                break;
            case 13:
                // The first argument is the init listener, not an nk instance.
                nk.ඪ((LevelPlayInitListener) firstArg, (ak) secondArg);
                break;
            case 14:
                ok.Ԫ((ok) firstArg, (Runnable) secondArg);
                break;
            case 15:
                // Tags 15 and 16 both take an hq first but call methods on different classes, oq
                // and pq.
                oq.ඪ((hq) firstArg, (dq) secondArg);
                break;
            case 16:
                pq.ʨ((hq) firstArg, (bq) secondArg);
                break;
            case 17:
                v.r.ᐔ((v.r) firstArg, (String) secondArg);
                break;
            case 18:
                y6.ᐔ((y6) firstArg, (BannerAdView) secondArg);
                break;
            case 19:
                // Tags 19 and 20 share the zj receiver and differ in method and in the second
                // argument's type.
                zj.ሸ((zj) firstArg, (String) secondArg);
                break;
            case 20:
                zj.ബ((zj) firstArg, (LevelPlayAdInfo) secondArg);
                break;
            case 21:
                // синхронный сетевой вызов с передачей результата в обратный вызов
                com.smaato.sdk.core.network.u14e9_2 request = (com.smaato.sdk.core.network.u14e9_2) firstArg;
                Callback callback = (Callback) secondArg;
                // This check sits before the try, so a null request throws NullPointerException
                // out of run() instead of reaching onFailure.
                Objects.requireNonNull(request);

                try {
                    // The call blocks the current thread. Any Exception it throws skips onResponse
                    // and goes to onFailure.
                    Response response = request.call();

                    try {
                        callback.onResponse(request, response);
                    } catch (Throwable error) {
                        try {
                            response.close();
                        } catch (Throwable closeError) {
                            // A close failure is attached as suppressed, so the callback's own
                            // error stays the one reported, as with try-with-resources.
                            error.addSuppressed(closeError);
                        }

                        // If the rethrown value is an Exception, the outer catch takes it, so the
                        // callback also gets onFailure after onResponse threw. An Error leaves
                        // run() instead.
                        throw error;
                    }

                    // An exception from close() on this path is also caught below and reported
                    // through onFailure.
                    response.close();
                } catch (Exception e) {
                    // The exception passes through request.Ԫ before it reaches onFailure.
                    callback.onFailure(request, request.Ԫ(e));
                }
                break;
            case 22:
                InterstitialAdViewModel$1 viewModel = (InterstitialAdViewModel$1) firstArg;
                Activity activity = (Activity) secondArg;
                // The delegate is reached through the enclosing instance this$0, and the view
                // model's own backgroundColor is passed along with the activity.
                viewModel.this$0.interstitialAdDelegate.showAd(activity, viewModel.backgroundColor);
                break;
            case 23:
                // The raw Set is passed without checking its element type.
                VastBeaconTracker.ᐔ((VastBeaconTracker) firstArg, (Set) secondArg);
                break;
            case 24:
                BiddingBaseManager.ඪ((BiddingBaseManager) firstArg, (BiddingSignals) secondArg);
                break;
            case 25:
                u52a_2$6.ᐔ((ImageView) firstArg, (Bitmap) secondArg);
                break;
            case 26:
                LoadingIndicator.handleResult((AdResult) firstArg, (ServiceFactory) secondArg);
                break;
            case 27:
                ComponentModel.bindWebView((ComponentModel) firstArg, (WebView) secondArg);
                break;
            case 28:
                BillingTask.consume((String) firstArg, (BillingConsumeListener) secondArg);
                break;
            default:
                // Any tag not listed, for example 29 or -1, lands here rather than being ignored.
                // The casts then throw unless the arguments happen to fit.
                WaterfallLoader.ඪ((WaterfallLoader) firstArg, (Waterfall.Configuration.AdUnit) secondArg);
                break;
        }
    }
}
