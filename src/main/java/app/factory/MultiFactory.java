/*
 * Packs many small single-method implementations into one final class. Each shared constant is
 * built with its own kind from 0 to 22, and interface methods that switch on kind pick their
 * behavior from it. A caller gets a behavior by choosing both the constant and the interface it
 * calls through. Methods that list only some kinds send every other kind to their default branch.
 * accept, then, provideObjectInputStream, run and execute ignore kind entirely.
 */
package app.factory;

import android.os.Bundle;
import android.util.JsonReader;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.smaato.sdk.core.datacollector.GoogleAdvertisingClientInfo;
import com.smaato.sdk.core.util.fi.Function;

import io.bidmachine.AdRequest;
import io.bidmachine.analytics.service.imp.is.a;
import io.bidmachine.analytics.utils.Supplier;
import io.bidmachine.media3.common.AdPlaybackState;
import io.bidmachine.media3.common.Bundleable;
import io.bidmachine.media3.common.HeartRating;
import io.bidmachine.media3.common.MediaItem;
import io.bidmachine.media3.common.PlaybackException;
import io.bidmachine.media3.common.ThumbRating;
import io.bidmachine.media3.common.TrackSelectionParameters;
import io.bidmachine.media3.common.util.Consumer;
import io.bidmachine.media3.exoplayer.drm.DrmSessionEventListener;
import io.bidmachine.media3.exoplayer.source.TrackGroupArray;
import io.bidmachine.media3.extractor.Extractor;
import io.bidmachine.media3.extractor.ExtractorsFactory;
import io.bidmachine.media3.extractor.wav.WavExtractor;
import io.bidmachine.rendering.internal.h;
import io.bidmachine.rendering.utils.Executable;
import io.bidmachine.utils.lazy.LazyValue;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.util.Objects;

import io.reactivex.rxjava3.functions.Action;

import app.component.ComponentModel;

import app.encoding.DataEncoder;

import app.format.SizeFormatter;

import app.payload.Payload;

import app.report.NativeLibraryInfo;

import app.serialization.Serializers;

import app.tasks.BillingTask;

public final class MultiFactory implements FavoriteMusicInfo.Parser, BillingTask, SuccessContinuation, Function, ComponentModel.ObjectInputStreamProvider, LazyValue, Supplier, io.bidmachine.Function, Bundleable.Creator, Consumer, ExtractorsFactory, Executable, Action {
    /**
     * The constant names describe intended use, but kind alone decides behavior; for example,
     * REPORT_PARSER (kind 1) reaches parseJson's default branch and calls
     * FavoriteMusicInfo.readJson.
     */
    public static final MultiFactory NATIVE_LIBRARY_PARSER = new MultiFactory(0);
    public static final MultiFactory REPORT_PARSER = new MultiFactory(1);
    public static final MultiFactory PAYLOAD_SERIALIZER = new MultiFactory(2);
    public static final MultiFactory TO_STRING = new MultiFactory(3);
    public static final MultiFactory ADVERTISING_ID = new MultiFactory(4);
    public static final MultiFactory FETCH_CONTINUATION = new MultiFactory(5);
    public static final MultiFactory AD_REQUEST_SUPPLIER = new MultiFactory(6);
    public static final MultiFactory ANALYTICS_SUPPLIER = new MultiFactory(7);
    public static final MultiFactory OBJECT_INPUT_STREAM_PROVIDER = new MultiFactory(8);
    public static final MultiFactory AD_GROUP_CREATOR = new MultiFactory(9);
    public static final MultiFactory HEART_RATING_CREATOR = new MultiFactory(10);
    public static final MultiFactory LOCAL_CONFIGURATION_CREATOR = new MultiFactory(11);
    public static final MultiFactory PLAYBACK_EXCEPTION_CREATOR = new MultiFactory(12);
    public static final MultiFactory THUMB_RATING_CREATOR = new MultiFactory(13);
    public static final MultiFactory TRACK_SELECTION_PARAMETERS_CREATOR = new MultiFactory(14);
    public static final MultiFactory TRACK_GROUP_ARRAY_CREATOR = new MultiFactory(15);
    public static final MultiFactory DRM_KEYS_REMOVED = new MultiFactory(16);
    public static final MultiFactory DEFAULT_EXTRACTORS = new MultiFactory(17);
    public static final MultiFactory WAV_EXTRACTORS = new MultiFactory(18);
    public static final MultiFactory RENDERING_EXECUTABLE = new MultiFactory(19);
    public static final MultiFactory BILLING_TASK = new MultiFactory(20);
    public static final MultiFactory ACTION = new MultiFactory(21);
    public static final MultiFactory NO_OP = new MultiFactory(22);
    // Selects which implementation this shared instance provides.
    public final int kind;

    /**
     * Public and accepts any int; a kind that no switch lists takes each method's default branch.
     */
    public MultiFactory(int i) {
        this.kind = i;
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        // Kinds 9 to 14 each restore their own type; every other kind, including 15, restores a
        // TrackGroupArray.
        switch (this.kind) {
            case 9:
                return AdPlaybackState.AdGroup.ᐔ(bundle);
            case 10:
                return HeartRating.Ԫ(bundle);
            case 11:
                return MediaItem.LocalConfiguration.ᐔ(bundle);
            case 12:
                return new PlaybackException(bundle);
            case 13:
                return ThumbRating.Ԫ(bundle);
            case 14:
                return TrackSelectionParameters.fromBundle(bundle);
            default:
                return TrackGroupArray.ᐔ(bundle);
        }
    }

