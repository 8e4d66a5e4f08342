/*
 * Holds an integer selector and two untyped arguments, and on run casts the arguments to the types
 * the selected case expects and hands them to one target. The arguments are stored as given and
 * cast only inside run, so if kind and the argument types do not match, the result is a
 * ClassCastException when the task runs, not when it is built. Most cases make a single forwarding
 * call and return. Case 0 always throws. Cases 3, 4, 14 and 21 carry their own logic: surface
 * replacement, a randomly delayed post, a one-time install ping, and seek and duration state.
 */
package app.dispatch4;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.Pair;
import android.view.Surface;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.profileinstaller.ProfileInstallerInitializer;

import com.applovin.impl.adview.a;
import com.applovin.impl.mediation.g;
import com.applovin.impl.sdk.NativeCrashReporter;
import com.applovin.impl.sdk.j;
import com.applovin.impl.sdk.q;
import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.applovin.sdk.AppLovinSdkInitializationConfiguration;
import com.chartboost.sdk.ads.Banner;
import com.chartboost.sdk.ads.Interstitial;
import com.chartboost.sdk.ads.Rewarded;
import com.chartboost.sdk.callbacks.BannerCallback;
import com.chartboost.sdk.callbacks.InterstitialCallback;
import com.chartboost.sdk.callbacks.RewardedCallback;
import com.chartboost.sdk.impl.ha;
import com.chartboost.sdk.impl.p1;
import com.chartboost.sdk.impl.t7;
import com.facebook.GraphRequest;
import com.facebook.appevents.u1547_2;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;
import com.inmobi.media.B6;
import com.inmobi.media.D5;
import com.inmobi.media.Gb;
import com.inmobi.media.H1;

import java.io.FilenameFilter;
import java.util.Arrays;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.concurrent.Callable;

import org.json.JSONException;
import org.json.JSONObject;

import lang.Intrinsics;

import media.playback.PairEventHandler;
import media.playback.TrackFormat;

import util.ThreadState;

import tasks.PolicyRunnable;
import tasks.PolicyRunnableHandler;

import app.mediation.AdDispatcher;
import app.mediation.ComponentModel;
import app.mediation.PlaybackException;
import app.mediation.PlayerMessage;

import app.handler.Logger;
import app.handler.BundleAssertions;

import app.task.ExecutorHolder;
import app.task.LogBehavior;
import app.task.TaskException;

import app.media.source.EventBatchProcessor;
import app.media.source.MediaPeriodSource;

import safety.ReflectionGuard;

import video.AlbumFragment;

/**
 * Runs one of several deferred callbacks, selected by {@code kind}, on the two stored arguments.
 */
public final class DispatchRunnable implements Runnable {
    /**
     * Chooses the branch in run; 0 through 28 have their own case and any other value, including
     * negatives, reaches the default branch.
     */
    public final int kind;
    /**
     * Cast per case; in cases 9, 14, 24 and 28 this value feeds the callee's second role, while
     * second feeds its first.
     */
    public final Object first;
    public final Object second;

