/*
 * Bundles many SDK and media-library callback interfaces into one class so a single object can be
 * registered wherever any of them is expected. The final kind set at construction picks the branch
 * in apply, get, createExtractors, execute and fromBundle, and each of these falls back to a
 * default target for kinds it does not list. The remaining methods forward to one fixed routine
 * whatever the kind. Callers reuse the shared DISPATCH constants and must pass arguments whose
 * runtime type matches the branch their kind selects.
 */
package app.factory;

import android.os.Bundle;
import android.util.JsonReader;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.kwai.network.expression.kp;
import com.kwai.network.expression.x7;
import com.kwai.network.library.crash.model.message.ExceptionMessage;
import com.smaato.sdk.core.datacollector.GoogleAdvertisingClientInfo;
import com.smaato.sdk.core.util.fi.Function;
import com.smaato.sdk.video.fi.CheckedFunction;
import com.smaato.sdk.video.fi.CheckedFunctionUtils;
import com.unity3d.services.ads.token.INativeTokenGeneratorListener;
import com.unity3d.services.ads.token.InMemoryTokenStorage;

import io.bidmachine.AdProcessCallback;
import io.bidmachine.AdRequest;
import io.bidmachine.Executable;
import io.bidmachine.core.Utils;
import io.bidmachine.media3.common.AudioAttributes;
import io.bidmachine.media3.common.Bundleable;
import io.bidmachine.media3.common.Format;
import io.bidmachine.media3.common.MediaItem;
import io.bidmachine.media3.common.PlaybackParameters;
import io.bidmachine.media3.common.StreamKey;
import io.bidmachine.media3.common.Timeline;
import io.bidmachine.media3.common.Tracks;
import io.bidmachine.media3.common.util.Consumer;
import io.bidmachine.media3.exoplayer.ExoPlaybackException;
import io.bidmachine.media3.exoplayer.analytics.PlayerId;
import io.bidmachine.media3.exoplayer.drm.DrmSessionEventListener;
import io.bidmachine.media3.exoplayer.offline.DownloadHelper;
import io.bidmachine.media3.exoplayer.source.chunk.BundledChunkExtractor;
import io.bidmachine.media3.exoplayer.source.chunk.ChunkExtractor;
import io.bidmachine.media3.exoplayer.trackselection.DefaultTrackSelector;
import io.bidmachine.media3.exoplayer.trackselection.TrackSelector;
import io.bidmachine.media3.extractor.Extractor;
import io.bidmachine.media3.extractor.ExtractorsFactory;
import io.bidmachine.media3.extractor.TrackOutput;
import io.bidmachine.media3.extractor.amr.AmrExtractor;
import io.bidmachine.media3.extractor.mkv.MatroskaExtractor;
import io.bidmachine.media3.extractor.mp4.Mp4Extractor;
import io.bidmachine.media3.extractor.ts.Ac3Extractor;
import io.bidmachine.rendering.internal.p;
import io.bidmachine.utils.lazy.LazyValue;

import java.io.IOException;
import java.util.List;

import io.reactivex.rxjava3.functions.Action;

import billing.BillingConsumeListener;

