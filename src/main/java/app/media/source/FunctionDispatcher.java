/*
 * Bundles many small callback implementations into one class: each static instance carries a type
 * number, and the interface methods switch on that number to pick the call to make. An instance is
 * meaningful only through the interface method that matches its type. In methods whose switch has
 * a default branch, every unlisted type goes to that branch, and several methods ignore the type
 * altogether. parseFeature holds the one substantial piece of logic, reading a JSON object into a
 * MemoryRegion.
 */
package app.media.source;

import android.app.Activity;
import android.os.Bundle;
import android.util.Base64;
import android.util.JsonReader;
import android.util.Log;

import com.applovin.impl.sdk.AppLovinBroadcastManager;
import com.google.android.gms.tasks.OnFailureListener;
import com.smaato.sdk.core.remoteconfig.publisher.Param;
import com.smaato.sdk.core.util.fi.Function;
import com.smaato.sdk.core.util.fi.FunctionUtils;
import com.smaato.sdk.video.fi.CheckedFunction;
import com.smaato.sdk.video.vast.parser.RegistryXmlParser;
import com.smaato.sdk.video.vast.parser.StaticResourceParser;

import io.bidmachine.AdProcessCallback;
import io.bidmachine.Executable;
import io.bidmachine.analytics.service.imp.m.a;
import io.bidmachine.analytics.utils.Consumer;
import io.bidmachine.media3.common.Bundleable;
import io.bidmachine.media3.common.DeviceInfo;
import io.bidmachine.media3.common.MediaItem;
import io.bidmachine.media3.common.MediaMetadata;
import io.bidmachine.media3.common.Rating;
import io.bidmachine.media3.common.TrackGroup;
import io.bidmachine.media3.common.text.Cue;
import io.bidmachine.media3.datasource.DataSpec;
import io.bidmachine.media3.datasource.cache.CacheKeyFactory;
import io.bidmachine.media3.exoplayer.analytics.PlayerId;
import io.bidmachine.media3.exoplayer.drm.DrmSessionEventListener;
import io.bidmachine.media3.exoplayer.source.MediaParserExtractorAdapter;
import io.bidmachine.media3.exoplayer.source.ProgressiveMediaExtractor;
import io.bidmachine.media3.exoplayer.source.SampleQueue;
import io.bidmachine.media3.extractor.DefaultExtractorsFactory;
import io.bidmachine.media3.extractor.Extractor;
import io.bidmachine.media3.extractor.ExtractorsFactory;
import io.bidmachine.media3.extractor.flv.FlvExtractor;
import io.bidmachine.media3.extractor.ts.PsExtractor;
import io.bidmachine.rendering.internal.o;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Objects;

import app.factory.ParserFactory;
import app.listeners.Listener;
import app.orientationutils.ActivityHolder;
import app.orientationutils.OrientationMapper;
import app.parsertypes.Charsets;
import app.parsertypes.MemoryRegion;
import app.parseutils.MusicClickInfo;
import app.resourceutils.ResourceHolder;

