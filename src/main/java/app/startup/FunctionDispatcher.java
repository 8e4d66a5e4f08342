/*
 * One class implements many SDK callback interfaces, and each shared static instance fixes a
 * `kind` number at creation. Methods serving several instances switch on `kind`; methods serving
 * one instance ignore it and delegate straight to a static helper. Each switch puts its last case
 * under default, so any kind not listed explicitly gets that last behaviour. Besides the final
 * `kind`, instances hold no state, so they can be shared across threads and callers.
 */
package app.startup;

import android.content.Context;
import android.net.Uri;
import android.net.UrlQuerySanitizer;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.JsonReader;
import android.view.SurfaceView;

import com.google.firebase.FirebaseCommonRegistrar;
import com.smaato.sdk.core.dnsbasedresource.ExpirationBasedDnsResourceCache;
import com.smaato.sdk.core.errorreport.Report;
import com.smaato.sdk.core.remoteconfig.publisher.Param;
import com.smaato.sdk.core.ub.AdMarkup;
import com.smaato.sdk.core.ub.UbCommonInterface;
import com.smaato.sdk.core.util.TextUtils;
import com.smaato.sdk.core.util.UIUtils;
import com.smaato.sdk.core.util.fi.Function;
import com.smaato.sdk.core.util.fi.Predicate;
import com.smaato.sdk.video.fi.CheckedFunction;
import com.smaato.sdk.video.vast.model.VastBeacon;
import com.smaato.sdk.video.vast.parser.MediaFileParser;
import com.smaato.sdk.video.vast.tracking.VastBeaconTrackerCreator;
import com.unity3d.services.core.webview.bridge.IInvocationCallbackInvoker;
import com.unity3d.services.core.webview.bridge.Invocation;
import com.unity3d.services.core.webview.bridge.SharedInstances;

import io.bidmachine.AdProcessCallback;
import io.bidmachine.Executable;
import io.bidmachine.analytics.service.imp.m.a;
import io.bidmachine.analytics.utils.Consumer;
import io.bidmachine.media3.common.Bundleable;
import io.bidmachine.media3.common.DebugViewProvider;
import io.bidmachine.media3.common.Format;
import io.bidmachine.media3.common.MediaItem;
import io.bidmachine.media3.common.Player;
import io.bidmachine.media3.common.Timeline;
import io.bidmachine.media3.common.VideoSize;
import io.bidmachine.media3.common.util.ListenerSet;
import io.bidmachine.media3.common.util.TimestampAdjuster;
import io.bidmachine.media3.exoplayer.analytics.PlayerId;
import io.bidmachine.media3.exoplayer.hls.HlsExtractorFactory;
import io.bidmachine.media3.exoplayer.hls.HlsMediaChunkExtractor;
import io.bidmachine.media3.exoplayer.hls.MediaParserHlsMediaChunkExtractor;
import io.bidmachine.media3.exoplayer.mediacodec.MediaCodecInfo;
import io.bidmachine.media3.exoplayer.mediacodec.MediaCodecUtil;
import io.bidmachine.media3.extractor.Extractor;
import io.bidmachine.media3.extractor.ExtractorInput;
import io.bidmachine.media3.extractor.ExtractorsFactory;
import io.bidmachine.media3.extractor.flac.FlacExtractor;
import io.bidmachine.media3.extractor.metadata.id3.Id3Decoder;
import io.bidmachine.media3.extractor.mp3.Mp3Extractor;
import io.bidmachine.media3.extractor.ts.AdtsExtractor;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import app.ads.AdCallbackHolder;
import app.boot.StartupTask;
import app.factory.MultiFactory;
import app.factory.MultiFactoryParser;
import app.json.JsonField;
import app.report.FrameGroup;
import text.LogMessageBuilder;

/**
 * Shared callback instances; {@code kind} selects which behaviour each interface method runs.
 */
