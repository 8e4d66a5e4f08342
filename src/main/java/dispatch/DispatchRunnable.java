/*
 * Packs up to three argument objects and an integer action code into one Runnable, so a caller can
 * queue many different calls on an executor or Handler with a single class. When run executes, the
 * action code picks a branch that casts first, second and third to the types that branch expects
 * and passes them on. Most branches forward the arguments in one call. Branch 4 carries an inline
 * sequence that refreshes cached app settings and gatekeepers in SharedPreferences. It then starts
 * automatic event logging when that is enabled and records a success or error state. All four
 * fields are final and set once in the constructor.
 */
package dispatch;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.util.Log;
import android.util.Pair;
import android.webkit.ValueCallback;

import androidx.browser.customtabs.CustomTabsSession;

import com.applovin.impl.be;
import com.applovin.impl.c5;
import com.applovin.impl.fi;
import com.applovin.impl.sdk.ad.b;
import com.applovin.impl.td;
import com.facebook.appevents.u110e_2;
import com.facebook.appevents.udaa_2;
import com.facebook.internal.u10ff_2;
import com.facebook.internal.u1255_2;
import com.facebook.internal.u2ba_2;
import com.facebook.internal.u928_2;
import com.facebook.internal.ud2c_2;
import com.inmobi.media.p5;
import com.ironsource.dq;
import com.ironsource.j4;
import com.ironsource.jf;
import com.ironsource.lk;
import com.ironsource.mi;
import com.ironsource.nk;
import com.ironsource.pi;
import com.ironsource.ta;
import com.ironsource.w6;
import com.unity3d.ads.UnityAds;
import com.unity3d.ironsourceads.InitListener;
import com.unity3d.ironsourceads.InitRequest;
import com.unity3d.mediation.LevelPlayInitListener;
import com.unity3d.services.ads.operation.show.ShowModuleDecoratorTimeout;
import com.unity3d.services.ads.operation.show.ShowOperationState;
import com.unity3d.services.core.webview.WebView;

import io.bidmachine.AdsFormat;
import io.bidmachine.ads.networks.gam.GAMLoader;
import io.bidmachine.ads.networks.gam_dynamic.InternalFullscreenAd;
import io.bidmachine.ads.networks.gam_dynamic.InternalFullscreenAdPresentListener;
import io.bidmachine.media3.common.util.Util;
import io.bidmachine.media3.exoplayer.MediaSourceList;
import io.bidmachine.media3.exoplayer.drm.DrmSession;
import io.bidmachine.media3.exoplayer.drm.OfflineLicenseHelper;
import io.bidmachine.media3.exoplayer.source.MediaLoadData;
import io.bidmachine.media3.exoplayer.source.MediaSourceEventListener;
import io.bidmachine.rendering.measurer.BaseCompositeMeasurer;

import java.util.Arrays;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import org.json.JSONException;
import org.json.JSONObject;

import runtime.Intrinsics;

import media.playback.PairEventHandler;
import media.playback.TrackFormat;

import ParseUtils.ThreadState;

import policy.PolicyExecutor;
import policy.PolicyRunnable;

import app.task.ExecutorHolder;
import app.task.LibraryFragment;

import player.FormatInfo;
import player.PlayerEvents;
import player.PlayerState;

import autolog.BillingStateListener;
import autolog.SessionTracker;

import app.media.source.BatchListener;
import app.media.source.EventBatch;
import app.media.source.SourceInfo;

import common.FavoriteMusicInfo;

import crashguard.CrashGuard;

import audio.AudioSinkListener;

import decoder.ReuseEvaluation;

import work.ContextRunnable;

import jobs.PreferencesRunnable;

import ondevice.OnDeviceProcessing;

public final class DispatchRunnable implements Runnable {

    /**
     * The arguments are typed only as Object; their meaning and required type depend on action. A
     * mismatched pairing is not caught at construction and only fails with ClassCastException when
     * run casts it.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Selects the branch in run. Any value outside 0 to 22, including negatives, falls to the
     * default branch.
     */
    public final int action;

