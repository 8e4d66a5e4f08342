/*
 * One small object that can stand in for many listener interfaces: it stores two values of any
 * type plus a kind code, and each interface method casts those values to the types it needs and
 * forwards them to a target. Methods with a single target (onSignal, execute, onUserEarnedReward)
 * ignore kind, while accept, get and invoke switch on it, and any kind they do not list falls to
 * their default branch. The creator must pair the kind and slot contents with the interface the
 * instance will be called through, or the casts throw ClassCastException at call time.
 */
package app.mediation;

import com.applovin.mediation.adapters.GoogleMediationAdapter;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.kwai.network.expression.b0;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.model.Creative;
import com.smaato.sdk.video.vast.model.Extension;
import com.smaato.sdk.video.vast.model.InLine;
import com.smaato.sdk.video.vast.model.Linear;
import com.smaato.sdk.video.vast.model.Wrapper;
import com.smaato.sdk.video.vast.parser.CreativeParser;
import com.smaato.sdk.video.vast.parser.ExtensionParser;
import com.smaato.sdk.video.vast.parser.InLineParser;
import com.smaato.sdk.video.vast.parser.LinearParser;
import com.smaato.sdk.video.vast.parser.ParseResult;
import com.smaato.sdk.video.vast.parser.WrapperParser;

import io.bidmachine.AdRequest;
import io.bidmachine.BidMachine;
import io.bidmachine.media3.common.MediaMetadata;
import io.bidmachine.media3.common.TrackSelectionParameters;
import io.bidmachine.media3.common.util.ListenerSet;
import io.bidmachine.media3.exoplayer.analytics.AnalyticsListener;
import io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import io.bidmachine.media3.exoplayer.source.MediaLoadData;
import io.bidmachine.utils.lazy.LazyValue;

import java.util.List;

import app.ads.Callbacks;
import app.analytics.Collector;
import app.callback4.Defaults;
import app.handler.ListenerChain;
import app.media.bootstrap.TrackSelections;
import app.parse.Parser;
import app.pipeline.Pipeline;
import app.pipeline.Signal;
import app.store.Holder;
import app.timeline.Callback;
import media.playback.Payload;

// Forwards one of several callbacks; kind picks which one.
public final class CallbackDispatcher implements ListenerChain.Event, OnUserEarnedRewardListener, Callbacks.Listener,
        Parser.Listener, Pipeline.Step, b0.a.d, NonNullConsumer, LazyValue, ListenerSet.Event {
    /**
     * Selects the branch in accept, get and invoke; no other method reads it.
     */
    public final int kind;
    /**
     * Slots with no fixed type; what they must hold depends on kind and on the method called, as
     * the casts below show.
     */
    public final Object first;
    public final Object second;

    public CallbackDispatcher(Object obj, Object obj2, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void onSignal(Signal signal) {
        Pipeline.Step step = (Pipeline.Step) this.first;
        Pipeline.Step nextStep = (Pipeline.Step) this.second;
        Pipeline.Step<Object> empty = Defaults.EMPTY;
        // Both steps receive the same signal, first before second; an exception from the first
        // means the second never runs.
        step.onSignal(signal);
        nextStep.onSignal(signal);
    }

    @Override
    public final void accept(Object obj) {
        // Kinds 10 to 13 pick one of the VAST parsers; every other kind, not only one, goes to the
        // wrapper parser. Each call gets the builder from first, the list from second and the
        // parse result passed in.
        switch (this.kind) {
            case 10:
                CreativeParser.Ԫ((Creative.Builder) this.first, (List) this.second, (ParseResult) obj);
                return;
            case 11:
                ExtensionParser.ඪ((Extension.Builder) this.first, (List) this.second, (ParseResult) obj);
                return;
            case 12:
                InLineParser.ࠈ((InLine.Builder) this.first, (List) this.second, (ParseResult) obj);
                return;
            case 13:
                LinearParser.Ԫ((Linear.Builder) this.first, (List) this.second, (ParseResult) obj);
                return;
            default:
                WrapperParser.ࠈ((Wrapper.Builder) this.first, (List) this.second, (ParseResult) obj);
                return;
        }
    }

    @Override
    public final Object execute() {
        Holder holder = (Holder) this.first;
        Iterable iterable = (Iterable) this.second;
        // Appends every element of second to the holder's entries in iteration order; the method
        // always returns null.
        holder.entries.addAll(iterable);
        return null;
    }

    @Override
    public final Object get() {
        // Kind 15 builds through AdRequest from a String and a Double; any other kind builds
        // through BidMachine from a String and a List.
        switch (this.kind) {
            case 15:
                return AdRequest.Ԫ((String) this.first, (Double) this.second);
            default:
                return BidMachine.ሸ((String) this.first, (List) this.second);
        }
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        // Passes the adapter in first, the String in second and the earned reward to the adapter's
        // static handler; kind is ignored.
        GoogleMediationAdapter.ᐔ((GoogleMediationAdapter) this.first, (String) this.second, rewardItem);
    }

    @Override
    public final void invoke(Object obj) {
        // The listener arrives as the argument while first and second carry the event data; kinds
        // 5, 6 and 8 to 16 are not listed, so like 21 and above they reach the default branch.
        switch (this.kind) {
            case 0:
                // Reports the helper's current track groups together with the selections from
                // second, so the listener gets both in one call.
                AudioPlayerHelper audioPlayerHelper = (AudioPlayerHelper) this.first;
                TrackSelections trackSelections = (TrackSelections) this.second;
                ((androidx.media3.common.u1255_2.udaa_2) obj).onTracksChanged(audioPlayerHelper.trackGroups,
                        trackSelections);
                return;
            case 1:
                ((Callback) obj).onStart();
                return;
            case 2:
                // Kind 2 reads only second, not first; the callback gets onPrepare and then
                // onReady, in that order.
                androidx.media3.common.u16be_2 info = (androidx.media3.common.u16be_2) this.second;
                Callback callback = (Callback) obj;
                callback.onPrepare();
                int index = info.ર;
                callback.onReady();
                return;
            case 3:
                ((Callback) obj).onStop();
                return;
            case 4:
                ((Callback) obj).onEnd();
                return;
            case 7:
                Collector.Event event = (Collector.Event) this.first;
                Payload payload = (Payload) this.second;
                ((Collector) obj).onEvent(event, payload);
                return;
            case 17:
                // Kinds 17 to 20 and the default all pass the event time from first, a
                // kind-specific value from second and the listener to a static method of
                // DefaultAnalyticsCollector.
                DefaultAnalyticsCollector.А((AnalyticsListener.EventTime) this.first, (Exception) this.second,
                        (AnalyticsListener) obj);
                return;
            case 18:
                DefaultAnalyticsCollector.ᓂ((AnalyticsListener.EventTime) this.first, (List) this.second,
                        (AnalyticsListener) obj);
                return;
            case 19:
                DefaultAnalyticsCollector.મ((AnalyticsListener.EventTime) this.first,
                        (TrackSelectionParameters) this.second, (AnalyticsListener) obj);
                return;
            case 20:
                DefaultAnalyticsCollector.ዮ((AnalyticsListener.EventTime) this.first, (MediaMetadata) this.second,
                        (AnalyticsListener) obj);
                return;
            default:
                DefaultAnalyticsCollector.ર((AnalyticsListener.EventTime) this.first, (MediaLoadData) this.second,
                        (AnalyticsListener) obj);
                return;
        }
    }
}