// Shared callback whose behaviour is chosen by the kind it was created with.
public final class SdkCallbacks implements
        FavoriteMusicInfo.JsonReaderParser, Continuation, x7, Function, CheckedFunction,
        INativeTokenGeneratorListener, LazyValue, Executable, Bundleable.Creator, Consumer,
        TrackSelector.InvalidationListener, ChunkExtractor.Factory, ExtractorsFactory,
        io.bidmachine.rendering.utils.Executable, Action {

    /**
     * Shared instances for kinds 0 to 29. The class holds no state besides kind, so one constant
     * can be handed to any number of registrations; the interface method called and the constant's
     * kind decide what happens.
     */
    public static final SdkCallbacks DISPATCH_0 = new SdkCallbacks(0);
    public static final SdkCallbacks DISPATCH_1 = new SdkCallbacks(1);
    public static final SdkCallbacks DISPATCH_2 = new SdkCallbacks(2);
    public static final SdkCallbacks DISPATCH_3 = new SdkCallbacks(3);
    public static final SdkCallbacks DISPATCH_4 = new SdkCallbacks(4);
    public static final SdkCallbacks DISPATCH_5 = new SdkCallbacks(5);
    public static final SdkCallbacks DISPATCH_6 = new SdkCallbacks(6);
    public static final SdkCallbacks DISPATCH_7 = new SdkCallbacks(7);
    public static final SdkCallbacks DISPATCH_8 = new SdkCallbacks(8);
    public static final SdkCallbacks DISPATCH_9 = new SdkCallbacks(9);

    public static final SdkCallbacks DISPATCH_10 = new SdkCallbacks(10);

    public static final SdkCallbacks DISPATCH_11 = new SdkCallbacks(11);
    public static final SdkCallbacks DISPATCH_12 = new SdkCallbacks(12);
    public static final SdkCallbacks DISPATCH_13 = new SdkCallbacks(13);
    public static final SdkCallbacks DISPATCH_14 = new SdkCallbacks(14);
    public static final SdkCallbacks DISPATCH_15 = new SdkCallbacks(15);
    public static final SdkCallbacks DISPATCH_16 = new SdkCallbacks(16);
    public static final SdkCallbacks DISPATCH_17 = new SdkCallbacks(17);
    public static final SdkCallbacks DISPATCH_18 = new SdkCallbacks(18);
    public static final SdkCallbacks DISPATCH_19 = new SdkCallbacks(19);
    public static final SdkCallbacks DISPATCH_20 = new SdkCallbacks(20);
    public static final SdkCallbacks DISPATCH_21 = new SdkCallbacks(21);
    public static final SdkCallbacks DISPATCH_22 = new SdkCallbacks(22);
    public static final SdkCallbacks DISPATCH_23 = new SdkCallbacks(23);
    public static final SdkCallbacks DISPATCH_24 = new SdkCallbacks(24);
    public static final SdkCallbacks DISPATCH_25 = new SdkCallbacks(25);

    public static final SdkCallbacks DISPATCH_26 = new SdkCallbacks(26);
    public static final SdkCallbacks DISPATCH_27 = new SdkCallbacks(27);
    public static final SdkCallbacks DISPATCH_28 = new SdkCallbacks(28);
    public static final SdkCallbacks DISPATCH_29 = new SdkCallbacks(29);

    /**
     * Read by the switching methods on every call; being final, an instance's branch choice never
     * changes after construction.
     */
    public final int kind;

    public SdkCallbacks(int kind) {
        this.kind = kind;
    }

    /**
     * Ignores kind: the value must be a DrmSessionEventListener.EventDispatcher, or the cast
     * throws ClassCastException before drmKeysLoaded is reached.
     */
    @Override
    public void accept(Object value) {
        ((DrmSessionEventListener.EventDispatcher) value).drmKeysLoaded();
    }

    @Override
    public Object apply(Object input) {
        // Only kind 3 has its own branch: DISPATCH_3.apply(info) returns
        // info.isLimitAdTrackingEnabled() boxed as a Boolean, while DISPATCH_4.apply(x) passes x
        // straight to CheckedFunctionUtils.
        switch (kind) {
            case 3:
                GoogleAdvertisingClientInfo info = (GoogleAdvertisingClientInfo) input;
                return (boolean) info.isLimitAdTrackingEnabled();
        }
        return CheckedFunctionUtils.ඪ(input);
    }

    /**
     * For every kind the task and its result are not inspected and the boxed Integer 403 is
     * returned; the static field is read but its value is discarded.
     */
    @Override
    public Object then(Task task) {
        Object ignored = BillingConsumeListener.instance;
        return 403;
    }

    /**
     * Ignores kind and leaves the whole read to FavoriteMusicInfo.readEntry, so any IOException it
     * raises propagates unchanged.
     */
    @Override
    public Object parse(JsonReader jsonReader) throws IOException {
        return FavoriteMusicInfo.readEntry(jsonReader);
    }

    @Override
    public Object get() {
        // Kind 6 goes to AdRequest; every other kind, including 0, takes the Utils value.
        switch (kind) {
            case 6:
                return AdRequest.ሸ();
        }
        return Utils.ᐔ();
    }

    @Override
    public Extractor[] createExtractors() {
        // Kinds 22, 23 and 24 return the arrays from AmrExtractor, MatroskaExtractor and
        // Mp4Extractor; any other kind, for example DISPATCH_0, gets Ac3Extractor's array.
        switch (kind) {
            case 22:
                return AmrExtractor.ᐔ();
            case 23:
                return MatroskaExtractor.ᐔ();
            case 24:
                return Mp4Extractor.Ԫ();
        }
        return Ac3Extractor.ᐔ();
    }

    /**
     * Ignores kind; all six arguments are passed unchanged to BundledChunkExtractor, which builds
     * the extractor.
     */
    @Override
    public ChunkExtractor createProgressiveMediaExtractor(int trackType, Format format, boolean enableEmsgTrack, List<Format> captionFormats, TrackOutput emsgOutput, PlayerId playerId) {
        return BundledChunkExtractor.ᐔ(trackType, format, enableEmsgTrack, captionFormats, emsgOutput, playerId);
    }

    /**
     * Ignores kind and hands the type code and message to kp.a unchanged.
     */
    @Override
    public void a(int type, ExceptionMessage message) {
        kp.a(type, message);
    }

    @Override
    public void execute(Object target) {
        // Kinds 7, 8 and 9 treat target as an AdProcessCallback and report load success, finish
        // and click in that order; every other kind casts target to p and calls f. A target of the
        // wrong type for the kind fails with ClassCastException.
        switch (kind) {
            case 7:
                ((AdProcessCallback) target).processLoadSuccess();
                return;
            case 8:
                ((AdProcessCallback) target).processFinished();
                return;
            case 9:
                ((AdProcessCallback) target).processClicked();
                return;
        }
        ((p) target).f();
    }

    /**
     * Ignores kind and passes the token, as received, to InMemoryTokenStorage.
     */
    @Override
    public void onReady(String token) {
        InMemoryTokenStorage.ᐔ(token);
    }

    /**
     * Ignores kind; each invalidation notice triggers the same DownloadHelper call, with nothing
     * about the selector passed along.
     */
    @Override
    public void onTrackSelectionsInvalidated() {
        DownloadHelper.ᐔ();
    }

    @Override
    public void run() {

    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        // Kinds 11 through 17 each restore a different media type; any other kind restores
        // DefaultTrackSelector.Parameters. Example: DISPATCH_13.fromBundle(b) returns a StreamKey,
        // while DISPATCH_10 or DISPATCH_18 both fall to the Parameters branch.
        switch (kind) {
            case 11:
                return AudioAttributes.ᐔ(bundle);
            case 12:
                return MediaItem.ᐔ(bundle);
            case 13:
                return StreamKey.fromBundle(bundle);
            case 14:
                return PlaybackParameters.ᐔ(bundle);
            case 15:
                return Timeline.ᐔ(bundle);
            case 16:
                return Tracks.ᐔ(bundle);
            case 17:
                return ExoPlaybackException.ᐔ(bundle);
        }
        return DefaultTrackSelector.Parameters.ᐔ(bundle);
    }
}
