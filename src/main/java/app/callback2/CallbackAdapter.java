/*
 * A single final class that holds two untyped payload objects and an int kind, and stands in for
 * many different callback interfaces. Each interface method casts first and second to the types
 * its call site needs and forwards them, sometimes together with the argument the interface
 * supplies. invoke and get branch on kind to pick a target. execute, onTracks, a, accept and apply
 * ignore kind and always use the same casts. The casts are unchecked, so a kind paired with
 * mismatched payloads fails only when the callback fires, with a ClassCastException.
 */
package app.callback2;

import android.util.SparseArray;

import com.explorestack.protobuf.MessageOrBuilder;
import com.kwai.network.expression.b0;
import com.kwai.network.expression.j5;
import com.kwai.network.expression.wk;
import com.smaato.sdk.video.fi.CheckedFunction;
import com.smaato.sdk.video.fi.CheckedFunctionUtils;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.model.Wrapper;
import com.smaato.sdk.video.vast.parser.ParseResult;
import com.smaato.sdk.video.vast.parser.WrapperParser;

import io.bidmachine.NetworkAdUnit;
import io.bidmachine.ads.networks.gam.GAMLoader;
import io.bidmachine.ads.networks.gam.InternalGAMAd;
import io.bidmachine.ads.networks.gam_dynamic.InternalAd;
import io.bidmachine.media3.common.AudioAttributes;
import io.bidmachine.media3.common.MediaMetadata;
import io.bidmachine.media3.common.util.ListenerSet;
import io.bidmachine.media3.exoplayer.DecoderCounters;
import io.bidmachine.media3.exoplayer.analytics.AnalyticsListener;
import io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import io.bidmachine.protobuf.Waterfall;
import io.bidmachine.uc28_2;
import io.bidmachine.utils.BMError;
import io.bidmachine.utils.lazy.LazyValue;

