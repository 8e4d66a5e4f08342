/*
 * A single Runnable that carries three values of any type and a kind code, so one class can be
 * posted to handlers or executors in place of many small tasks. run switches on kind, casts first,
 * second and third to the types that branch expects, and either forwards them to a static method
 * of the target class or does the work inline. The creator must fill the slots in the order the
 * chosen kind expects; a mismatch shows only when run executes, as ClassCastException. Any kind
 * outside 0 to 22 falls to the default branch.
 */
package app.mediation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Pair;

import com.applovin.impl.adview.a;
import com.applovin.impl.e9;
import com.applovin.impl.fc;
import com.applovin.impl.fe;
import com.applovin.impl.mediation.g;
import com.applovin.impl.p5;
import com.applovin.impl.sdk.ad.b;
import com.applovin.impl.sdk.l;
import com.applovin.impl.sdk.network.d;
import com.applovin.impl.wq;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinPostbackListener;
import com.facebook.FacebookRequestError;
import com.facebook.login.CustomTabLoginMethodHandler;
import com.facebook.login.LoginClient;
import com.facebook.login.NativeAppLoginMethodHandler;
import com.inmobi.media.C9;
import com.inmobi.media.S5;
import com.inmobi.media.eb;
import com.inmobi.media.jb;
import com.ironsource.ck;
import com.ironsource.hq;
import com.ironsource.iq;
import com.ironsource.lk;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.pq;
import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.rewarded.EventListener;
import com.smaato.sdk.rewarded.viewmodel.RewardedAdEventListenerNotifications;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.mediation.LevelPlayAdInfo;
import com.unity3d.services.core.properties.SdkProperties;

import io.bidmachine.media3.exoplayer.MediaSourceList;
import io.bidmachine.media3.exoplayer.drm.DrmSession;
import io.bidmachine.media3.exoplayer.drm.OfflineLicenseHelper;
import io.bidmachine.media3.exoplayer.source.MediaLoadData;

import java.util.AbstractCollection;
import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;

import app.audio.AudioEventListener;
import app.checks.NullChecks;
import app.dispatch.DeferredTask;
import app.drm.PendingResult;
import app.functions.Runnables;
import app.handler.BundleUtil;
import app.media.source.LoadData;
import app.media.source.SourceEventListener;
import app.media.source.SourceEvents;
import app.policy.PolicyHost;
import app.policy.PolicyRunnable;
import app.task.ServiceException;
import app.task.TaskException;
import app.tasks.MediaSource;
import app.timeline.EventCollector;
import app.url.UrlValidator;
import media.playback.PairEventHandler;

