/*
 * Packs two payload objects and a kind number into one object that can stand in for many callback
 * interfaces. Each interface method casts first and second to the types it expects and forwards
 * them, with its own argument, to the matching handler. invoke, accept and get switch on kind, and
 * their default branch takes every kind not named, while the single-purpose methods ignore kind.
 * The fields are final, so the constructor fixes the behaviour, and the caller must pair each kind
 * with payloads of the right types or the casts throw ClassCastException.
 */
package app.callback2;

import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.applovin.mediation.adapters.GoogleMediationAdapter;
import com.chartboost.sdk.impl.e2;
import com.chartboost.sdk.impl.h0;
import com.chartboost.sdk.impl.ld;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.kwai.network.expression.b0;
import com.kwai.network.expression.j5;
import com.kwai.network.expression.kj;
import com.kwai.network.expression.qo;
import com.kwai.network.expression.sn;
import com.kwai.network.expression.wk;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.buildlight.VastResult;
import com.smaato.sdk.video.vast.buildlight.VastTreeBuilder;
import com.smaato.sdk.video.vast.model.Companion;
import com.smaato.sdk.video.vast.model.Creative;
import com.smaato.sdk.video.vast.model.Linear;
import com.smaato.sdk.video.vast.model.Wrapper;
import com.smaato.sdk.video.vast.parser.CompanionParser;
import com.smaato.sdk.video.vast.parser.CreativeParser;
import com.smaato.sdk.video.vast.parser.LinearParser;
import com.smaato.sdk.video.vast.parser.ParseResult;
import com.smaato.sdk.video.vast.parser.WrapperParser;

import io.bidmachine.AdRequest;
import io.bidmachine.BidMachineAd;
import io.bidmachine.NetworkConfig;
import io.bidmachine.ads.networks.gam_dynamic.InternalAd;
import io.bidmachine.media3.common.Player;
import io.bidmachine.media3.common.Tracks;
import io.bidmachine.media3.common.util.ListenerSet;
import io.bidmachine.media3.exoplayer.DecoderCounters;
import io.bidmachine.media3.exoplayer.analytics.AnalyticsListener;
import io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import io.bidmachine.protobuf.Waterfall;
import io.bidmachine.utils.lazy.LazyValue;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import media.playback.TrackFormat;
import media.playback.PlaybackEngine;

import app.task.FeatureState;

/**
 * 合并的回调类, 按 kind 分派到对应的回调.
 */
