/*
 * Gathers many SDK, media and JSON callback interfaces into one class so a shared object can serve
 * wherever any of them is expected. The final kind chosen at construction selects a branch in
 * parse, the one-argument apply, createExtractors and fromBundle, and each falls back to a default
 * target for unlisted kinds. All other methods behave the same for every kind. The one piece of
 * logic kept here is the JSON reader that turns a filename and base64 contents object into a
 * FileEntry, checking that both fields were present.
 */
package app.factory;

import android.net.UrlQuerySanitizer;
import android.os.Bundle;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.JsonReader;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.ironsource.mediationsdk.IronSource;
import com.kwai.network.expression.t7;
import com.kwai.network.expression.x7;
import com.kwai.network.library.crash.model.message.ExceptionMessage;
import com.smaato.sdk.core.ub.AdMarkup;
import com.smaato.sdk.core.ub.UbCache;
import com.smaato.sdk.core.util.TextUtils;
import com.smaato.sdk.core.util.UIUtils;
import com.smaato.sdk.core.util.fi.BiFunction;
import com.smaato.sdk.core.util.fi.Function;
import com.smaato.sdk.core.util.fi.Predicate;
import com.smaato.sdk.video.ad.VerificationResourceMapper;
import com.smaato.sdk.video.vast.model.Verification;

import io.bidmachine.AdRequest$3;
import io.bidmachine.analytics.service.imp.is.a;
import io.bidmachine.analytics.utils.Consumer;
import io.bidmachine.media3.common.Bundleable;
import io.bidmachine.media3.common.ColorInfo;
import io.bidmachine.media3.common.FlagSet;
import io.bidmachine.media3.common.Format;
import io.bidmachine.media3.common.MediaItem;
import io.bidmachine.media3.common.Player;
import io.bidmachine.media3.common.Timeline;
import io.bidmachine.media3.common.Tracks;
import io.bidmachine.media3.common.util.ListenerSet;
import io.bidmachine.media3.exoplayer.analytics.AnalyticsListener;
import io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import io.bidmachine.media3.exoplayer.analytics.PlayerId;
import io.bidmachine.media3.exoplayer.drm.DrmSessionManager;
import io.bidmachine.media3.exoplayer.mediacodec.MediaCodecInfo;
import io.bidmachine.media3.exoplayer.mediacodec.MediaCodecUtil;
import io.bidmachine.media3.exoplayer.source.chunk.ChunkExtractor;
import io.bidmachine.media3.exoplayer.source.chunk.MediaParserChunkExtractor;
import io.bidmachine.media3.exoplayer.trackselection.DefaultTrackSelector;
import io.bidmachine.media3.extractor.Extractor;
import io.bidmachine.media3.extractor.ExtractorsFactory;
import io.bidmachine.media3.extractor.TrackOutput;
import io.bidmachine.media3.extractor.mp3.Mp3Extractor;
import io.bidmachine.media3.extractor.ogg.OggExtractor;
import io.bidmachine.media3.extractor.ts.Ac4Extractor;
import io.bidmachine.utils.lazy.LazyValue;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import TransportCallbacks.BillingTask;

import io.reactivex.rxjava3.functions.Action;

import model.FileEntry;
import model.Report;

