/*
 * Holds three untyped arguments and an integer selector, and when run casts the arguments to the
 * types the selected branch expects and makes one call with them. Most branches forward straight
 * to a static method of another library. A few carry logic inline: a query callback, a one-time
 * install ping guarded by a stored timestamp, event batch processing, an executor hand-off, a
 * custom crash key with a debug-only rethrow, and a config consumer. Each instance's state is
 * fixed at construction and only read by run, so the caller's argument order must match the chosen
 * branch's casts.
 */
package app.dispatch3;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Handler;
import android.util.Log;
import android.view.InputEvent;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.applovin.impl.sdk.AppLovinAdServiceImpl;
import com.applovin.impl.sdk.ad.b;
import com.applovin.impl.sdk.j;
import com.applovin.impl.sdk.l;
import com.applovin.impl.sdk.q;
import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.google.android.gms.common.util.BiConsumer;
import com.inmobi.media.D7;
import com.inmobi.media.N1;
import com.inmobi.media.Nb;
import com.inmobi.media.T1;
import com.inmobi.media.x7;
import com.inmobi.unifiedId.InMobiUnifiedIdInterface;
import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData;
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder;
import com.ironsource.wl;
import com.smaato.sdk.core.util.Threads;
import com.smaato.sdk.core.util.fi.Supplier;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.viewmodel.EventListenerNotifications;

import io.bidmachine.analytics.AnalyticsConfig;
import io.bidmachine.analytics.InitializeListener;
import io.bidmachine.media3.common.Format;
import io.bidmachine.media3.common.util.Util;
import io.bidmachine.media3.exoplayer.DecoderReuseEvaluation;
import io.bidmachine.media3.exoplayer.audio.AudioRendererEventListener;
import io.bidmachine.media3.exoplayer.drm.DrmSession;
import io.bidmachine.media3.exoplayer.drm.OfflineLicenseHelper;
import io.bidmachine.media3.exoplayer.source.MediaSource;
import io.bidmachine.media3.exoplayer.source.ads.AdsMediaSource;
import io.bidmachine.rendering.internal.adform.html.a;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

import analytics.EventBatchProcessor;
import appevents.AppEventsGuard;
import appevents.AppEventsSender;
import concurrent.ResultFuture;
import config.ConfigState;
import crash.ClientHolder;
import crash.CrashReporter;
import files.FileCallback;
import files.FileRequest;
import files.FileTaskRunner;
import guard.ReflectionGuard;
import media.playback.EventBatchScheduler;
import policy.PolicyQueue;
import policy.PolicyRunnable;
import query.Query;
import render.RenderTarget;
import sender.SendOptions;

import storage.FileStore$1;

// Runs one of several deferred calls, picked by selector, on the three stored arguments.
public final class DispatchRunnable implements Runnable {