    /**
     * Values are stored as given. A null is accepted here and only shows up if a branch
     * dereferences it, since casting null succeeds.
     */
    public DispatchRunnable(Object first, Object second, Object third, int action) {
        this.action = action;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                Objects.requireNonNull((DefaultHolder.NoOpListener) this.first);
                throw null;
            case 1:
                // Cases 1 to 3, 9 to 22 and the default branch each cast the three fields and pass
                // them, in the same order, to one static method, then return, so no case falls
                // through to the next.
                be.a.ඪ((be.a) this.first, (be) this.second, (td) this.third);
                return;
            case 2:
                c5.ᐔ((c5) this.first, (b) this.second, (CustomTabsSession) this.third);
                return;
            case 3:
                fi.ሸ((fi) this.first, (Executor) this.second, (fi.b) this.third);
                return;
            case 4:
                // Case 4 expects a Context, the preferences key of the cached settings and an
                // application id. The three checks below reject a null in any of them.
                Context context = (Context) this.first;
                String settingsKey = (String) this.second;
                String applicationId = (String) this.third;
                u1255_2 settingsManager = u1255_2.ᐔ;
                Intrinsics.checkNotNullParameter(context, "$context");
                Intrinsics.checkNotNullParameter(settingsKey, "$settingsKey");
                Intrinsics.checkNotNullParameter(applicationId, "$applicationId");
                // Cached settings are kept in a private preferences file, with one string entry
                // per settingsKey.
                SharedPreferences sharedPreferences = context.getSharedPreferences("com.facebook.internal.preferences.APP_SETTINGS", 0);
                String string = sharedPreferences.getString(settingsKey, (String) null);
                u2ba_2 fetchedSettings = null;
                // When u928_2.ͷ returns false for the stored value, a non-null string is parsed. A
                // null one throws IllegalStateException, which ends the branch before any
                // preference is written.
                if (!u928_2.ͷ(string)) {
                    if (string != null) {
                        JSONObject settingsJson = null;
                        // Invalid JSON is swallowed and leaves fetchedSettings null, so the cached
                        // warning message below is not logged.
                        try {
                            settingsJson = new JSONObject(string);
                        } catch (JSONException e) {
                            ExecutorHolder executorHolder = ExecutorHolder.INSTANCE;
                            ExecutorHolder executorHolder1 = ExecutorHolder.INSTANCE;
                        }
                        if (settingsJson != null) {
                            fetchedSettings = u1255_2.ᐔ.ʨ(applicationId, settingsJson);
                        }
                    } else {
                        throw new IllegalStateException("Required value was null.".toString());
                    }
                }
                // Whatever was cached, a fresh object from manager.ᐔ() is applied through ʨ and
                // then overwrites the entry under settingsKey, so the next run reads the value
                // obtained here.
                u1255_2 manager = u1255_2.ᐔ;
                JSONObject appSettingsJson = manager.ᐔ();
                manager.ʨ(applicationId, appSettingsJson);
                sharedPreferences.edit().putString(settingsKey, appSettingsJson.toString()).apply();
                // The cached message is logged only when it is non-empty and the static flag
                // u1255_2.ᓩ is still false. Setting the flag stops later runs from logging it
                // again.
                if (fetchedSettings != null) {
                    String message = fetchedSettings.ϝ;
                    if (!u1255_2.ᓩ) {
                        if (!(message == null || message.length() <= 0)) {
                            u1255_2.ᓩ = true;
                            Log.w("\u1255", message);
                        }
                    }
                }
                // Gatekeeper values are fetched, written to their own preferences file under a key
                // per application, and then applied through u10ff_2.ሸ.
                JSONObject gatekeepersJson = u10ff_2.ᐔ.ᐔ();
                ExecutorHolder executorHolder2 = ExecutorHolder.INSTANCE;
                Context gatekeepersContext = ExecutorHolder.getApplicationContext();
                // For example, application id 42 gives the key
                // com.facebook.internal.APP_GATEKEEPERS.42, so each app id keeps a separate entry.
                String gatekeepersKey = String.format("com.facebook.internal.APP_GATEKEEPERS.%s", Arrays.copyOf(new Object[]{applicationId}, 1));
                Intrinsics.checkNotNullExpressionValue(gatekeepersKey, "java.lang.String.format(format, *args)");
                gatekeepersContext.getSharedPreferences("com.facebook.internal.preferences.APP_GATEKEEPERS", 0).edit().putString(gatekeepersKey, gatekeepersJson.toString()).apply();
                u10ff_2.ሸ(applicationId, gatekeepersJson);
                BillingStateListener billingStateListener = BillingStateListener.INSTANCE;
                Context sdkContext = ExecutorHolder.getApplicationContext();
                String sdkApplicationId = ExecutorHolder.getApplicationId();
                // Automatic logging only starts when the SDK's auto-log setting is on and its
                // application context is an Application, because the steps below, including
                // SessionTracker.startTracking, take an Application.
                if (ExecutorHolder.getAutoLogAppEventsEnabled()) {
                    if (!(sdkContext instanceof Application)) {
                        Log.w("\u0813.\u14e9", "Automatic logging of basic events will not happen, because FacebookSdk.getApplicationContext() returns object that is not instance of android.app.Application. Make sure you call FacebookSdk.sdkInitialize() from Application class and pass application context.");
                    } else {
                        Application application = (Application) sdkContext;
                        com.facebook.appevents.u10ff_2.u1414_2 loggerCompanion = com.facebook.appevents.u10ff_2.ඪ;
                        // An uninitialised SDK throws LibraryFragment, which ends run before the
                        // SUCCESS or ERROR state at the end is recorded.
                        if (!ExecutorHolder.isInitialized()) {
                            throw new LibraryFragment("The Facebook sdk must be initialized before calling activateApp");
                        }
                        udaa_2 eventsState = udaa_2.ᐔ;
                        // While udaa_2.ሸ is false, loggerCompanion.ሸ() is called if Ԫ() has no
                        // executor. If there is still none afterwards, the branch throws
                        // IllegalStateException; otherwise the task u52a_2.ᕇ is queued on it.
                        if (!udaa_2.ሸ) {
                            if (com.facebook.appevents.u10ff_2.Ԫ() == null) {
                                loggerCompanion.ሸ();
                            }
                            Executor executor = com.facebook.appevents.u10ff_2.Ԫ();
                            if (executor == null) {
                                throw new IllegalStateException("Required value was null.".toString());
                            }
                            executor.execute(com.facebook.appevents.u52a_2.ᕇ);
                        }
                        u110e_2 eventsManager = u110e_2.ᐔ;
                        // Each CrashGuard block skips its work while CrashGuard.isCrashing reports
                        // the given class. Any Throwable inside goes to CrashGuard.handleThrowable
                        // instead of escaping run, so the following steps still execute.
                        if (!CrashGuard.isCrashing(u110e_2.class)) {
                            try {
                                // eventsManager.Ԫ() is only called while the flag u110e_2.ඪ reads
                                // false.
                                if (!u110e_2.ඪ.get()) {
                                    eventsManager.Ԫ();
                                }
                            } catch (Throwable e) {
                                CrashGuard.handleThrowable(e, u110e_2.class);
                            }
                        }
                        ExecutorHolder executorHolder3 = ExecutorHolder.INSTANCE;
                        if (!CrashGuard.isCrashing(ExecutorHolder.class)) {
                            try {
                                Context applicationContext = application.getApplicationContext();
                                if (applicationContext != null) {
                                    u10ff_2 gatekeepers = u10ff_2.ᐔ;
                                    // A ContextRunnable with action 14 is queued unless the
                                    // app_events_killswitch gatekeeper is on. The lookup defaults
                                    // to false, so a missing gatekeeper lets it run.
                                    if (!u10ff_2.Ԫ("app_events_killswitch", ExecutorHolder.getApplicationId(), false)) {
                                        ExecutorHolder.getExecutor().execute(new ContextRunnable(applicationContext, sdkApplicationId, 14));
                                    }
                                    ud2c_2 features = ud2c_2.ᐔ;
                                    // Attribution tracking is queued as a PreferencesRunnable with
                                    // action 5 only when both the OnDeviceEventProcessing feature
                                    // and OnDeviceProcessing are enabled.
                                    if (ud2c_2.ඪ(ud2c_2.u52a_2.OnDeviceEventProcessing)) {
                                        OnDeviceProcessing onDeviceProcessing = OnDeviceProcessing.INSTANCE;
                                        if (OnDeviceProcessing.isEnabled() && !CrashGuard.isCrashing(OnDeviceProcessing.class)) {
                                            try {
                                                Context attributionContext = ExecutorHolder.getApplicationContext();
                                                ExecutorHolder.getExecutor().execute(new PreferencesRunnable(attributionContext,
                                                        "com.facebook.sdk.attributionTracking", sdkApplicationId, 5));
                                            } catch (Throwable e) {
                                                CrashGuard.handleThrowable(e, OnDeviceProcessing.class);
                                            }
                                        }
                                    }
                                }
                            } catch (Throwable e) {
                                CrashGuard.handleThrowable(e, ExecutorHolder.class);
                            }
                        }
                        // Tracking uses the SDK's own application id read above, which is a
                        // separate value from this runnable's applicationId argument.
                        SessionTracker sessionTracker = SessionTracker.INSTANCE;
                        SessionTracker.startTracking(application, sdkApplicationId);
                    }
                }
                // The state records whether the settings map holds applicationId, not whether the
                // preference writes above succeeded. ᅛ() then runs in both cases.
                if (((ConcurrentHashMap) u1255_2.ඪ).containsKey(applicationId)) {
                    u1255_2.ሸ.set(u1255_2.u1414_2.SUCCESS);
                } else {
                    u1255_2.ሸ.set(u1255_2.u1414_2.ERROR);
                }
                u1255_2.ᐔ.ᅛ();
                return;
            case 5:
                // The Pair must hold an Integer index and a PeriodId, or the casts fail. The event
                // goes to the listener of the outer object that pairEventArgs belongs to.
                PairEventHandler.PairEventArgs pairEventArgs = (PairEventHandler.PairEventArgs) this.first;
                Pair pair = (Pair) this.second;
                BatchListener batchListener = (BatchListener) this.third;
                pairEventArgs.this$0.eventListener.onMediaEvent((Integer) pair.first, (SourceInfo.PeriodId) pair.second, batchListener);
                return;
            case 6:
                AudioSinkListener.AudioSinkHolder audioSinkHolder = (AudioSinkListener.AudioSinkHolder) this.first;
                TrackFormat trackFormat = (TrackFormat) this.second;
                ReuseEvaluation evaluation = (ReuseEvaluation) this.third;
                // The same owner first gets the bare format through onFormat, then the format with
                // its reuse evaluation through onFormatChanged, in that order.
                AudioSinkListener audioSinkListener = audioSinkHolder.owner;
                int i = ThreadState.CURRENT;
                audioSinkListener.onFormat(trackFormat);
                audioSinkHolder.owner.onFormatChanged(trackFormat, evaluation);
                return;
            case 7:
                // The entry supplies the index and period id, which are delivered to the given
                // eventBatch together with the listener.
                EventBatch.BatchEntry batchEntry = (EventBatch.BatchEntry) this.first;
                EventBatch eventBatch = (EventBatch) this.second;
                BatchListener batchListener2 = (BatchListener) this.third;
                eventBatch.onMediaEvent(batchEntry.index, batchEntry.periodId, batchListener2);
                return;
            case 8:
                PolicyExecutor policyExecutor = (PolicyExecutor) this.first;
                Runnable runnable = (Runnable) this.second;
                PolicyRunnable.PolicyRunnableArgs policyRunnableArgs = (PolicyRunnable.PolicyRunnableArgs) this.third;
                // The runnable is not run here. It is wrapped with its policy arguments in a
                // FavoriteMusicInfo with action 19 and handed to the policy executor's inner
                // executor, which decides when it runs.
                policyExecutor.executor.execute(new FavoriteMusicInfo(runnable, policyRunnableArgs, 19));
                return;
            case 9:
                p5.b((p5) this.first, (String) this.second, (String) this.third);
                return;
            case 10:
                j4.c.ᐔ((j4) this.first, (String) this.second, (j4.d) this.third);
                return;
            case 11:
                lk.ᓩ((lk) this.first, (String) this.second, (Activity) this.third);
                return;
            case 12:
                // Here first is cast to the listener itself, not to the class that declares the
                // method, so the constructing side must put the listener first.
                nk.b.Ԫ((LevelPlayInitListener) this.first, (ta) this.second, (dq) this.third);
                return;
            case 13:
                pi.ඪ((InitRequest) this.first, (Context) this.second, (InitListener) this.third);
                return;
            case 14:
                w6.ᐔ((w6) this.first, (mi) this.second, (jf) this.third);
                return;
            case 15:
                // The show error travels in second and its message string in third; a null in
                // either is passed on unchanged.
                ShowModuleDecoratorTimeout.ᐔ((ShowOperationState) this.first, (UnityAds.UnityAdsShowError) this.second, (String) this.third);
                return;
            case 16:
                // ValueCallback is cast as a raw type, so its generic parameter is not checked
                // here.
                WebView.ᐔ((WebView) this.first, (String) this.second, (ValueCallback) this.third);
                return;
            case 17:
                GAMLoader.u52a_2.ᐔ((GAMLoader.u52a_2) this.first, (GAMLoader.udaa_2) this.second, (AdsFormat) this.third);
                return;
            case 18:
                InternalFullscreenAd.ࠈ((InternalFullscreenAd) this.first, (Activity) this.second, (InternalFullscreenAdPresentListener) this.third);
                return;
            case 19:
                // Cases 19 and 21 both take a FormatInfo as second but pair it with different
                // first and third types, so the action code alone decides which cast applies.
                Util.ᐔ((PlayerState) this.first, (FormatInfo) this.second, (PlayerEvents) this.third);
                return;
            case 20:
                // The Exception travels in third; a null third is forwarded as null.
                MediaSourceList.u1414_2.ሸ((MediaSourceList.u1414_2) this.first, (Pair) this.second, (Exception) this.third);
                return;
            case 21:
                OfflineLicenseHelper.ʨ((OfflineLicenseHelper) this.first, (FormatInfo) this.second, (DrmSession) this.third);
                return;
            case 22:
                MediaSourceEventListener.EventDispatcher.Ԫ((MediaSourceEventListener.EventDispatcher) this.first, (MediaSourceEventListener) this.second, (MediaLoadData) this.third);
                return;
            default:
                // Every action not matched above lands here and is treated as a measurer call with
                // a Handler and a Runnable. Any other pairing fails with ClassCastException.
                BaseCompositeMeasurer.ᐔ((BaseCompositeMeasurer) this.first, (Handler) this.second, (Runnable) this.third);
                return;
        }
    }
}