import app.handler.Listeners;
import app.manifest.model.ErrorInfo;
import dispatch.Dispatcher;
import parsing.Parser;
import session.Session;
import observe.Observer;
import frame.Frame;
import convert.Converter;
import reporting.Reporter;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class CallbackAdapter
        implements Listeners.Callback, Listeners.Action, Dispatcher.Callback, Parser.Callback,
                   b0.a.g, CheckedFunction, NonNullConsumer, LazyValue, ListenerSet.Event {
    /**
     * Only invoke and get read this. In invoke, any kind outside 0, 2, 3, 5, 6, 7, 16, 17 and 18
     * (for example 1 or 4) falls to the media-metadata branch. In get, anything other than 11 to
     * 14 falls to the Converter branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public CallbackAdapter(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object execute() {
        // first must be a Reporter and second a map from key to count. Each entry is reported with
        // its count, the INVALID_PAYLOD code and its key. An empty map reports nothing, and the
        // result is always null.
        Reporter reporter = (Reporter) first;
        Map<String, Integer> invalidObjects = (Map<String, Integer>) second;
        // A cast of null succeeds, so this makes a null reporter fail at once, even when the map
        // is empty.
        Objects.requireNonNull(reporter);
        for (Map.Entry<String, Integer> entry : (Set<Map.Entry<String, Integer>>) invalidObjects.entrySet()) {
            reporter.sink.report(entry.getValue(), ErrorInfo.Code.INVALID_PAYLOD, entry.getKey());
        }
        return null;
    }

    @Override
    public void invoke(Object subscriber) {
        // The subscriber is cast per branch: to Subscriber for 0, 2 and 3, to Observer for 5 to 7,
        // and to AnalyticsListener for 16 and above and for the default.
        switch (kind) {
            case 0: ((Subscriber) subscriber).onStart(); return;
            case 2: ((Subscriber) subscriber).onStop(); return;
            case 3: ((Subscriber) subscriber).onPause(); return;
            case 5:
                final Observer.Key key = (Observer.Key) first;
                final List items = (List) second;
                ((Observer) subscriber).onItems(key, items);
                return;
            case 6:
                final Observer.Key key1 = (Observer.Key) first;
                final Session session = (Session) second;
                final Observer obs = (Observer) subscriber;
                // The same key and session go to onUpdate first and then to onProgress with the
                // constant 2, always in that order.
                obs.onUpdate(key1, session);
                obs.onProgress(key1, 2, session);
                return;
            case 7:
                final Observer.Key key2 = (Observer.Key) first;
                final Frame frame = (Frame) second;
                ((Observer) subscriber).onFrame(key2, frame);
                return;
            case 16: DefaultAnalyticsCollector.ನ((AnalyticsListener.EventTime) first, (AudioAttributes) second, (AnalyticsListener) subscriber); return;
            case 17: DefaultAnalyticsCollector.ബ((AnalyticsListener.EventTime) first, (DecoderCounters) second, (AnalyticsListener) subscriber); return;
            case 18: DefaultAnalyticsCollector.ې((AnalyticsListener.EventTime) first, (String) second, (AnalyticsListener) subscriber); return;
            default: DefaultAnalyticsCollector.ᒁ((AnalyticsListener.EventTime) first, (MediaMetadata) second, (AnalyticsListener) subscriber);
        }
    }

    @Override
    public void onTracks(Object killerOptions, androidx.media3.common.u13fd_2 message) {
        // The track-change argument named killerOptions is the Subscriber to notify, and first
        // supplies the Holder whose keys map is consulted.
        Holder holder = (Holder) first;
        Subscriber subscriber = (Subscriber) killerOptions;

        SparseArray<Subscriber.Key> publicKeys = holder.keys;
        SparseArray<Subscriber.Key> action = new SparseArray<>(message.Ԫ());
        // For each index i below message.Ԫ(), the key message.ᐔ(i) must have an entry in
        // holder.keys. A missing one makes requireNonNull throw, so onTracksUpdated is reached
        // only when every key is known.
        for (int i = 0; i < message.Ԫ(); i++) {
            final int key = message.ᐔ(i);
            final Subscriber.Key id = publicKeys.get(key);
            Objects.requireNonNull(id);
            action.append(key, id);
        }
        subscriber.onTracksUpdated();
    }

    @Override
    public void a(b0.a util, int eventId, int maxInputSize, int command, int codecMaxValues) {
        // All five interface arguments pass through unchanged, alongside the j5 and wk.f stored in
        // first and second.
        j5.Ԫ((j5) first, (wk.f) second, util, eventId, maxInputSize, command, codecMaxValues);
    }

    @Override
    public void accept(Object o) {
        // The ParseResult arrives as the consumed value, while the builder and list come from the
        // fields.
        WrapperParser.ᐔ((Wrapper.Builder) first, (List) second, (ParseResult) o);
    }

    @Override
    public Object apply(Object o) {
        // The two stored functions are combined and applied to o; whatever they throw propagates
        // unchanged.
        return CheckedFunctionUtils.Ԫ((CheckedFunction) first, (CheckedFunction) second, o);
    }

    @Override
    public Object get() {
        // The value is produced on each call from first and second, and kind chooses which
        // producer runs.
        switch (kind) {
            case 11:
                final String specifierInfo = (String) first;
                return uc28_2.ᐔ(specifierInfo, (MessageOrBuilder) second);
            case 12:
                final NetworkAdUnit networkRequestInfo = (NetworkAdUnit) first;
                return GAMLoader.ඪ(networkRequestInfo, (InternalGAMAd) second);
            case 13:
                return InternalAd.ʨ((InternalAd) first, (Waterfall.Result.EstimatedPrice) second);
            case 14:
                return io.bidmachine.ads.networks.gam_dynamic.u1414_2.ᓩ(
                        (io.bidmachine.ads.networks.gam_dynamic.u1414_2) first, (String) second);
            default: return Converter.Mapper.convert((Converter.Mapper) first, (BMError) second);
        }
    }
}