// Runs one of several deferred calls; kind picks which one.
public final class RunnableDispatcher implements Runnable {
    /**
     * Read only by run to choose the branch; it is fixed at construction.
     */
    public final int kind;
    /**
     * Meaning and required type depend on kind, as the casts in run show.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public RunnableDispatcher(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                PeriodQueue periodQueue = (PeriodQueue) this.first;
                com.google.common.collect.u1547_2.u1414_2 builder = (com.google.common.collect.u1547_2.u1414_2) this.second;
                MediaSource.PeriodId readingPeriodId = (MediaSource.PeriodId) this.third;
                // Case 0 rebuilds the tracker's period queue from the builder; when the result has
                // periods, the first becomes the playing period and third becomes the reading
                // period.
                EventCollector eventCollector = periodQueue.eventCollector;
                AbstractCollection periods = builder.ᏽ();
                EventCollector.QueueTracker tracker = eventCollector.queueTracker;
                androidx.media3.common.u1255_2 player = eventCollector.player;
                // Fails fast with NullPointerException before any tracker field is written, so a
                // missing player or tracker leaves the tracker untouched.
                Objects.requireNonNull(player);
                Objects.requireNonNull(tracker);
                tracker.queue = com.google.common.collect.u1547_2.ബ(periods);
                if (!periods.isEmpty()) {
                    tracker.playingPeriod = (MediaSource.PeriodId) ((com.google.common.collect.u4a3_2) periods).get(0);
                    // third is required only when the queue is non-empty; with an empty queue it
                    // is never read and may be null.
                    Objects.requireNonNull(readingPeriodId);
                    tracker.readingPeriod = readingPeriodId;
                }
                // An already known current period is kept; only a null one is looked up from the
                // player, the new queue and the tracked periods.
                if (tracker.currentPeriod == null) {
                    tracker.currentPeriod = EventCollector.QueueTracker.findCurrentPeriod(player, tracker.queue,
                            tracker.playingPeriod, tracker.period);
                }
                // Runs last so it sees the queue and periods set above.
                tracker.updateTimelines(player.getCurrentTimeline());
                return;
            case 1:
                AudioEventListener.Dispatcher dispatcher = (AudioEventListener.Dispatcher) this.first;
                androidx.media3.common.u115b_2 format = (androidx.media3.common.u115b_2) this.second;
                ReuseEvaluation evaluation = (ReuseEvaluation) this.third;
                AudioEventListener audioListener = dispatcher.listener;
                int sdkVersion = BundleUtil.sdkVersion;
                // The format change is reported before its reuse evaluation, so the listener
                // already knows the format when the evaluation arrives.
                audioListener.onFormatChanged(format);
                dispatcher.listener.onFormatEvaluated(format, evaluation);
                return;
            case 2:
                // Kinds 2 to 8 forward first, second and third unchanged to static helpers of the
                // classes named in each branch.
                a.ᓩ((a) this.first, (String) this.second, (String) this.third);
                return;
            case 3:
                fc.ቕ((AppLovinAdRewardListener) this.first, (AppLovinAd) this.second, (Map) this.third);
                return;
            case 4:
                g.ᑥ((g) this.first, (MaxAdapterResponseParameters) this.second, (Activity) this.third);
                return;
            case 5:
                g.ᏽ((g) this.first, (fe) this.second, (Runnable) this.third);
                return;
            case 6:
                l.ᐔ((l) this.first, (b) this.second, (Context) this.third);
                return;
            case 7:
                com.applovin.impl.sdk.network.b.Ԫ((com.applovin.impl.sdk.network.b) this.first, (d) this.second,
                        (AppLovinPostbackListener) this.third);
                return;
            case 8:
                wq.a.ϝ((wq.a) this.first, (e9) this.second, (p5) this.third);
                return;
            case 9:
                CustomTabLoginMethodHandler customTabLoginMethodHandler = (CustomTabLoginMethodHandler) this.first;
                LoginClient.Request request = (LoginClient.Request) this.second;
                Bundle bundle = (Bundle) this.third;
                // The parameter checks run before any work, so a null fails at once, naming the
                // parameter.
                NullChecks.checkNotNullParameter(customTabLoginMethodHandler, "this$0");
                NullChecks.checkNotNullParameter(request, "$request");
                NullChecks.checkNotNullParameter(bundle, "$values");
                try {
                    // On success the bundle is reported with no error; a TaskException from either
                    // call is reported instead with no bundle and the exception.
                    customTabLoginMethodHandler.ᗮ(request, bundle);
                    customTabLoginMethodHandler.ͷ(request, bundle, null);
                    return;
                } catch (TaskException e) {
                    customTabLoginMethodHandler.ͷ(request, null, e);
                    return;
                }
            case 10:
                NativeAppLoginMethodHandler nativeAppLoginMethodHandler = (NativeAppLoginMethodHandler) this.first;
                LoginClient.Request request2 = (LoginClient.Request) this.second;
                Bundle bundle2 = (Bundle) this.third;
                NullChecks.checkNotNullParameter(nativeAppLoginMethodHandler, "this$0");
                NullChecks.checkNotNullParameter(request2, "$request");
                NullChecks.checkNotNullParameter(bundle2, "$extras");
                try {
                    // A ServiceException is reported with three values taken from its request
                    // error; any other TaskException is reported with only its message.
                    nativeAppLoginMethodHandler.ᗮ(request2, bundle2);
                    nativeAppLoginMethodHandler.ሰ(request2, bundle2);
                    return;
                } catch (ServiceException e2) {
                    FacebookRequestError facebookRequestError = e2.requestError;
                    nativeAppLoginMethodHandler.ϣ(request2, facebookRequestError.ฝ, facebookRequestError.ᐔ(),
                            String.valueOf(facebookRequestError.ᕇ));
                    return;
                } catch (TaskException e3) {
                    nativeAppLoginMethodHandler.ϣ(request2, null, e3.getMessage(), null);
                    return;
                }
            case 11:
                PairEventHandler.PairEventArgs pairEventArgs = (PairEventHandler.PairEventArgs) this.first;
                Pair pair = (Pair) this.second;
                LoadData loadData = (LoadData) this.third;
                SourceEventListener sourceEventListener = pairEventArgs.owner.eventListener;
                // Unboxing pair.first throws NullPointerException if it is null, and the period
                // key is checked right after, both before the listener is called.
                int intValue = (Integer) pair.first;
                SourceEvents.PeriodKey periodKey = (SourceEvents.PeriodKey) pair.second;
                Objects.requireNonNull(periodKey);
                sourceEventListener.onDownstreamFormatChanged(intValue, periodKey, loadData);
                return;
            case 12:
                PolicyHost policyHost = (PolicyHost) this.first;
                Runnable runnable = (Runnable) this.second;
                PolicyRunnable.PolicyRunnableArgs policyRunnableArgs = (PolicyRunnable.PolicyRunnableArgs) this.third;
                // Does not run the runnable here; it wraps it with its args in a DeferredTask and
                // hands that to the host's executor, so it runs whenever the executor schedules
                // it.
                policyHost.executor.execute(new DeferredTask(runnable, policyRunnableArgs, 17));
                return;
            case 13:
                // Kinds 13 to 19 and 21 to 22 forward the three slots to static helpers, as kinds
                // 2 to 8 do.
                C9.a((C9) this.first, (S5) this.second, (JSONObject) this.third);
                return;
            case 14:
                eb.c((String) this.first, (Map) this.second, (jb) this.third);
                return;
            case 15:
                com.inmobi.media.p5.e((com.inmobi.media.p5) this.first, (String) this.second, (String) this.third);
                return;
            case 16:
                ck.ᘚ((ck) this.first, (Activity) this.second, (String) this.third);
                return;
            case 17:
                lk.ዮ((lk) this.first, (Placement) this.second, (LevelPlayAdInfo) this.third);
                return;
            case 18:
                pq.Ԫ((Context) this.first, (iq) this.second, (hq) this.third);
                return;
            case 19:
                RewardedAdEventListenerNotifications.ᓩ((RewardedAdEventListenerNotifications) this.first,
                        (EventListener) this.second, (Throwable) this.third);
                return;
            case 20:
                UrlValidator urlValidator = (UrlValidator) this.first;
                Runnable callback = (Runnable) this.second;
                String url = (String) this.third;
                // The in-progress flag is cleared before the callback runs; the callback runs only
                // if it is non-null, and the URL is logged last.
                urlValidator.inProgress.set(Boolean.FALSE);
                com.smaato.sdk.core.util.Objects.onNotNull(callback, Runnables.RUN);
                urlValidator.logger.error(LogDomain.VAST, "Seems to be an invalid URL: " + url);
                return;
            case 21:
                SdkProperties.ᐔ((IUnityAdsInitializationListener) this.first,
                        (UnityAds.UnityAdsInitializationError) this.second, (String) this.third);
                return;
            case 22:
                MediaSourceList.u1414_2.ඪ((MediaSourceList.u1414_2) this.first, (Pair) this.second,
                        (MediaLoadData) this.third);
                return;
            default:
                // Any kind outside 0 to 22 reaches this branch, including negative kinds and every
                // kind from 23 up.
                OfflineLicenseHelper.ᐔ((OfflineLicenseHelper) this.first, (PendingResult) this.second,
                        (DrmSession) this.third);
                return;
        }
    }
}