// Shared callback whose behaviour is chosen by the kind it was created with.
public final class SdkMiscCallbacks implements
        FavoriteMusicInfo.JsonReaderParser, BillingTask, SuccessContinuation, x7, Predicate, Function, BiFunction,
        LazyValue, Consumer, Bundleable.Creator, ListenerSet.Event, ListenerSet.IterationFinishedEvent,
        DrmSessionManager.DrmSessionReference, MediaCodecUtil.u14e9_2, ChunkExtractor.Factory, ExtractorsFactory,
        Action {

    /**
     * Shared instances for kinds 0 to 27. With no state but kind, one constant can be registered
     * in any number of places; only its kind and the interface method called decide the outcome.
     */
    public static final SdkMiscCallbacks DISPATCH_0 = new SdkMiscCallbacks(0);
    public static final SdkMiscCallbacks DISPATCH_1 = new SdkMiscCallbacks(1);
    public static final SdkMiscCallbacks DISPATCH_2 = new SdkMiscCallbacks(2);
    public static final SdkMiscCallbacks DISPATCH_3 = new SdkMiscCallbacks(3);
    public static final SdkMiscCallbacks DISPATCH_4 = new SdkMiscCallbacks(4);
    public static final SdkMiscCallbacks DISPATCH_5 = new SdkMiscCallbacks(5);
    public static final SdkMiscCallbacks DISPATCH_6 = new SdkMiscCallbacks(6);
    public static final SdkMiscCallbacks DISPATCH_7 = new SdkMiscCallbacks(7);
    public static final SdkMiscCallbacks DISPATCH_8 = new SdkMiscCallbacks(8);
    public static final SdkMiscCallbacks DISPATCH_9 = new SdkMiscCallbacks(9);
    public static final SdkMiscCallbacks DISPATCH_10 = new SdkMiscCallbacks(10);
    public static final SdkMiscCallbacks DISPATCH_11 = new SdkMiscCallbacks(11);
    public static final SdkMiscCallbacks DISPATCH_12 = new SdkMiscCallbacks(12);
    public static final SdkMiscCallbacks DISPATCH_13 = new SdkMiscCallbacks(13);
    public static final SdkMiscCallbacks DISPATCH_14 = new SdkMiscCallbacks(14);
    public static final SdkMiscCallbacks DISPATCH_15 = new SdkMiscCallbacks(15);
    public static final SdkMiscCallbacks DISPATCH_16 = new SdkMiscCallbacks(16);
    public static final SdkMiscCallbacks DISPATCH_17 = new SdkMiscCallbacks(17);
    public static final SdkMiscCallbacks DISPATCH_18 = new SdkMiscCallbacks(18);
    public static final SdkMiscCallbacks DISPATCH_19 = new SdkMiscCallbacks(19);
    public static final SdkMiscCallbacks DISPATCH_20 = new SdkMiscCallbacks(20);
    public static final SdkMiscCallbacks DISPATCH_21 = new SdkMiscCallbacks(21);
    public static final SdkMiscCallbacks DISPATCH_22 = new SdkMiscCallbacks(22);
    public static final SdkMiscCallbacks DISPATCH_23 = new SdkMiscCallbacks(23);
    public static final SdkMiscCallbacks DISPATCH_24 = new SdkMiscCallbacks(24);
    public static final SdkMiscCallbacks DISPATCH_25 = new SdkMiscCallbacks(25);
    public static final SdkMiscCallbacks DISPATCH_26 = new SdkMiscCallbacks(26);
    public static final SdkMiscCallbacks DISPATCH_27 = new SdkMiscCallbacks(27);

    /**
     * Fixed at construction and consulted on each call of the switching methods.
     */
    public final int kind;

    public SdkMiscCallbacks(int kind) {
        this.kind = kind;
    }

    /**
     * Two-argument ListenerSet callback: ignores kind and forwards the listener, cast to
     * AnalyticsListener, with the accumulated flags to DefaultAnalyticsCollector.
     */
    @Override
    public void invoke(Object listener, FlagSet flags) {
        DefaultAnalyticsCollector.ң((AnalyticsListener) listener, flags);
    }

    /**
     * Single-argument ListenerSet callback: the listener must be a Player.Listener, and each
     * invocation signals a rendered first frame.
     */
    @Override
    public void invoke(Object listener) {
        ((Player.Listener) listener).onRenderedFirstFrame();
    }

    /**
     * Ignores kind and calls the same static DrmSessionReference routine on every release.
     */
    @Override
    public void release() {
        DrmSessionManager.DrmSessionReference.Ԫ();
    }

    /**
     * The score comes entirely from MediaCodecUtil for the given MediaCodecInfo; any other
     * argument type throws ClassCastException.
     */
    @Override
    public int getScore(Object codecInfo) {
        return MediaCodecUtil.ᐔ((MediaCodecInfo) codecInfo);
    }

    /**
     * The cast only checks the result's type and throws ClassCastException for anything else. The
     * returned task is already complete with a null result, so work chained after it proceeds at
     * once.
     */
    @Override
    public Task then(Object result) {
        com.google.firebase.remoteconfig.internal.u52a_2 ignored = (com.google.firebase.remoteconfig.internal.u52a_2) result;
        return Tasks.forResult(null);
    }

    /**
     * Each call registers the given listener with IronSource as an impression data listener; the
     * cast requires it to be an a.u52a_2.
     */
    @Override
    public void accept(Object listener) {
        IronSource.addImpressionDataListener((a.u52a_2) listener);
    }

    /**
     * Two-argument apply, ignoring kind: the verification and a HashMap of resources go to
     * VerificationResourceMapper, whose result is returned as is.
     */
    @Override
    public Object apply(Object verification, Object verificationResourceMap) {
        return VerificationResourceMapper.Ԫ((Verification) verification, (HashMap) verificationResourceMap);
    }

    @Override
    public Object parse(JsonReader jsonReader) throws IOException {
        // Kind 0 parses with FavoriteMusicInfo.readRecord; every other kind reads the FileEntry
        // object below.
        switch (kind) {
            case 0:
                return FavoriteMusicInfo.readRecord(jsonReader);
        }
        // Reads a {"filename": ..., "contents": <base64>} object.
        jsonReader.beginObject();
        // Both start null so that, once the object ends, the checks below can tell which required
        // keys never appeared; a repeated key simply overwrites the earlier value.
        String filename = null;
        byte[] contents = null;
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            if (name.equals("filename")) {
                filename = jsonReader.nextString();
                Objects.requireNonNull(filename, "Null filename");
            } else if (name.equals("contents")) {
                // Malformed base64 makes Base64.decode throw IllegalArgumentException, which
                // escapes parse alongside IOException.
                contents = Base64.decode(jsonReader.nextString(), Base64.NO_WRAP);
                Objects.requireNonNull(contents, "Null contents");
            } else {
                // Skipping the values of unknown keys keeps the reader in step; without it the
                // next nextName call would find a value pending and throw IllegalStateException.
                jsonReader.skipValue();
            }
        }
        // Consuming the closing brace leaves the reader just after this object, so a caller
        // reading an array of entries can go on to the next one.
        jsonReader.endObject();
        // The third FileEntry argument is always null on this path.
        if (filename != null && contents != null) {
            return new FileEntry(filename, contents, null);
        }
        // Builds the error text from the absent names in fixed order, each with a leading space.
        // Example: {"filename": "x"} gives "Missing required properties: contents", and {} gives
        // "Missing required properties: filename contents".
        StringBuilder missing = new StringBuilder();
        if (filename == null) {
            missing.append(" filename");
        }
        if (contents == null) {
            missing.append(" contents");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
    }

    @Override
    public void run() {

    }

    /**
     * Ignores kind; the verdict for the markup comes from UbCache and is returned unchanged.
     */
    @Override
    public boolean test(Object markup) {
        return UbCache.ᐔ((AdMarkup) markup);
    }

    @Override
    public Object apply(Object input) {
        // Kind 2 encodes a Report to JSON text and returns its UTF-8 bytes; kind 6 hands a
        // UrlQuerySanitizer parameter pair to TextUtils; any other kind expects DisplayMetrics and
        // uses UIUtils. The input must match its kind, so DISPATCH_2 given DisplayMetrics throws
        // ClassCastException.
        switch (kind) {
            case 2:
                Report report = (Report) input;
                return encoding.ReportJson.encoder.encode(report).getBytes(Charset.forName("UTF-8"));
            case 6:
                UrlQuerySanitizer.ParameterValuePair pair = (UrlQuerySanitizer.ParameterValuePair) input;
                return TextUtils.Ԫ(pair);
        }
        return UIUtils.ᐔ((DisplayMetrics) input);
    }

    @Override
    public Object get() {
        // Ignores kind; every call returns what AdRequest$3 supplies.
        return AdRequest$3.ᐔ();
    }

    @Override
    public Extractor[] createExtractors() {
        // Kind 23 returns Mp3Extractor's array and kind 24 OggExtractor's; any other kind gets
        // Ac4Extractor's array.
        switch (kind) {
            case 23:
                return Mp3Extractor.ᐔ();
            case 24:
                return OggExtractor.ᐔ();
        }
        return Ac4Extractor.ᐔ();
    }

    @Override
    public ChunkExtractor createProgressiveMediaExtractor(int trackType, Format format, boolean enableEmsgTrack, List<Format> captionFormats, TrackOutput emsgOutput, PlayerId playerId) {
        // Ignores kind; all arguments go unchanged to MediaParserChunkExtractor, which builds the
        // extractor.
        return MediaParserChunkExtractor.ᐔ(trackType, format, enableEmsgTrack, captionFormats, emsgOutput, playerId);
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        // Kinds 11 to 14, 16 and 17 each restore their own media type. Kind 15 has no case, so,
        // like every unlisted kind, it restores DefaultTrackSelector.SelectionOverride. Example:
        // DISPATCH_16.fromBundle(b) gives a Timeline.Period, DISPATCH_15.fromBundle(b) a
        // SelectionOverride.
        switch (kind) {
            case 11:
                return ColorInfo.ᐔ(bundle);
            case 12:
                return MediaItem.AdsConfiguration.ᐔ(bundle);
            case 13:
                return MediaItem.RequestMetadata.ᐔ(bundle);
            case 14:
                return Player.Commands.ᐔ(bundle);
            case 16:
                return Timeline.Period.ᐔ(bundle);
            case 17:
                return Tracks.Group.ᐔ(bundle);
        }
        return DefaultTrackSelector.SelectionOverride.ᐔ(bundle);
    }

    @Override
    public void a(int type, ExceptionMessage message) {
        t7.a(type, message);
    }
}
