/*
 * Packs two payloads and a kind number so one object can implement many callback interfaces. Each
 * method casts first and second to what it needs and forwards them with its own arguments. invoke,
 * accept, then, get and create switch on kind and send kinds they do not name to their default
 * branch, while the other methods ignore kind. The fields are final, so the caller must pair each
 * kind with payloads of the matching types.
 */
package app.callback2;

import com.applovin.mediation.adapter.MaxAdapter;
import com.applovin.mediation.adapters.MolocoMediationAdapter;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.kwai.network.expression.b0;
import com.moloco.sdk.publisher.MolocoInitStatus;
import com.moloco.sdk.publisher.MolocoInitializationListener;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.model.Ad;
import com.smaato.sdk.video.vast.model.Creative;
import com.smaato.sdk.video.vast.model.Linear;
import com.smaato.sdk.video.vast.parser.AdParser;
import com.smaato.sdk.video.vast.parser.CreativeParser;
import com.smaato.sdk.video.vast.parser.LinearParser;
import com.smaato.sdk.video.vast.parser.ParseResult;

import io.bidmachine.AdRequest;
import io.bidmachine.ApiRequest;
import io.bidmachine.media3.common.FlagSet;
import io.bidmachine.media3.common.Player;
import io.bidmachine.media3.common.TrackGroup;
import io.bidmachine.media3.common.text.CueGroup;
import io.bidmachine.media3.common.util.ListenerSet;
import io.bidmachine.media3.exoplayer.analytics.AnalyticsListener;
import io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import io.bidmachine.media3.exoplayer.trackselection.DefaultTrackSelector;
import io.bidmachine.utils.lazy.LazyValue;

import java.net.URLConnection;
import java.util.List;
import java.util.Map;

import media.playback.MediaDetails;
import media.playback.PlaybackEngine;

import requests.RequestTracker;

/**
 * 合并的回调类, 按 kind 分派到对应的回调.
 */
public final class TaskCallback implements events.ListenerList.Callback,
        MolocoInitializationListener,
        sync.SyncGuard.Section,
        ParseUtils.ListenerRegistry.Event,
        Continuation,
        b0.a.a_2,
        NonNullConsumer,
        LazyValue,
        ListenerSet.Event,
        ListenerSet.IterationFinishedEvent,
        DefaultTrackSelector.TrackInfo.Factory {
    /**
     * invoke names 0 and 4 to 7, accept names 11 and 12, then names 8, get names 14 and create
     * names 18; any other value falls to that method's default branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public TaskCallback(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Kind 0 only signals readiness, and kinds 4 to 7 pass an EventInfo and a changed value to the
     * matching handler on the listener obj.
     */
    @Override
    public final void invoke(Object obj) {
        switch (kind) {
            case 0:
                ((PlaybackEventListener) obj).onReady();
                break;
            case 4:
                ((analytics.AnalyticsCallbacks) obj).onMediaDetailsChanged(((analytics.AnalyticsCallbacks.EventInfo) this.first), (MediaDetails) this.second);
                break;
            case 5:
                ((analytics.AnalyticsCallbacks) obj).onDecoderInitialized(((analytics.AnalyticsCallbacks.EventInfo) this.first), ((String) this.second));
                break;
            case 6:
                ((analytics.AnalyticsCallbacks) obj).onPlaybackSettingsChanged(((analytics.AnalyticsCallbacks.EventInfo) this.first), (media.playback.PlaybackSettings) this.second);
                break;
            case 7:
                ((analytics.AnalyticsCallbacks) obj).onSnapshotChanged(((analytics.AnalyticsCallbacks.EventInfo) this.first), (PlaybackEngine.Snapshot) this.second);
                break;
            // Any other kind goes to the cue handler, with first as an EventTime and second as a
            // CueGroup.
            default:
                DefaultAnalyticsCollector.Ւ(((AnalyticsListener.EventTime) this.first), ((CueGroup) this.second), (AnalyticsListener) obj);
                break;
        }
    }

    /**
     * Used where a FlagSet comes with the event; it forwards the collector, the player, the
     * listener and the flags in that order and ignores kind.
     */
    @Override
    public final void invoke(Object obj, FlagSet flagSet) {
        DefaultAnalyticsCollector.ᛨ((DefaultAnalyticsCollector) this.first, (Player) this.second, (AnalyticsListener) obj, flagSet);
    }

    @Override
    public final void onMolocoInitializationStatus(MolocoInitStatus molocoSdkInitStatus) {
        MolocoMediationAdapter.ሸ((MolocoMediationAdapter) this.first, (MaxAdapter.OnCompletionListener) this.second, molocoSdkInitStatus);
    }

    @Override
    public final void accept(Object obj) {
        // Kind 11 fills an Ad.Builder, kind 12 a Creative.Builder and every other kind a
        // Linear.Builder, each with the List in second and the ParseResult passed in.
        switch (kind) {
            case 11:
                AdParser.ʨ(((Ad.Builder) this.first), ((List) this.second), (ParseResult) obj);
                break;
            case 12:
                CreativeParser.ʨ(((Creative.Builder) this.first), ((List) this.second), (ParseResult) obj);
                break;
            default:
                LinearParser.ᏽ(((Linear.Builder) this.first), ((List) this.second), (ParseResult) obj);
                break;
        }
    }

    /**
     * Kind 8 drops the string key in second from the tracker's pending entries and passes the task
     * through; every other kind hands the task to Ԫ on the object in first.
     */
    @Override
    public final Object then(Task task) {
        int[] lookup;
        switch (kind) {
            case 8:
                RequestTracker tracker = (RequestTracker) this.first;
                String str = (String) this.second;
                // The removal runs while holding the tracker's monitor.
                synchronized (tracker) {
                    tracker.pending.remove(str);
                }
                // Returns the incoming task itself, so the chain keeps its result or its failure.
                return task;
            default:
                lookup = com.google.firebase.remoteconfig.internal.udaa_2.ዮ;
                // Other kinds pass the task on with a fixed 0L and the Map from second.
                return ((com.google.firebase.remoteconfig.internal.udaa_2) this.first).Ԫ(task, 0L, (Map) this.second);
        }
    }

    @Override
    public final Object get() {
        // Kind 14 combines the request with another lazy value; every other kind treats first as a
        // Throwable and second as a URLConnection.
        switch (kind) {
            case 14:
                return AdRequest.ᅛ((AdRequest) this.first, (LazyValue) this.second);
            default:
                return ApiRequest.ᐔ((Throwable) this.first, (URLConnection) this.second);
        }
    }

    /**
     * Runs as a SyncGuard section that asks the uploader's event store whether the context in
     * second has pending events and returns that answer.
     */
    @Override
    public final Object execute() {
        return ((upload.EventUploader) this.first).eventStore.hasPendingEvents((delivery.DeliveryContext) this.second);
    }

    /**
     * Builds the track info list for group i; kind 18 passes a String from second and any other
     * kind an int array, together with the support array.
     */
    @Override
    public final List create(int i, TrackGroup trackGroup, int[] support) {
        switch (kind) {
            case 18:
                return DefaultTrackSelector.ሸ((DefaultTrackSelector.Parameters) this.first, ((String) this.second), i, trackGroup, support);
            default:
                return DefaultTrackSelector.Ԫ((DefaultTrackSelector.Parameters) this.first, ((int[]) this.second), i, trackGroup, support);
        }
    }
}