public final class FunctionDispatcher implements AdCallbackHolder.Listener, MultiFactoryParser.Parser, Predicate, Function, CheckedFunction, IInvocationCallbackInvoker, Executable, Consumer, DebugViewProvider, Bundleable.Creator, ListenerSet.Event, HlsExtractorFactory, MediaCodecUtil.u14e9_2, ExtractorsFactory, Id3Decoder.FramePredicate, StartupTask {
    /**
     * Kinds 0 and 1 serve `readJson`: 0 parses a `FrameGroup` object and 1 delegates to
     * `MultiFactoryParser.readItem`.
     */
    public static final FunctionDispatcher frameGroupReader = new FunctionDispatcher(0);
    public static final FunctionDispatcher itemReader = new FunctionDispatcher(1);
    /**
     * Kind 2 serves `installerName`; kinds 3 to 6 serve `invokeCallback` and `test`.
     */
    public static final FunctionDispatcher installerNameExtractor = new FunctionDispatcher(2);
    public static final FunctionDispatcher invocationCallbackInvoker = new FunctionDispatcher(3);
    public static final FunctionDispatcher dnsCacheFilter = new FunctionDispatcher(4);
    public static final FunctionDispatcher reportParamFilter = new FunctionDispatcher(5);
    public static final FunctionDispatcher adMarkupFilter = new FunctionDispatcher(6);
    /**
     * Kinds 7 to 10 have their own branches in `apply`; kind 11 reaches its default branch.
     */
    public static final FunctionDispatcher urlParamValueFunction = new FunctionDispatcher(7);
    public static final FunctionDispatcher displayMetricsFunction = new FunctionDispatcher(8);
    public static final FunctionDispatcher mediaFileFunction = new FunctionDispatcher(9);
    public static final FunctionDispatcher intParseFunction = new FunctionDispatcher(10);
    public static final FunctionDispatcher vastBeaconFunction = new FunctionDispatcher(11);
    public static final FunctionDispatcher vastBeaconCheckedFunction = new FunctionDispatcher(12);
    /**
     * Kind 13 calls `processClosed` in `execute`, kind 14 falls to `processShown`.
     */
    public static final FunctionDispatcher processClosedExecutable = new FunctionDispatcher(13);
    public static final FunctionDispatcher processShownExecutable = new FunctionDispatcher(14);
    public static final FunctionDispatcher analyticsConsumer = new FunctionDispatcher(15);
    public static final FunctionDispatcher debugViewProvider = new FunctionDispatcher(16);
    /**
     * Kinds 17 to 21 pick the type `fromBundle` restores, with 21 under the default branch.
     */
    public static final FunctionDispatcher clippingConfigBundleable = new FunctionDispatcher(17);
    public static final FunctionDispatcher subtitleConfigBundleable = new FunctionDispatcher(18);
    public static final FunctionDispatcher positionInfoBundleable = new FunctionDispatcher(19);
    public static final FunctionDispatcher windowBundleable = new FunctionDispatcher(20);
    public static final FunctionDispatcher videoSizeBundleable = new FunctionDispatcher(21);
    public static final FunctionDispatcher playerListenerEvent = new FunctionDispatcher(22);
    public static final FunctionDispatcher hlsExtractorFactory = new FunctionDispatcher(23);
    public static final FunctionDispatcher mediaCodecScorer = new FunctionDispatcher(24);
    /**
     * Kind 25 yields the FLAC extractors; 26 falls to the ADTS default.
     */
    public static final FunctionDispatcher flacExtractorsFactory = new FunctionDispatcher(25);
    public static final FunctionDispatcher adtsExtractorsFactory = new FunctionDispatcher(26);
    public static final FunctionDispatcher mp3FramePredicate = new FunctionDispatcher(27);
    /**
     * Kinds 28 and 29 back `run`, whose body is empty, so running either task does nothing.
     */
    public static final FunctionDispatcher emptyStartupTask = new FunctionDispatcher(28);
    public static final FunctionDispatcher noOpStartupTask = new FunctionDispatcher(29);
    public final int kind;

    public FunctionDispatcher(int i) {
        this.kind = i;
    }