    /**
     * Chooses the branch in run: 0 to 22 have explicit cases, and every other value, negative ones
     * included, goes to the default branch.
     */
    public final int selector;
    /**
     * The three arguments are stored untyped and cast only inside run, so a wrong type surfaces as
     * a ClassCastException when run executes, not at construction.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    /**
     * Takes the selector last although it is declared first; callers must put each argument in the
     * position the chosen branch casts it from.
     */
    public DispatchRunnable(Object firstArg, Object secondArg, Object thirdArg, int selector) {
        this.selector = selector;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    @Override
    public final void run() {
        switch (selector) {
            case 0:
                BackClickListener this$0 = (BackClickListener) firstArg;
                Query $query = (Query) secondArg;
                BillingProductListener queryInterceptorProgram = (BillingProductListener) thirdArg;
                // Passes the query's text together with the listener's values to the callback held
                // by the first argument.
                this$0.callback.onQuery($query.getText(), queryInterceptorProgram.values);
                break;
            case 1:
                // This and the other forwarding branches pass the three arguments, cast in stored
                // order, to one static method and add no logic of their own.
                AppLovinAdServiceImpl.ᏽ((AppLovinAdServiceImpl) firstArg, (AppLovinAdLoadListener) secondArg, (AppLovinAd) thirdArg);
                break;
            case 2:
                l.Ԫ((l) firstArg, (b) secondArg, (Context) thirdArg);
                break;
            case 3:
                q.ሸ((q) firstArg, (List) secondArg, (InputEvent) thirdArg);
                break;
            case 4:
                ImageViewUtils.ᓩ((j) firstArg, (Bitmap) secondArg, (ImageView) thirdArg);
                break;
            case 5:
                Context $context = (Context) firstArg;
                String $sharedPrefsName = (String) secondArg;
                String $applicationId = (String) thirdArg;
                AppEventsGuard appEventsGuard = AppEventsGuard.INSTANCE;
                // When the guard class is disabled, the whole ping step is skipped, including the
                // timestamp write. Any throwable inside the block goes to the guard's handler
                // instead of leaving run.
                if (!ReflectionGuard.isDisabled(AppEventsGuard.class)) {
                    try {
                        SharedPreferences sharedPreferences = $context.getSharedPreferences($sharedPrefsName, 0);
                        // The key is per application id, so id 123 gives 123pingForOnDevice, and
                        // several ids can share one preferences file.
                        String key = $applicationId + "pingForOnDevice";
                        long lastPingTime = sharedPreferences.getLong(key, 0L);
                        // A stored zero means no ping has been recorded. Once a time is written,
                        // later runs skip the send, so the install event goes out at most once per
                        // key unless the value is cleared.
                        if (lastPingTime == 0L) {
                            AppEventsSender appEventsSender = AppEventsSender.INSTANCE;
                            if (!ReflectionGuard.isDisabled(AppEventsSender.class)) {
                                try {
                                    // A failure here is handled on its own, so the timestamp below
                                    // is still written even when sending threw.
                                    appEventsSender.send(AppEventsSender.SendMode.MOBILE_APP_INSTALL, $applicationId, SendOptions.DEFAULT);
                                } catch (Throwable e) {
                                    ReflectionGuard.handle(e, AppEventsSender.class);
                                }
                            }
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            editor.putLong(key, System.currentTimeMillis());
                            // apply writes to disk asynchronously but updates the in-memory value
                            // at once, so a second run in the same process already sees the
                            // nonzero time.
                            editor.apply();
                        }
                    } catch (Throwable e) {
                        ReflectionGuard.handle(e, AppEventsGuard.class);
                    }
                }
                break;
            case 6:
                EventBatchScheduler scheduler = (EventBatchScheduler) firstArg;
                com.google.common.collect.u1547_2.u1414_2 $events = (com.google.common.collect.u1547_2.u1414_2) secondArg;
                EventBatchProcessor.Listener $listener = (EventBatchProcessor.Listener) thirdArg;
                // Hands the result of the event container's accessor and the listener to the
                // scheduler's processor; no batching happens in this class.
                scheduler.processor.process($events.ᏽ(), $listener);
                break;
            case 7:
                PolicyRunnable policyRunnable = (PolicyRunnable) firstArg;
                Runnable $originRunnable = (Runnable) secondArg;
                PolicyQueue.PolicyRunnableArgs $obj = (PolicyQueue.PolicyRunnableArgs) thirdArg;
                // Does not run the original runnable here. It submits a new object built from that
                // runnable and its args to the policy runnable's executor, so execution happens
                // wherever and whenever that executor runs it.
                policyRunnable.executor.execute(new androidx.appcompat.app.u1500_2($originRunnable, $obj));
                break;
            case 8:
                ClientHolder holder = (ClientHolder) firstArg;
                String $name = (String) secondArg;
                String $value = (String) thirdArg;
                CrashReporter reporter = holder.reporter;
                try {
                    // The break inside try ends the case on success. Only an
                    // IllegalArgumentException from put is caught; any other exception leaves run.
                    reporter.metadata.customKeys.put($name, $value);
                    break;
                } catch (IllegalArgumentException e) {
                    Context context = reporter.context;
                    // Debuggable apps surface the error instead of ignoring it.
                    if ((context != null && (context.getApplicationInfo().flags & 2) != 0)) {
                        throw e;
                    }
                    // Outside debuggable apps, the attribute is dropped and only logged, so run
                    // returns normally.
                    Log.e("FirebaseCrashlytics", "Attempting to set custom attribute with null key, ignoring.", null);
                    break;
                }
            case 9:
                BiConsumer biConsumer = (BiConsumer) firstArg;
                String str = (String) secondArg;
                com.google.firebase.remoteconfig.internal.u52a_2 container = (com.google.firebase.remoteconfig.internal.u52a_2) thirdArg;
                int i = ConfigState.flags;
                // Forwards the string and the container to the consumer unchanged.
                biConsumer.accept(str, container);
                break;
            case 10:
                Nb.b((InMobiUnifiedIdInterface) firstArg, (JSONObject) secondArg, (Error) thirdArg);
                break;
            case 11:
                T1.a((N1) firstArg, (T1) secondArg, (Handler) thirdArg);
                break;
            case 12:
                x7.a((x7) firstArg, (D7) secondArg, (ViewGroup) thirdArg);
                break;
            case 13:
                wl.Ԫ((wl) firstArg, (AdapterNativeAdData) secondArg, (AdapterNativeAdViewBinder) thirdArg);
                break;
            case 14:
                Threads.ᐔ((AtomicReference) firstArg, (Supplier) secondArg, (AtomicBoolean) thirdArg);
                break;
            case 15:
                EventListenerNotifications.ʨ((EventListenerNotifications) firstArg, (EventListener) secondArg, (Throwable) thirdArg);
                break;
            case 16:
                FileTaskRunner.dispatch((FileTaskRunner) firstArg, (FileRequest) secondArg, (FileCallback) thirdArg);
                break;
            case 17:
                FileStore$1.deliver((FileCallback.Listener) firstArg, (FileRequest) secondArg, (File) thirdArg);
                break;
            case 18:
                io.bidmachine.uab0_2.ᐔ((Context) firstArg, (AnalyticsConfig) secondArg, (InitializeListener) thirdArg);
                break;
            case 19:
                // Only this branch passes its third argument uncast, as a plain Object.
                Util.Ԫ((ResultFuture) firstArg, (Runnable) secondArg, thirdArg);
                break;
            case 20:
                AudioRendererEventListener.EventDispatcher.ሸ((AudioRendererEventListener.EventDispatcher) firstArg, (Format) secondArg, (DecoderReuseEvaluation) thirdArg);
                break;
            case 21:
                OfflineLicenseHelper.ඪ((OfflineLicenseHelper) firstArg, (DrmSession) secondArg, (ResultFuture) thirdArg);
                break;
            case 22:
                AdsMediaSource.u52a_2.Ԫ((AdsMediaSource.u52a_2) firstArg, (MediaSource.MediaPeriodId) secondArg, (IOException) thirdArg);
                break;
            default:
                // Any selector outside 0 to 22 lands here, so an unexpected value is not rejected
                // but has its arguments cast to this branch's types.
                a.ඪ((a) firstArg, (RenderTarget) secondArg, (String) thirdArg);
                break;
        }
    }
}