    @Override
    public Object get() {
        // Kind 6 returns AdRequest.ʨ(); every other kind returns new a().
        switch (this.kind) {
            case 6:
                return AdRequest.ʨ();
            default:
                return new a();
        }
    }

    @Override
    public java.lang.Object apply(Object obj) {
        // Kind 2 serializes, kind 4 extracts the advertising id, and any other kind returns
        // obj.toString(), which throws NullPointerException on null.
        switch (this.kind) {
            case 2:
                Payload payload = (Payload) obj;
                Objects.requireNonNull(payload);
                SizeFormatter formatter = Serializers.FORMATTER;
                Objects.requireNonNull(formatter);
                // Writes through Serializers.FORMATTER into memory. An IOException is caught and
                // dropped, so the result holds whatever bytes were written before it, possibly
                // none.
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                try {
                    formatter.write(payload, byteArrayOutputStream);
                } catch (IOException unused) {
                }
                return byteArrayOutputStream.toByteArray();
            case 4:
                // obj must be a GoogleAdvertisingClientInfo; any other type throws
                // ClassCastException.
                return ((GoogleAdvertisingClientInfo) obj).getAdvertisingId();
            default:
                return obj.toString();
        }
    }

    /**
     * Kind is ignored: every instance casts obj to an EventDispatcher and calls drmKeysRemoved on
     * it.
     */
    @Override
    public void accept(Object obj) {
        ((DrmSessionEventListener.EventDispatcher) obj).drmKeysRemoved();
    }

    /**
     * Casts obj to the remote-config response type, which throws ClassCastException for anything
     * else, then ignores it and returns an already completed Task with a null result.
     */
    @Override
    public Task then(Object obj) {
        com.google.firebase.remoteconfig.internal.udaa_2.u1414_2 response = (com.google.firebase.remoteconfig.internal.udaa_2.u1414_2) obj;
        return Tasks.forResult(null);
    }

    @Override
    public Extractor[] createExtractors() {
        // Kind 17 returns ExtractorsFactory.ᐔ(); every other kind returns WavExtractor.ᐔ().
        switch (this.kind) {
            case 17:
                return ExtractorsFactory.ᐔ();
            default:
                return WavExtractor.ᐔ();
        }
    }

    /**
     * Delegates to ComponentModel.openObjectInputStream whatever the kind, letting its IOException
     * propagate.
     */
    @Override
    public ObjectInputStream provideObjectInputStream(InputStream inputStream) throws IOException {
        return ComponentModel.openObjectInputStream(inputStream);
    }

    @Override
    public void run() {
    }

    @Override
    public java.lang.Object parseJson(JsonReader jsonReader) throws IOException {
        // Kind 0 parses one native-library object here; every other kind delegates to
        // FavoriteMusicInfo.readJson.
        switch (this.kind) {
            case 0:
                DataEncoder encoder = FavoriteMusicInfo.ENCODER;
                jsonReader.beginObject();
                String str2 = null;
                String str = null;
                String str3 = null;
                // Reads every member of the object. Unknown names are skipped with skipValue so
                // the reader stays in step, and a repeated name keeps its last value.
                while (jsonReader.hasNext()) {
                    String nextName = jsonReader.nextName();
                    Objects.requireNonNull(nextName);
                    switch (nextName) {
                        case "libraryName":
                            // nextString throws IllegalStateException when the value is not a
                            // string or number, so a JSON null fails there before the null check
                            // runs.
                            str = jsonReader.nextString();
                            Objects.requireNonNull(str, "Null libraryName");
                            continue;
                        case "arch":
                            str2 = jsonReader.nextString();
                            Objects.requireNonNull(str2, "Null arch");
                            continue;
                        case "buildId":
                            str3 = jsonReader.nextString();
                            Objects.requireNonNull(str3, "Null buildId");
                            continue;
                        default:
                            jsonReader.skipValue();
                            continue;
                    }
                }
                jsonReader.endObject();
                // All three fields are required. The message lists missing ones in the fixed order
                // arch, libraryName, buildId; for example, an object with only arch gives "Missing
                // required properties: libraryName buildId".
                if (str2 == null || str == null || str3 == null) {
                    StringBuilder sb2 = new StringBuilder();
                    if (str2 == null) {
                        sb2.append(" arch");
                    }
                    if (str == null) {
                        sb2.append(" libraryName");
                    }
                    if (str3 == null) {
                        sb2.append(" buildId");
                    }
                    throw new IllegalStateException("Missing required properties:" + sb2);
                }
                // The arguments go in the order arch, libraryName, buildId, then null.
                return new NativeLibraryInfo(str2, str, str3, null);
            default:
                return FavoriteMusicInfo.readJson(jsonReader);
        }
    }

    @Override
    public void execute(java.lang.Object obj) {
        ((h) obj).b();
    }
}