    @Override
    public Object readJson(JsonReader jsonReader) throws IOException {
        switch (this.kind) {
            case 1:
                return MultiFactoryParser.readItem(jsonReader);
            default:
                List list;
                JsonField JsonField = MultiFactoryParser.FRAME_FIELD;
                jsonReader.beginObject();
                String string = null;
                // Bit 1 records that importance was read, since 0 is a valid importance and cannot
                // mark absence the way null does for name and frames.
                byte i = 0;
                List list2 = null;
                int i2 = 0;
                while (jsonReader.hasNext()) {
                    String key = com.explorestack.protobuf.adcom.u1414_2.Ԫ(jsonReader);
                    switch (key) {
                        case "name":
                            string = jsonReader.nextString();
                            // An explicit JSON null for name fails here with a
                            // `NullPointerException` rather than being reported as missing.
                            Objects.requireNonNull(string, "Null name");
                            list = list2;
                            break;
                        case "importance":
                            i2 = jsonReader.nextInt();
                            i |= 1;
                            list = list2;
                            break;
                        case "frames":
                            // Each element of the frames array is parsed with
                            // `MultiFactory.FRAME_PARSER`.
                            list2 = MultiFactoryParser.readList(jsonReader, MultiFactory.FRAME_PARSER);
                            Objects.requireNonNull(list2, "Null frames");
                            list = list2;
                            break;
                        default:
                            // Unknown keys are skipped so extra properties do not break parsing or
                            // leave the reader mid-value.
                            jsonReader.skipValue();
                            list = list2;
                            break;
                    }
                    list2 = list;
                }
                // The closing brace must be consumed before returning, or the caller's reader
                // would stay inside this object.
                jsonReader.endObject();
                // All three properties are required; their order in the JSON does not matter, and
                // a repeated key keeps the last value.
                if (i == 1 && string != null && list2 != null) {
                    return new FrameGroup(string, i2, list2, null);
                }
                // Every missing property is named; e.g. an object with only "name" yields the
                // suffix " importance frames".
                StringBuilder sbld = new StringBuilder();
                if (string == null) {
                    sbld.append(" name");
                }
                if ((i & 1) == 0) {
                    sbld.append(" importance");
                }
                if (list2 == null) {
                    sbld.append(" frames");
                }
                throw new IllegalStateException(LogMessageBuilder.format("Missing required properties:", sbld));
        }
    }

    @Override
    public String installerName(Object obj) {
        Context context = (Context) obj;
        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        return installerPackageName != null ? FirebaseCommonRegistrar.ᐔ(installerPackageName) : "";
    }

    @Override
    public void accept(Object obj) {
        a.Ԫ((a.u52a_2) obj);
    }

    @Override
    public Object apply(Object obj) {
        switch (this.kind) {
            case 7:
                return TextUtils.ᐔ((UrlQuerySanitizer.ParameterValuePair) obj);
            case 8:
                return UIUtils.Ԫ((DisplayMetrics) obj);
            case 9:
                return MediaFileParser.ᐔ((String) obj);
            case 10:
                return Integer.valueOf(Integer.parseInt((String) obj));
            default:
                return VastBeaconTrackerCreator.ᐔ((VastBeacon) obj);
        }
    }

    @Override
    public HlsMediaChunkExtractor createExtractor(Uri uri, Format format, List list, TimestampAdjuster timestampAdjuster, Map map, ExtractorInput extractorInput, PlayerId PlayerId) {
        return MediaParserHlsMediaChunkExtractor.ᐔ(uri, format, list, timestampAdjuster, map, extractorInput, PlayerId);
    }

    @Override
    public Extractor[] createExtractors() {
        switch (this.kind) {
            case 25:
                return FlacExtractor.ᐔ();
            default:
                return AdtsExtractor.ᐔ();
        }
    }

    @Override
    public boolean evaluate(int i, int i2, int i3, int i4, int i5) {
        return Mp3Extractor.Ԫ(i, i2, i3, i4, i5);
    }

    @Override
    public void execute(Object obj) {
        switch (this.kind) {
            case 13:
                ((AdProcessCallback) obj).processClosed();
                break;
            default:
                ((AdProcessCallback) obj).processShown();
                break;
        }
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        switch (this.kind) {
            case 17:
                return MediaItem.ClippingConfiguration.ᐔ(bundle);
            case 18:
                return MediaItem.SubtitleConfiguration.ᐔ(bundle);
            case 19:
                return Player.PositionInfo.ᐔ(bundle);
            case 20:
                return Timeline.Window.ᐔ(bundle);
            default:
                return VideoSize.ᐔ(bundle);
        }
    }

    @Override
    public SurfaceView getDebugPreviewSurfaceView(int i, int i2) {
        return DebugViewProvider.Ԫ(i, i2);
    }

    @Override
    public int getScore(Object obj) {
        return MediaCodecUtil.Ԫ((MediaCodecInfo) obj);
    }

    @Override
    public void invoke(Object obj) {
        io.bidmachine.media3.exoplayer.u1414_2.ඪ((Player.Listener) obj);
    }

    @Override
    public void invokeCallback(Invocation invocation) {
        SharedInstances.ᐔ(invocation);
    }

    @Override
    public void run() {
    }

    @Override
    public boolean test(Object obj) {
        switch (this.kind) {
            case 4:
                return ExpirationBasedDnsResourceCache.ඪ((Map) obj);
            case 5:
                return Report.ᐔ((Param) obj);
            default:
                return UbCommonInterface.ඪ((AdMarkup) obj);
        }
    }
}