public final class MultiCallback2 implements events.ListenerList.Callback, OnUserEarnedRewardListener, ld.b,
        appevents.SettingsFetcher.Callback, eventstore.EventStore.DbFunction, ParseUtils.ListenerRegistry.Event,
        ParseUtils.ListenerRegistry.IterationDoneEvent, Continuation, b0.a.e, sn.b, NonNullConsumer,
        LazyValue, ListenerSet.Event {
    /**
     * invoke names 0, 1, 6, 7, 9, 10 and 23 to 25, accept names 14 to 17 and get names 19 to 21;
     * any other value reaches that method's default branch.
     */
    public final int kind;
    /**
     * First payload, whose type depends on method and kind, for example an EventInfo, an
     * EventStore, a parser builder or a settings object.
     */
    public final Object first;
    /**
     * Second payload, usually the event value that is delivered after first.
     */
    public final Object second;

    public MultiCallback2(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Delivers one event to the listener passed as obj; kind 0 makes two calls in a row, so the
     * listener hears that the session was acquired before it hears of the state change.
     */
    @Override
    public final void invoke(Object obj) {
        switch (kind) {
            case 0:
                ((PlaybackEventListener) obj).onSessionAcquired();
                ((PlaybackEventListener) obj).onSessionStateChanged();
                break;
            case 1:
                ((PlaybackEventListener) obj).onSessionReleased();
                break;
            case 6:
                ((analytics.AnalyticsCallbacks) obj).onTrackFormatChanged(((analytics.AnalyticsCallbacks.EventInfo) this.first), ((TrackFormat) this.second));
                break;
            case 7:
                ((analytics.AnalyticsCallbacks) obj).onDecoderReleased(((analytics.AnalyticsCallbacks.EventInfo) this.first), ((String) this.second));
                break;
            case 9:
                ((analytics.AnalyticsCallbacks) obj).onErrorReported(((analytics.AnalyticsCallbacks.EventInfo) this.first), ((Exception) this.second));
                break;
            // Reports the frame size twice, once as the FrameSize object and once split into
            // width, height, rotation and pixel ratio, so listeners of either form receive it.
            case 10:
                ((analytics.AnalyticsCallbacks) obj).onFrameSizeChanged(((analytics.AnalyticsCallbacks.EventInfo) this.first), ((video.FrameSize) this.second));
                ((analytics.AnalyticsCallbacks) obj).onFrameDimensionsChanged(((analytics.AnalyticsCallbacks.EventInfo) this.first), ((video.FrameSize) this.second).width, ((video.FrameSize) this.second).height, ((video.FrameSize) this.second).rotation, ((video.FrameSize) this.second).pixelRatio);
                break;
            case 23:
                DefaultAnalyticsCollector.ͷ(((AnalyticsListener.EventTime) this.first), ((Exception) this.second), (AnalyticsListener) obj);
                break;
            case 24:
                DefaultAnalyticsCollector.ʺ(((AnalyticsListener.EventTime) this.first), ((Player.Commands) this.second), (AnalyticsListener) obj);
                break;
            case 25:
                DefaultAnalyticsCollector.ᅛ(((AnalyticsListener.EventTime) this.first), ((Tracks) this.second), (AnalyticsListener) obj);
                break;
            // Any kind not listed above lands here, so for such a kind first must be an EventTime
            // and second a DecoderCounters.
            default:
                DefaultAnalyticsCollector.ᚾ(((AnalyticsListener.EventTime) this.first), ((DecoderCounters) this.second), (AnalyticsListener) obj);
                break;
        }
    }

    /**
     * Tells whether at least one event row exists for the context in second. It looks up the
     * context id with the database passed in, returns FALSE when no id is found, and otherwise
     * runs a probe query on the store's own database and lets HAS_ROW turn the cursor into a
     * Boolean.
     */
    @Override
    public final Object apply(Object obj) {
        eventstore.EventStore eventStore = (eventstore.EventStore) this.first;
        delivery.DeliveryContext context = (delivery.DeliveryContext) this.second;
        SQLiteDatabase database = (SQLiteDatabase) obj;
        encoding.PayloadFormat defaultFormat = eventstore.EventStore.DEFAULT_FORMAT;
        Long contextId = eventStore.findContextId(database, context);
        // LIMIT 1 stops at the first match because only existence matters; for a context id of 42
        // the query gets the single argument "42".
        return contextId == null ? Boolean.FALSE
                : (Boolean) eventstore.EventStore.withCursor(eventStore.getDatabase()
                .rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[]{contextId.toString()}),
                cursors.CursorChecks.HAS_ROW);
    }

    /**
     * Takes no argument of its own and only forwards the two payloads.
     */
    @Override
    public final void a() {
        h0.a((h0) this.first, (e2) this.second);
    }

    /**
     * Passes current, total and elapsed through unchanged after the two payloads.
     */
    @Override
    public final void a(long current, long total, long elapsed) {
        qo.ᐔ((qo) this.first, (kj) this.second, current, total, elapsed);
    }

    @Override
    public final void a(b0.a event) {
        j5.ඪ((j5) this.first, (wk.e) this.second, event);
    }

    /**
     * Receives a parse or build result as obj. Kind 14 hands it on with a Set and the next
     * consumer, while kinds 15 to 17 and the default pass it with a List to the parser for
     * companion, creative, linear or wrapper builders.
     */
    @Override
    public final void accept(Object obj) {
        switch (kind) {
            case 14:
                VastTreeBuilder.ᐔ(((Set) this.first), ((NonNullConsumer) this.second), (VastResult) obj);
                break;
            case 15:
                CompanionParser.ඪ(((Companion.Builder) this.first), ((List) this.second), (ParseResult) obj);
                break;
            case 16:
                CreativeParser.ሸ(((Creative.Builder) this.first), ((List) this.second), (ParseResult) obj);
                break;
            case 17:
                LinearParser.ᐔ(((Linear.Builder) this.first), ((List) this.second), (ParseResult) obj);
                break;
            // Every other kind is taken as a wrapper parse, so first must be a Wrapper.Builder.
            default:
                WrapperParser.ඪ(((Wrapper.Builder) this.first), ((List) this.second), (ParseResult) obj);
                break;
        }
    }

    /**
     * Computes the lazy value on request by forwarding both payloads; the type of the result
     * differs by kind, so callers must know which kind they built.
     */
    @Override
    public final Object get() {
        switch (kind) {
            case 19:
                return AdRequest.ࠈ((NetworkConfig) this.first, ((String) this.second));
            case 20:
                return BidMachineAd.ᐔ((BidMachineAd) this.first, ((String) this.second));
            case 21:
                // Kind 21 hands the loader and the InternalAd to AdLoader.loadAd and returns
                // whatever that call returns.
                return admanager.AdLoader.loadAd((admanager.AdLoader) this.first, ((InternalAd) this.second));
            default:
                return InternalAd.ሸ((InternalAd) this.first, ((Waterfall.Result.EstimatedPrice) this.second));
        }
    }

    /**
     * Builds a fresh EventBatch from the flags and the eventInfos of the dispatcher in first, then
     * gives it to the listener obj together with the engine in second, so each listener call gets
     * its own batch.
     */
    @Override
    public final void onIterationDone(Object obj, ParseUtils.FlagBits flags) {
        ((analytics.AnalyticsCallbacks) obj).onEvents(((PlaybackEngine) this.second), new analytics.AnalyticsCallbacks.EventBatch(flags, ((analytics.AnalyticsDispatcher) this.first).eventInfos));
    }

    /**
     * The outcome comes from the Task held in second. ϝ(true) before the request and ϝ(false) in
     * finally bracket the attempt, a 200 response moves the state on, and the finally block then
     * either schedules a retry, reports an error or calls ࠈ.
     */
    @Override
    public final Object then(Task task) throws Exception {
        int[] lookup = com.google.firebase.remoteconfig.internal.u2a8_2.ᑥ;
        Objects.requireNonNull((com.google.firebase.remoteconfig.internal.u2a8_2) this.first);
        HttpURLConnection httpURLConnection = null;
        Integer responseCode = null;
        // Any IOException, including the one built from a failed task, is logged and swallowed, so
        // the finally block alone decides between retrying and reporting.
        try {
            if (!((Task) this.second).isSuccessful()) {
                throw new IOException(((Task) this.second).getException());
            }
            ((com.google.firebase.remoteconfig.internal.u2a8_2) this.first).ϝ(true);
            // The task result is the open connection, and reading the response code can block on
            // the network.
            httpURLConnection = (HttpURLConnection) ((Task) this.second).getResult();
            responseCode = httpURLConnection.getResponseCode();
            if (responseCode.intValue() == 200) {
                // The value 8 is written to ඪ while holding the monitor of the same object.
                synchronized (((com.google.firebase.remoteconfig.internal.u2a8_2) this.first)) {
                    ((com.google.firebase.remoteconfig.internal.u2a8_2) this.first).ඪ = 8;
                }
                ((com.google.firebase.remoteconfig.internal.u2a8_2) this.first).ቕ.ሸ(0, com.google.firebase.remoteconfig.internal.u1238_2.ᓩ);
                ((com.google.firebase.remoteconfig.internal.u2a8_2) this.first).ബ(httpURLConnection).ඪ();
            }
        } catch (IOException e) {
            Log.d("FirebaseRemoteConfig", "Exception connecting to real-time RC backend. Retrying the connection...", e);
        } finally {
            ((com.google.firebase.remoteconfig.internal.u2a8_2) this.first).Ԫ(httpURLConnection);
            ((com.google.firebase.remoteconfig.internal.u2a8_2) this.first).ϝ(false);
            // Without a status code the connection counts as retryable.
            boolean retry = responseCode == null || ((com.google.firebase.remoteconfig.internal.u2a8_2) this.first).ʨ(responseCode);
            // A retry stamps ჿ with a Date built from ʺ.currentTimeMillis().
            if (retry) {
                ((com.google.firebase.remoteconfig.internal.u2a8_2) this.first).ჿ(new Date(((com.google.firebase.remoteconfig.internal.u2a8_2) this.first).ʺ.currentTimeMillis()));
            }
            // A false retry means responseCode was set, so the unboxing cannot hit null, and a 200
            // goes to the else branch. For example, a 404 that ʨ rejects yields
            // RemoteConfigError(404, the generic message, 2).
            if (!retry && responseCode.intValue() != 200) {
                String format = String.format("Unable to connect to the server. Try again in a few minutes. HTTP status code: %d", responseCode);
                // For 403 the generic text is replaced by what ᏽ reads from the error stream.
                if (responseCode.intValue() == 403) {
                    format = ((com.google.firebase.remoteconfig.internal.u2a8_2) this.first).ᏽ(httpURLConnection.getErrorStream());
                }
                ((com.google.firebase.remoteconfig.internal.u2a8_2) this.first).ᅛ(new config.RemoteConfigError(responseCode.intValue(), format, 2));
            } else {
                ((com.google.firebase.remoteconfig.internal.u2a8_2) this.first).ࠈ();
            }
        }
        // The continuation always finishes with a successful null result, so failures are seen
        // only through the calls made above.
        return Tasks.forResult(null);
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        GoogleMediationAdapter.ඪ((GoogleMediationAdapter) this.first, (String) this.second, rewardItem);
    }

    /**
     * Starts the bootstrap for appId only when settings.ᅛ is true and the feature flag reads
     * enabled. If FailureGuard has disabled either class, that part is skipped, and any Throwable
     * is handed to FailureGuard instead of being thrown on.
     */
    public void initAppEventsLogging() {
        com.facebook.internal.u2ba_2 settings = (com.facebook.internal.u2ba_2) first;
        String appId = (String) second;
        appevents.AppEventsBootstrap bootstrap = appevents.AppEventsBootstrap.INSTANCE;

        // When the bootstrap class is disabled nothing runs, not even the appId check.
        if (ReflectionGuard.FailureGuard.isDisabled(appevents.AppEventsBootstrap.class)) {
            return;
        }
        try {
            // Runs first, so a Throwable from it skips everything after it and goes to the outer
            // catch.
            u1070.u1465_2.ᓩ(appId, "$appId");
            // A null settings object counts as disabled.
            boolean settingsEnabled = settings != null && settings.ᅛ;
            app.task.ExecutorHolder executorHolder = app.task.ExecutorHolder.INSTANCE;
            FeatureState featureState = FeatureState.INSTANCE;
            boolean featureEnabled = false;
            // featureEnabled stays false when FeatureState is disabled or its refresh throws, and
            // in that case start is never called.
            if (!ReflectionGuard.FailureGuard.isDisabled(FeatureState.class)) {
                try {
                    featureState.refresh();
                    featureEnabled = FeatureState.flags.isEnabled();
                } catch (Throwable error) {
                    // The failure is recorded against FeatureState rather than the bootstrap, and
                    // the method goes on with the flag still false.
                    ReflectionGuard.FailureGuard.handleThrowable(error, FeatureState.class);
                }
            }
            if (settingsEnabled && featureEnabled) {
                appevents.AppEventsBootstrap.INSTANCE.start(appId);
            }
        } catch (Throwable error) {
            ReflectionGuard.FailureGuard.handleThrowable(error, appevents.AppEventsBootstrap.class);
        }
    }
}