public final class FunctionDispatcher
        implements MusicClickInfo, OnFailureListener, ParserFactory.Listener,
        Function, CheckedFunction, Executable, Consumer, Bundleable.Creator, CacheKeyFactory, io.bidmachine.media3.common.util.Consumer,
        ProgressiveMediaExtractor.Factory, DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier,
        ExtractorsFactory, io.bidmachine.rendering.utils.Executable, Listener {

    /**
     * The number passed in picks the branch: 0, 10, 18 and 1 in accept; 4 to 8 in apply; 2 and 3
     * in parse; 9 and 24 in execute; 11 to 16 in fromBundle; 22 and 23 in createExtractors. Other
     * numbers reach only default branches or the methods that do not switch.
     */
    public static final FunctionDispatcher releaser = new FunctionDispatcher(0);
    public static final FunctionDispatcher sampleQueueCleaner = new FunctionDispatcher(1);
    public static final FunctionDispatcher configParser = new FunctionDispatcher(2);
    public static final FunctionDispatcher defaultParser = new FunctionDispatcher(3);
    public static final FunctionDispatcher paramNameGetter = new FunctionDispatcher(4);
    public static final FunctionDispatcher functionUnwrapper = new FunctionDispatcher(5);
    public static final FunctionDispatcher orientationMapper = new FunctionDispatcher(6);
    public static final FunctionDispatcher registryXmlParser = new FunctionDispatcher(7);
    public static final FunctionDispatcher staticResourceParser = new FunctionDispatcher(8);
    public static final FunctionDispatcher processDestroyer = new FunctionDispatcher(9);
    public static final FunctionDispatcher receiverUnregisterer = new FunctionDispatcher(10);
    public static final FunctionDispatcher deviceInfoReader = new FunctionDispatcher(11);
    public static final FunctionDispatcher drmConfigReader = new FunctionDispatcher(12);
    public static final FunctionDispatcher mediaMetadataReader = new FunctionDispatcher(13);
    public static final FunctionDispatcher ratingReader = new FunctionDispatcher(14);
    public static final FunctionDispatcher trackGroupReader = new FunctionDispatcher(15);
    public static final FunctionDispatcher cueReader = new FunctionDispatcher(16);
    public static final FunctionDispatcher settingsFailureLogger = new FunctionDispatcher(17);
    public static final FunctionDispatcher drmKeysRestorer = new FunctionDispatcher(18);
    public static final FunctionDispatcher cacheKeyFactory = new FunctionDispatcher(19);
    public static final FunctionDispatcher mediaParserExtractorFactory = new FunctionDispatcher(20);
    public static final FunctionDispatcher extensionConstructorSupplier = new FunctionDispatcher(21);
    public static final FunctionDispatcher flvExtractorFactory = new FunctionDispatcher(22);
    public static final FunctionDispatcher psExtractorFactory = new FunctionDispatcher(23);
    public static final FunctionDispatcher rendererPauser = new FunctionDispatcher(24);
    public static final FunctionDispatcher noOpRunnable = new FunctionDispatcher(25);
    public static final FunctionDispatcher defaultConsumer = new FunctionDispatcher(26);
    public static final FunctionDispatcher defaultFunction = new FunctionDispatcher(27);
    public static final FunctionDispatcher defaultExecutable = new FunctionDispatcher(28);

    /**
     * Fixed at construction; a number that matches no case in a switching method takes that
     * method's default branch.
     */
    public final int type;

    public FunctionDispatcher(int type) {
        this.type = type;
    }

    @Override
    public void accept(Object value) {
        // Types other than 0, 10 and 18 fall through to the SampleQueue call, so the value must
        // then be a SampleQueue.udaa_2.
        switch (type) {
            case 0:
                ((ResourceHolder) value).resource.release();
                return;
            case 10:
                AppLovinBroadcastManager.unregisterReceiver((a.u52a_2) value);
                return;
            case 18:
                ((DrmSessionEventListener.EventDispatcher) value).drmKeysRestored();
                return;
            default:
                SampleQueue.ᐔ((SampleQueue.udaa_2) value);
        }
    }

    @Override
    public Object apply(Object param) {
        // Types other than 4 to 7 parse the string through StaticResourceParser.
        switch (type) {
            case 4:
                return ((Param) param).getName();
            case 5:
                return FunctionUtils.Ԫ(param);
            case 6:
                Activity activity = (Activity) param;
                int requestedOrientation = activity.getRequestedOrientation();
                ActivityHolder holder = new ActivityHolder(activity);
                return OrientationMapper.map(requestedOrientation, holder);
            case 7:
                return RegistryXmlParser.ඪ((String) param);
            default:
                return StaticResourceParser.ᐔ((String) param);
        }
    }

    @Override
    public void onFailure(Exception e) {
        // The log call runs the same way for every type, and the exception is only logged, never
        // thrown again.
        Log.e("FirebaseCrashlytics", "Error fetching settings.", e);
    }

    @Override
    public Object parse(JsonReader jsonReader) throws IOException {
        // Type 2 reads a config; every other type reads a memory-region object through
        // parseFeature.
        switch (type) {
            case 2:
                return ParserFactory.parseConfig(jsonReader);
            default:
                return parseFeature(jsonReader);
        }
    }

    /**
     * Reads one JSON object into a MemoryRegion: baseAddress, size and name are required, while
     * uuid is optional.
     */
    private Object parseFeature(JsonReader jsonReader) throws IOException {
        // Bit 1 marks baseAddress as seen and bit 2 marks size, because their default of 0 cannot
        // tell a missing value from a real zero.
        byte _initBits = 0;
        long baseAddress = 0;
        long size = 0;
        String name = null;
        String uuid = null;

        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            switch (com.explorestack.protobuf.adcom.u1414_2.Ԫ(jsonReader)) {
                case "baseAddress":
                    baseAddress = jsonReader.nextLong();
                    _initBits |= 1;
                    break;
                case "size":
                    size = jsonReader.nextLong();
                    _initBits |= 2;
                    break;
                case "name":
                    name = jsonReader.nextString();
                    Objects.requireNonNull(name, "Null name");
                    break;
                case "uuid":
                    // The base64 text is decoded to bytes and read back as a string in
                    // Charsets.charset; when the key is absent, uuid stays null.
                    byte[] decoded = Base64.decode(jsonReader.nextString(), 2);
                    uuid = new String(decoded, Charsets.charset);
                    break;
                default:
                    // Unknown keys are skipped together with their whole value, so the reader
                    // stays positioned at the next key.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();

        // Example: an object with only size and name leaves _initBits at 2, so the message reads
        // Missing required properties: baseAddress.
        if (_initBits != 0x03 || name == null) {
            StringBuilder builder = new StringBuilder();
            if ((_initBits & 1) == 0) builder.append(" baseAddress");
            if ((_initBits & 2) == 0) builder.append(" size");
            if (name == null) builder.append(" name");
            throw new IllegalStateException("Missing required properties:" + builder);
        } else {
            // The fifth constructor argument is always null here.
            return new MemoryRegion(baseAddress, size, name, uuid, null);
        }
    }

    @Override
    public String buildCacheKey(DataSpec dataSpec) {
        return CacheKeyFactory.Ԫ(dataSpec);
    }

    @Override
    public Extractor[] createExtractors() {
        // Type 22 uses FlvExtractor.ᐔ; every other type, including 23, uses PsExtractor.ᐔ.
        switch (type) {
            case 22:
                return FlvExtractor.ᐔ();
            default:
                return PsExtractor.ᐔ();
        }
    }

    @Override
    public ProgressiveMediaExtractor createProgressiveMediaExtractor(PlayerId playerId) {
        return new MediaParserExtractorAdapter(playerId);
    }

    @Override
    public void execute(Object value) {
        // Type 9 calls processDestroy on the callback; every other type casts the value to o and
        // calls pause.
        switch (type) {
            case 9:
                ((AdProcessCallback) value).processDestroy();
                return;
            default:
                ((o) value).pause();
        }
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        // Types 11 to 15 each pick a bundle reader; every other type, including 16, restores a
        // Cue.
        switch (type) {
            case 11:
                return DeviceInfo.ᐔ(bundle);
            case 12:
                return MediaItem.DrmConfiguration.ᐔ(bundle);
            case 13:
                return MediaMetadata.ᐔ(bundle);
            case 14:
                return Rating.ᐔ(bundle);
            case 15:
                return TrackGroup.ᐔ(bundle);
            default:
                return Cue.ᐔ(bundle);
        }
    }

    @Override
    public Constructor getConstructor() {
        return DefaultExtractorsFactory.Ԫ();
    }

    @Override
    public void run() {}
}