    /**
     * Stores the values without checks; a wrong type for the chosen kind only fails later, inside
     * run.
     */
    public DispatchRunnable(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        // Only case 21 reads these two locals, as the non-unset loading state and the initial
        // unset flag.
        int selector = kind;
        int defaultLoadingState = 1;
        boolean durationUnset = false;
        switch (selector) {
            // The cast value is thrown below, so its type must be a Throwable; after logging, run
            // ends by rethrowing it and never returns normally.
            case 0:
                String str = (String) first;
                BackClickListener violation = (BackClickListener) second;
                Intrinsics.checkNotNullParameter(violation, "$violation");
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + str, violation);
                throw violation;
            // PlaybackException is checked and run cannot declare it, so it is logged and rethrown
            // wrapped in a RuntimeException.
            case 1:
                AdDispatcher dispatcher = (AdDispatcher) first;
                PlayerMessage message = (PlayerMessage) second;
                Objects.requireNonNull(dispatcher);
                try {
                    dispatcher.deliverMessage(message);
                    return;
                } catch (PlaybackException e) {
                    Logger.error("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e);
                    throw new RuntimeException(e);
                }
            // The empty synchronized block waits for any thread holding the component's monitor,
            // so writes made under that lock are visible before the queue delivers the component.
            case 2:
                messages.MessageQueue.Holder holder = (messages.MessageQueue.Holder) first;
                ComponentModel component = (ComponentModel) second;
                Objects.requireNonNull(holder);
                synchronized (component) {
                }
                messages.MessageQueue queue = holder.queue;
                int assertionsSdkInt = BundleAssertions.sdkInt;
                queue.deliver(component);
                return;
            // The new surface is stored on the view and given to every listener before the old
            // texture and surface are released, so listeners are never left with only a released
            // surface.
            case 3:
                AlbumFragment view = (AlbumFragment) first;
                SurfaceTexture texture = (SurfaceTexture) second;
                SurfaceTexture oldTexture = view.surfaceTexture;
                Surface oldSurface = view.surface;
                Surface surface = new Surface(texture);
                view.surfaceTexture = texture;
                view.surface = surface;
                for (AlbumFragment.Listener listener : view.listeners) {
                    listener.onVideoSurfaceCreated(surface);
                }
                if (oldTexture != null) {
                    oldTexture.release();
                }
                if (oldSurface != null) {
                    oldSurface.release();
                    return;
                }
                return;
            // On SDK 28 and above the handler comes from ProfileInstallerInitializer.u52a_2.ᐔ; on
            // older versions a plain main-looper Handler is used.
            case 4:
                ProfileInstallerInitializer initializer = (ProfileInstallerInitializer) first;
                Context context = (Context) second;
                Objects.requireNonNull(initializer);
                Handler handler = Build.VERSION.SDK_INT >= 28 ? ProfileInstallerInitializer.u52a_2.ᐔ(Looper.getMainLooper()): new Handler(Looper.getMainLooper());
                // Math.max(1000, 1) is 1000, so nextInt gives 0 to 999 and the post runs after
                // 5000 to 5999 ms; a draw of 250, for example, gives 5250.
                int nextInt = new Random().nextInt(Math.max(1000, 1));
                handler.postDelayed(new profile.ProfileTask(context, 0), nextInt + 5000);
                return;
            // Cases 5 through 13 each pass both arguments to one static helper and do nothing
            // else; case 9 passes second as the first parameter.
            case 5:
                a.ᏽ((a) first, (WebView) second);
                return;
            case 6:
                g.ᔀ((g) first, (Activity) second);
                return;
            case 7:
                NativeCrashReporter.ᐔ((NativeCrashReporter) first, (com.applovin.impl.sdk.g.b) second);
                return;
            case 8:
                j.Ԫ((j) first, (AppLovinSdkInitializationConfiguration) second);
                return;
            case 9:
                q.ඪ((q) second, (String) first);
                return;
            case 10:
                ImageViewUtils.ሸ((ImageView) first, (Uri) second);
                return;
            case 11:
                ha.b((RewardedCallback) first, (Rewarded) second);
                return;
            case 12:
                p1.a((BannerCallback) first, (Banner) second);
                return;
            case 13:
                t7.a((InterstitialCallback) first, (Interstitial) second);
                return;
            // Nothing happens when ReflectionGuard reports the tracker as disabled; otherwise the
            // last ping time is read from the attribution preferences under appId plus "ping".
            case 14:
                Context appContext = (Context) second;
                String appId = (String) first;
                ExecutorHolder userSettings = ExecutorHolder.INSTANCE;
                Intrinsics.checkNotNullParameter(appContext, "$applicationContext");
                Intrinsics.checkNotNullParameter(appId, "$applicationId");
                ExecutorHolder tracker = ExecutorHolder.INSTANCE;
                if (!ReflectionGuard.isDisabled(tracker)) {
                    try {
                        com.facebook.internal.u1414_2 attributionIds = com.facebook.internal.u1414_2.u1414_3.Ԫ(appContext);
                        SharedPreferences sharedPreferences = appContext.getSharedPreferences("com.facebook.sdk.attributionTracking", 0);
                        // For appId "123" the key is "123ping", and the default 0 means no ping
                        // has been recorded for that id.
                        String pingKey = Intrinsics.stringPlus(appId, "ping");
                        long lastPing = sharedPreferences.getLong(pingKey, 0L);
                        JSONObject params;
                        try {
                            analytics.InstallEventBuilder builder = analytics.InstallEventBuilder.INSTANCE;
                            // A JSONException while building the install payload is rethrown as
                            // TaskException, with its message describing the publish failure.
                            params = analytics.InstallEventBuilder.buildActivityJson(analytics.InstallEventBuilder.ActivityType.MOBILE_INSTALL_EVENT, attributionIds,
                                    com.facebook.appevents.u12ee_2.u1414_2.ᐔ(appContext), ExecutorHolder.getLimitEventAndDataUsage(appContext),
                                    appContext);
                        } catch (JSONException e) {
                            throw new TaskException("An error occurred while publishing install.", e);
                        }
                        String referrerName = com.facebook.appevents.u10ff_2.ඪ.ඪ();
                        // The install_referrer field is added only when a referrer name is
                        // available; otherwise the payload goes without it.
                        if (referrerName != null) {
                            params.put("install_referrer", referrerName);
                        }
                        // For appId "123" the request path becomes "123/activities".
                        String path = String.format("%s/activities", Arrays.copyOf(new Object[]{appId}, 1));
                        Intrinsics.checkNotNullExpressionValue(path, "java.lang.String.format(format, *args)");
                        Objects.requireNonNull((graph.RequestFactory) ExecutorHolder.requestFactory);
                        GraphRequest graphRequest = GraphRequest.ϝ.ࠈ(null, path, params, null);
                        // The timestamp is stored only if no earlier ping exists and the ඪ field
                        // of ඪ() on the request is null, so once a time is saved, later runs skip
                        // this block.
                        if (lastPing == 0L && graphRequest.ඪ().ඪ == null) {
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            editor.putLong(pingKey, System.currentTimeMillis());
                            editor.apply();
                            com.facebook.internal.ue1d_2.ʨ.Ԫ(LogBehavior.APP_EVENTS, "\u1770.\u02ba",
                                    "MOBILE_APP_INSTALL has been logged");
                        }
                    } catch (Exception e) {
                    } catch (Throwable error) {
                        ReflectionGuard.handleError(error, tracker);
                        return;
                    }
                    return;
                }
                return;
            case 15:
                com.facebook.appevents.u1414_2 accessTokenAppId = (com.facebook.appevents.u1414_2) first;
                u1547_2 appEvent = (u1547_2) second;
                com.facebook.appevents.u808_2 eventQueue = com.facebook.appevents.u808_2.ᐔ;
                // The disabled check and the error routing both use the u808_2 class, so a
                // disabled state there skips the u3dd_2.ᐔ call entirely.
                if (!ReflectionGuard.isDisabled(com.facebook.appevents.u808_2.class)) {
                    try {
                        Intrinsics.checkNotNullParameter(accessTokenAppId, "$accessTokenAppId");
                        Intrinsics.checkNotNullParameter(appEvent, "$appEvents");
                        com.facebook.appevents.u3dd_2.ᐔ(accessTokenAppId, appEvent);
                        return;
                    } catch (Throwable error) {
                        ReflectionGuard.handleError(error, com.facebook.appevents.u808_2.class);
                        return;
                    }
                }
                return;
            case 16:
                String queriedEvent = (String) first;
                String buttonText = (String) second;
                Intrinsics.checkNotNullParameter(queriedEvent, "$queriedEvent");
                Intrinsics.checkNotNullParameter(buttonText, "$buttonText");
                // The prediction gets an empty feature array, so only the two strings are
                // supplied.
                suggest.EventPredictor.Companion.predict(queriedEvent, buttonText, new float[0]);
                return;
            case 17:
                // The pair is unpacked with first as the Integer event value and second as the
                // ClientHolder, both passed to the handler's eventListener.
                PairEventHandler.PairEventArgs args = (PairEventHandler.PairEventArgs) first;
                Pair pair = (Pair) second;
                args.this$0.eventListener.onPeriodEvent((Integer) pair.first, (MediaPeriodSource.ClientHolder) pair.second);
                return;
            case 18:
                // The codec error is passed straight to the dispatcher's listener on whatever
                // thread runs this task.
                audio.AudioEventListener.Dispatcher audioDispatcher = (audio.AudioEventListener.Dispatcher) first;
                Exception exception = (Exception) second;
                audio.AudioEventListener listener2 = audioDispatcher.listener;
                int audioSdkInt = ThreadState.sdkInt;
                listener2.onAudioCodecError(exception);
                return;
            case 19:
                com.google.android.exoplayer2.drm.u52a_2.u2a8_2 reference = (com.google.android.exoplayer2.drm.u52a_2.u2a8_2) first;
                TrackFormat format = (TrackFormat) second;
                com.google.android.exoplayer2.drm.u52a_2 manager = reference.this$0;
                // The reference is only acted on while manager.ᑥ is non-zero and reference.ᄎ is
                // false; otherwise the case does nothing.
                if (manager.ᑥ != 0 && !reference.ᄎ) {
                    Looper looper = manager.ર;
                    // The manager's looper must be set here; a null looper throws
                    // NullPointerException before ᕇ is assigned or the reference is added to ʺ.
                    Objects.requireNonNull(looper);
                    reference.ᕇ = manager.ʨ(looper, reference.ર, format, false);
                    reference.this$0.ʺ.add(reference);
                    return;
                }
                return;
            case 20:
                // The event's ᐔ and Ԫ fields are forwarded to the target's ᄎ method.
                com.google.android.exoplayer2.drm.u2a8_2.u1414_2 event = (com.google.android.exoplayer2.drm.u2a8_2.u1414_2) first;
                ((com.google.android.exoplayer2.drm.u2a8_2) second).ᄎ(event.ᐔ, event.Ԫ);
                return;
            case 21:
                app.media.source.AdDispatcher sourcePeriod = (app.media.source.AdDispatcher) first;
                extractor.SeekInfo seekMap = (extractor.SeekInfo) second;
                // A pending seek replaces the given seek map with an Unbounded one whose duration
                // is −9223372036854775807, the same value the duration check below compares
                // against.
                sourcePeriod.timeline = sourcePeriod.pendingSeek == null ? seekMap : new extractor.SeekInfo.Unbounded(-9223372036854775807L, 0L);
                sourcePeriod.durationUs = seekMap.getDurationUs();
                // Example: durationKnown false and a duration of −9223372036854775807 make
                // durationUnset true, so seekable becomes true and loadingState 7; any other
                // combination gives seekable false and loadingState 1.
                if (!sourcePeriod.durationKnown && seekMap.getDurationUs() == -9223372036854775807L) {
                    durationUnset = true;
                }
                sourcePeriod.seekable = durationUnset;
                sourcePeriod.loadingState = durationUnset ? 7 : defaultLoadingState;
                app.media.source.AdDispatcher.Listener listener3 = sourcePeriod.listener;
                long periodDurationUs = sourcePeriod.durationUs;
                boolean isSeekable = seekMap.isSeekable();
                boolean periodSeekable = sourcePeriod.seekable;
                ((EventBatchProcessor) listener3).onSourceInfoRefreshed(periodDurationUs, isSeekable, periodSeekable);
                // maybeFinish runs only while the period is not yet prepared.
                if (!sourcePeriod.prepared) {
                    sourcePeriod.maybeFinish();
                    return;
                }
                return;
            case 22:
                render.VideoEventListener.Dispatcher videoDispatcher = (render.VideoEventListener.Dispatcher) first;
                decoder.DecoderStats counters = (decoder.DecoderStats) second;
                Objects.requireNonNull(videoDispatcher);
                // As in case 2, the empty block waits for the counters' monitor so that counts
                // updated under that lock are visible to the listener.
                synchronized (counters) {
                }
                render.VideoEventListener videoListener = videoDispatcher.listener;
                int videoSdkInt = ThreadState.sdkInt;
                videoListener.onCountersReported(counters);
                return;
            case 23:
                Callable callable = (Callable) first;
                PolicyRunnable.PolicyRunnableArgs taskArgs = (PolicyRunnable.PolicyRunnableArgs) second;
                // The callable's result or any Exception it throws goes to the handler's owner, so
                // only non-Exception throwables escape run.
                try {
                    Object result = callable.call();
                    ((PolicyRunnableHandler) taskArgs).this$0.setResult(result);
                    return;
                } catch (Exception e) {
                    ((PolicyRunnableHandler) taskArgs).this$0.setException(e);
                    return;
                }
            case 24:
                crash.SessionFiles sessionFiles = (crash.SessionFiles) second;
                String sessionId = (String) first;
                FilenameFilter filenameFilter = crash.SessionFiles.FILE_FILTER;
                // Marks the given session with FALSE; the read of FILE_FILTER has no effect on the
                // call.
                sessionFiles.markSession(sessionId, Boolean.FALSE);
                return;
            case 25:
                ((crash.SessionController) first).handle((reports.SessionEvent) second);
                return;
            case 26:
                FirebaseMessaging messaging = (FirebaseMessaging) first;
                TaskCompletionSource source = (TaskCompletionSource) second;
                com.google.firebase.messaging.u1414_2 store = FirebaseMessaging.ബ;
                // The null check is outside the try, so a null messaging throws out of run instead
                // of failing the completion source.
                Objects.requireNonNull(messaging);
                try {
                    // Both the value from ᐔ() and any Exception it throws complete the same
                    // TaskCompletionSource, so waiters always see an outcome.
                    source.setResult(messaging.ᐔ());
                    return;
                } catch (Exception e) {
                    source.setException(e);
                    return;
                }
            case 27:
                B6.a((H1) first, (B6) second);
                return;
            case 28:
                D5.a((Map) second, (String) first);
                return;
            // Any kind outside 0 through 28 lands here, and second is passed without a cast.
            default:
                Gb.a((Gb) first, second);
                return;
        }
    }

    /**
     * Same as the other constructor, but with the parameters in (second, first) order and first
     * typed as String, which suits the cases that cast first to String.
     */
    public DispatchRunnable(Object second, String first, int i) {
        this.kind = i;
        this.second = second;
        this.first = first;
    }
}
