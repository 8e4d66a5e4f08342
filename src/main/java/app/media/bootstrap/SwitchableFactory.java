/*
 * One class stands in for many single-method callback and factory interfaces, and the int kind
 * fixed at construction picks which branch each method runs. The shared constants are the usual
 * entry points: a caller passes the constant whose kind matches the branch it needs for the
 * interface it is used as. A kind not listed in a method's switch runs that method's default
 * branch, so a mismatched constant gives another behavior rather than an error. The branches
 * decode bundles into media objects, build extractor arrays, set static feature flags, invoke
 * listeners, join cursor blobs and score codecs. Instances hold only their kind, so any shared
 * state lives in the static fields they touch.
 */
package app.media.bootstrap;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import androidx.media3.common.TrackGroup;
import androidx.media3.common.TrackGroupArray;
import androidx.media3.common.VideoSize;

import com.applovin.impl.sdk.ad.b;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.impl.tl;
import com.applovin.impl.tr;
import com.applovin.impl.ub;
import com.google.common.collect.u4a3_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.regex.Pattern;

import features.flag.FlagFeature;
import features.init.InitFeature;
import features.observer.FeatureRegistrar;
import features.toggle.ToggleFeature;
import instrument.crashshield.CrashShieldHandler;
import media.playback.Format;
import media.playback.HeartRating;
import media.playback.MediaItem;
import media.playback.MediaMetadata;
import media.playback.PercentageRating;
import media.playback.Rating;
import media.playback.StarRating;
import media.playback.ThumbRating;
import media.playback.Timeline;
import media.playback.mediacodec.MediaCodecInfo;
import media.playback.mediacodec.MediaCodecUtil;
import transport.Encoding;
import transport.persistence.SQLiteEventStore;
import transport.synchronization.SynchronizationException;

/**
 * Shared implementation of many small callbacks and factories.
 * Each constant carries an int kind that selects the behavior its methods perform.
 */
public final class SwitchableFactory implements androidx.media3.common.Bundleable.Creator, media3.util.Consumer,
        media.playback.extractor.ExtractorsFactory, ub.b, util.function.Converter,
        com.facebook.internal.FeatureManager.Callback, transport.TransportListener, SQLiteEventStore.Function,
        media.playback.Bundleable.Creator, media.playback.util.Consumer,
        com.google.android.exoplayer2.drm.u14e9_2.u52a_2, media3.extractor.ExtractorsFactory,
        MediaCodecUtil.ScoreProvider, callbacks.ResultCallbacks.Listener, events.EventHandler {

    /**
     * Thirty shared instances, one for each kind from 0 to 29; reuse them rather than constructing
     * new ones, since behavior depends on kind alone.
     */
    public static final SwitchableFactory FACTORY_0 = new SwitchableFactory(0);
    public static final SwitchableFactory FACTORY_1 = new SwitchableFactory(1);
    public static final SwitchableFactory FACTORY_2 = new SwitchableFactory(2);
    public static final SwitchableFactory FACTORY_3 = new SwitchableFactory(3);
    public static final SwitchableFactory FACTORY_4 = new SwitchableFactory(4);
    public static final SwitchableFactory FACTORY_5 = new SwitchableFactory(5);
    public static final SwitchableFactory FACTORY_6 = new SwitchableFactory(6);
    public static final SwitchableFactory FACTORY_7 = new SwitchableFactory(7);
    public static final SwitchableFactory FACTORY_8 = new SwitchableFactory(8);
    public static final SwitchableFactory FACTORY_9 = new SwitchableFactory(9);

    public static final SwitchableFactory FACTORY_10 = new SwitchableFactory(10);
    public static final SwitchableFactory FACTORY_11 = new SwitchableFactory(11);

    public static final SwitchableFactory FACTORY_12 = new SwitchableFactory(12);
    public static final SwitchableFactory FACTORY_13 = new SwitchableFactory(13);

    public static final SwitchableFactory FACTORY_14 = new SwitchableFactory(14);
    public static final SwitchableFactory FACTORY_15 = new SwitchableFactory(15);

    public static final SwitchableFactory FACTORY_16 = new SwitchableFactory(16);
    public static final SwitchableFactory FACTORY_17 = new SwitchableFactory(17);

    public static final SwitchableFactory FACTORY_18 = new SwitchableFactory(18);

    public static final SwitchableFactory FACTORY_19 = new SwitchableFactory(19);
    public static final SwitchableFactory FACTORY_20 = new SwitchableFactory(20);
    public static final SwitchableFactory FACTORY_21 = new SwitchableFactory(21);
    public static final SwitchableFactory FACTORY_22 = new SwitchableFactory(22);
    public static final SwitchableFactory FACTORY_23 = new SwitchableFactory(23);

    public static final SwitchableFactory FACTORY_24 = new SwitchableFactory(24);
    public static final SwitchableFactory FACTORY_25 = new SwitchableFactory(25);
    public static final SwitchableFactory FACTORY_26 = new SwitchableFactory(26);
    public static final SwitchableFactory FACTORY_27 = new SwitchableFactory(27);

    public static final SwitchableFactory FACTORY_28 = new SwitchableFactory(28);
    public static final SwitchableFactory FACTORY_29 = new SwitchableFactory(29);

    /**
     * Read by every switch below, so one value steers the branch taken in all implemented
     * interfaces at once.
     */
    public final int kind;

    public SwitchableFactory(int kind) {
        this.kind = kind;
    }

    //==============================================================================================
    // androidx.media3.common.Bundleable.Creator
    //==============================================================================================

    @Override
    public androidx.media3.common.Bundleable fromBundle_2(Bundle bundle) {
        // Kinds 0 to 3 decode an ad group and three rating types, kind 4 decodes a track group
        // array, and every other kind decodes a video size.
        switch (kind) {
            case 0: {
                // Fields sit under indexed keys 0 to 6; a missing count reads as -1, and missing
                // arrays are swapped for empty ones below so the constructor never receives null.
                long timeUs = bundle.getLong(androidx.media3.common.AdPlaybackState.AdGroup.keyForField(0));
                int count = bundle.getInt(androidx.media3.common.AdPlaybackState.AdGroup.keyForField(1), -1);
                ArrayList uriList = bundle.getParcelableArrayList(androidx.media3.common.AdPlaybackState.AdGroup.keyForField(2));
                int[] states = bundle.getIntArray(androidx.media3.common.AdPlaybackState.AdGroup.keyForField(3));
                long[] durationsUs = bundle.getLongArray(androidx.media3.common.AdPlaybackState.AdGroup.keyForField(4));
                long contentResumeOffsetUs = bundle.getLong(androidx.media3.common.AdPlaybackState.AdGroup.keyForField(5));
                boolean isServerSideInserted = bundle.getBoolean(androidx.media3.common.AdPlaybackState.AdGroup.keyForField(6));
                int[] stateArray = states == null ? new int[0] : states;
                // The parcelable list is copied into a Uri array; an absent list gives zero URIs
                // instead of null.
                Uri[] uris = uriList == null ? new Uri[0] : (Uri[]) uriList.toArray(new Uri[0]);
                long[] durationArray = durationsUs == null ? new long[0] : durationsUs;
                return new androidx.media3.common.AdPlaybackState.AdGroup(timeUs, count, stateArray, uris, durationArray,
                        contentResumeOffsetUs, isServerSideInserted);
            }
            case 1: {
                // The stored type field must be 0; a missing field reads as -1 and fails the
                // check, so only bundles written as heart ratings pass.
                media3.util.Assertions.checkArgument(
                        bundle.getInt(androidx.media3.common.HeartRating.keyForField(0), -1) == 0);
                androidx.media3.common.HeartRating heartRating;
                // Field 1 says whether a value was stored; when false an unrated heart rating is
                // built and field 2 is never read.
                if (bundle.getBoolean(androidx.media3.common.HeartRating.keyForField(1), false)) {
                    boolean isHeart = bundle.getBoolean(androidx.media3.common.HeartRating.keyForField(2), false);
                    heartRating = new androidx.media3.common.HeartRating(isHeart);
                } else {
                    heartRating = new androidx.media3.common.HeartRating();
                }
                return heartRating;
            }
            case 2: {
                // The type must be 1 here; a missing percentage reads as -1.0 and means unrated,
                // while e.g. 42.5 builds a rating with that percent.
                media3.util.Assertions.checkArgument(
                        bundle.getInt(androidx.media3.common.PercentageRating.keyForField(0), -1) == 1);
                float percent = bundle.getFloat(androidx.media3.common.PercentageRating.keyForField(1), -1.0F);
                return percent == -1.0F ? new androidx.media3.common.PercentageRating()
                        : new androidx.media3.common.PercentageRating(percent);
            }
            case 3: {
                media3.util.Assertions.checkArgument(
                        bundle.getInt(androidx.media3.common.StarRating.keyForField(0), -1) == 2);
                // Max stars defaults to 5 and the value to -1.0, the unrated marker; a bundle
                // holding only max 3 gives an unrated 3-star rating.
                int maxStars = bundle.getInt(androidx.media3.common.StarRating.keyForField(1), 5);
                float starRating = bundle.getFloat(androidx.media3.common.StarRating.keyForField(2), -1.0F);
                return starRating == -1.0F ? new androidx.media3.common.StarRating(maxStars)
                        : new androidx.media3.common.StarRating(maxStars, starRating);
            }
            case 4: {
                TrackGroupArray emptyArray = TrackGroupArray.EMPTY;
                androidx.media3.common.Bundleable.Creator trackGroupCreator = TrackGroup.CREATOR;
                // Groups sit under key "0" (zero written in base 36); each nested bundle becomes a
                // TrackGroup through fromBundleList with TrackGroup.CREATOR and is then copied
                // into an array.
                ArrayList trackGroupBundles = bundle.getParcelableArrayList(Integer.toString(0, 36));
                com.google.common.collect.u1414_2 emptyIterator = com.google.common.collect.u1547_2.ᕇ;
                List trackGroupList = media3.util.BundleableUtil.fromBundleList(trackGroupCreator, trackGroupBundles, u4a3_2.ᗮ);
                TrackGroup[] trackGroups = (TrackGroup[]) trackGroupList.toArray(new TrackGroup[0]);
                return new TrackGroupArray(trackGroups);
            }
            default: {
                // Width, height and rotation default to 0 and the pixel ratio to 1.0, so an empty
                // bundle yields a 0x0 size with square pixels.
                int width = bundle.getInt(VideoSize.keyForField(0), 0);
                int height = bundle.getInt(VideoSize.keyForField(1), 0);
                int unappliedRotationDegrees = bundle.getInt(VideoSize.keyForField(2), 0);
                float pixelWidthHeightRatio = bundle.getFloat(VideoSize.keyForField(3), 1.0F);
                return new VideoSize(width, height, unappliedRotationDegrees, pixelWidthHeightRatio);
            }
        }
    }

    //==============================================================================================
    // media.playback.Bundleable.Creator
    //==============================================================================================

    @Override
    public media.playback.Bundleable fromBundle(Bundle bundle) {
        // Kind 19 decodes a media item, 20 a rating of any type, 21 a timeline window and 26 a
        // track group; any other kind lands in default and decodes track selector parameters.
        switch (kind) {
            case 19: {
                // A missing id becomes the empty string, and each nested bundle below falls back
                // to an unset or empty constant when absent, so none of the decoded parts is null;
                // the third constructor argument is always null.
                String mediaId = bundle.getString(MediaItem.FIELD_MEDIA_ID, "");
                Objects.requireNonNull(mediaId);
                Bundle liveConfigurationBundle = bundle.getBundle(MediaItem.FIELD_LIVE_CONFIGURATION);
                MediaItem.LiveConfiguration liveConfiguration = liveConfigurationBundle == null
                        ? MediaItem.LiveConfiguration.UNSET
                        : (MediaItem.LiveConfiguration) MediaItem.LiveConfiguration.CREATOR.fromBundle(liveConfigurationBundle);
                Bundle mediaMetadataBundle = bundle.getBundle(MediaItem.FIELD_MEDIA_METADATA);
                MediaMetadata mediaMetadata = mediaMetadataBundle == null ? MediaMetadata.EMPTY
                        : (MediaMetadata) MediaMetadata.CREATOR.fromBundle(mediaMetadataBundle);
                Bundle clippingBundle = bundle.getBundle(MediaItem.FIELD_CLIPPING_PROPERTIES);
                MediaItem.ClippingProperties clippingProperties = clippingBundle == null
                        ? MediaItem.ClippingProperties.UNSET
                        : (MediaItem.ClippingProperties) MediaItem.ClippingConfiguration.CREATOR.fromBundle(clippingBundle);
                Bundle requestMetadataBundle = bundle.getBundle(MediaItem.FIELD_REQUEST_METADATA);
                MediaItem.RequestMetadata requestMetadata = requestMetadataBundle == null
                        ? MediaItem.RequestMetadata.EMPTY
                        : (MediaItem.RequestMetadata) MediaItem.RequestMetadata.CREATOR.fromBundle(requestMetadataBundle);
                return new MediaItem(mediaId, clippingProperties, null, liveConfiguration, mediaMetadata, requestMetadata);
            }
            case 20: {
                // Type 0 picks heart, 1 percentage, 2 star and 3 thumb, and each branch hands the
                // whole bundle to that type's creator, which reads its own fields; a missing type
                // reads as -1 and throws, as does e.g. 4.
                int ratingType = bundle.getInt(Rating.FIELD_RATING_TYPE, -1);
                Rating rating;
                if (ratingType != 0) {
                    if (ratingType != 1) {
                        if (ratingType != 2) {
                            if (ratingType != 3) {
                                throw new IllegalArgumentException("Unknown RatingType: " + ratingType);
                            }
                            rating = (Rating) ThumbRating.CREATOR.fromBundle(bundle);
                        } else {
                            rating = (Rating) StarRating.CREATOR.fromBundle(bundle);
                        }
                    } else {
                        rating = (Rating) PercentageRating.CREATOR.fromBundle(bundle);
                    }
                } else {
                    rating = (Rating) HeartRating.CREATOR.fromBundle(bundle);
                }
                return rating;
            }
            case 21: {
                Bundle mediaItemBundle = bundle.getBundle(Timeline.Window.FIELD_MEDIA_ITEM);
                MediaItem mediaItem = mediaItemBundle != null
                        ? (MediaItem) MediaItem.CREATOR.fromBundle(mediaItemBundle) : MediaItem.EMPTY;
                // The default -9223372036854775807 is Long.MIN_VALUE + 1 and is used for each
                // start time and the duration when not stored, while positions and period indexes
                // default to 0.
                long presentationStartTimeMs = bundle.getLong(Timeline.Window.FIELD_PRESENTATION_START_TIME_MS, -9223372036854775807L);
                long windowStartTimeMs = bundle.getLong(Timeline.Window.FIELD_WINDOW_START_TIME_MS, -9223372036854775807L);
                long elapsedRealtimeEpochOffsetMs = bundle.getLong(Timeline.Window.FIELD_ELAPSED_REALTIME_EPOCH_OFFSET_MS, -9223372036854775807L);
                boolean isSeekable = bundle.getBoolean(Timeline.Window.FIELD_IS_SEEKABLE, false);
                boolean isDynamic = bundle.getBoolean(Timeline.Window.FIELD_IS_DYNAMIC, false);
                Bundle liveConfigurationBundle = bundle.getBundle(Timeline.Window.FIELD_LIVE_CONFIGURATION);
                // Unlike the media item, a missing live configuration stays null instead of taking
                // an unset constant.
                MediaItem.LiveConfiguration liveConfiguration = liveConfigurationBundle != null
                        ? (MediaItem.LiveConfiguration) MediaItem.LiveConfiguration.CREATOR.fromBundle(liveConfigurationBundle)
                        : null;
                boolean isPlaceholder = bundle.getBoolean(Timeline.Window.FIELD_IS_PLACEHOLDER, false);
                long defaultPositionUs = bundle.getLong(Timeline.Window.FIELD_DEFAULT_POSITION_US, 0L);
                long durationUs = bundle.getLong(Timeline.Window.FIELD_DURATION_US, -9223372036854775807L);
                int firstPeriodIndex = bundle.getInt(Timeline.Window.FIELD_FIRST_PERIOD_INDEX, 0);
                int lastPeriodIndex = bundle.getInt(Timeline.Window.FIELD_LAST_PERIOD_INDEX, 0);
                long positionInFirstPeriodUs = bundle.getLong(Timeline.Window.FIELD_POSITION_IN_FIRST_PERIOD_US, 0L);
                // set() takes a fixed uid, null as its third argument and the decoded fields, but
                // no placeholder flag, so that flag is written on the window afterwards.
                Timeline.Window window = new Timeline.Window();
                window.set(Timeline.Window.FAKE_WINDOW_UID, mediaItem, null, presentationStartTimeMs, windowStartTimeMs,
                        elapsedRealtimeEpochOffsetMs, isSeekable, isDynamic, liveConfiguration, defaultPositionUs,
                        durationUs, firstPeriodIndex, lastPeriodIndex, positionInFirstPeriodUs);
                window.isPlaceholder = isPlaceholder;
                return window;
            }
            case 26: {
                // A missing format list takes the constant fallback instead of being decoded;
                // otherwise each nested bundle becomes a Format through Format.CREATOR, and a
                // missing id becomes the empty string.
                ArrayList formatBundles = bundle.getParcelableArrayList(media.playback.source.TrackGroup.FIELD_FORMATS);
                com.google.common.collect.u1500_2 formats;
                if (formatBundles == null) {
                    com.google.common.collect.u1414_2 emptyIterator = com.google.common.collect.u1547_2.ᕇ;
                    formats = u4a3_2.ᗮ;
                } else {
                    formats = media.playback.util.BundleableUtil.fromBundleList(Format.CREATOR, formatBundles);
                }
                String id = bundle.getString(media.playback.source.TrackGroup.FIELD_ID, "");
                return new media.playback.source.TrackGroup(id, (Format[]) formats.toArray(new Format[0]));
            }
            default: {
                media.playback.trackselection.DefaultTrackSelector.Parameters defaults =
                        media.playback.trackselection.DefaultTrackSelector.Parameters.DEFAULT_WITHOUT_CONTEXT;
                // The builder reads its fields straight from the bundle; any kind without its own
                // case arrives here and produces parameters.
                return new media.playback.trackselection.DefaultTrackSelector.Parameters.Builder(bundle, null).build();
            }
        }
    }

    //==============================================================================================
    // media.playback.extractor.ExtractorsFactory
    //==============================================================================================

    @Override
    public media.playback.extractor.Extractor[] createExtractors() {
        // Kind 7 gives one container extractor and every other kind one stream extractor, both
        // built with 0; a new array is made on each call.
        switch (kind) {
            case 7:
                return new media.playback.extractor.Extractor[]{new media.playback.extractor.container.ContainerExtractor(0)};
            default:
                return new media.playback.extractor.Extractor[]{new media.playback.extractor.stream.StreamExtractor(0)};
        }
    }

    //==============================================================================================
    // ub.b
    //==============================================================================================

    @Override
    public void a(Object view) {
        // Same for every kind: the argument is cast to the b class of the adview package before
        // being passed on, so any other object throws ClassCastException.
        tr.d((com.applovin.impl.adview.b) view);
    }

    //==============================================================================================
    // com.facebook.internal.FeatureManager.Callback
    //==============================================================================================

    @Override
    public void onCompleted(boolean value) {
        // Kind 12 only ever sets its flag and never clears it, kind 13 enables and initializes on
        // true and ignores false, and other kinds copy value into ToggleFeature's flag both ways.
        switch (kind) {
            case 12: {
                FlagFeature instance = FlagFeature.INSTANCE;
                if (value) {
                    FlagFeature.enabled = true;
                }
                return;
            }
            case 13:
                if (value) {
                    InitFeature instance = InitFeature.INSTANCE;
                    // Skipped entirely when the crash handler already marks the class as crashing;
                    // any throwable from enabling or initializing goes to that handler instead of
                    // the caller.
                    if (!CrashShieldHandler.isObjectCrashing(InitFeature.class)) {
                        try {
                            // The flag is set before initialize() runs, so a failure inside
                            // initialization leaves it true.
                            InitFeature.enabled.set(true);
                            InitFeature.initialize();
                        } catch (Throwable e) {
                            CrashShieldHandler.handleThrowable(e, InitFeature.class);
                        }
                    }
                }
                return;
            default: {
                FeatureRegistrar registrar = FeatureRegistrar.INSTANCE;
                if (value) {
                    ToggleFeature instance = ToggleFeature.INSTANCE;
                    if (!CrashShieldHandler.isObjectCrashing(ToggleFeature.class)) {
                        try {
                            ToggleFeature.enabled.set(true);
                        } catch (Throwable e) {
                            CrashShieldHandler.handleThrowable(e, ToggleFeature.class);
                        }
                    }
                } else {
                    // Both branches use the same crash check and handler; only the value written
                    // differs.
                    ToggleFeature instance = ToggleFeature.INSTANCE;
                    if (!CrashShieldHandler.isObjectCrashing(ToggleFeature.class)) {
                        try {
                            ToggleFeature.enabled.set(false);
                        } catch (Throwable e) {
                            CrashShieldHandler.handleThrowable(e, ToggleFeature.class);
                        }
                    }
                }
                return;
            }
        }
    }

    //==============================================================================================
    // media3.util.Consumer / media.playback.util.Consumer
    //==============================================================================================

    @Override
    public void accept(Object dispatcher) {
        // Kind 6 expects an event dispatcher and calls dispatch(), and every other kind casts to
        // the other listener type and calls its single method; a wrong argument type throws
        // ClassCastException.
        switch (kind) {
            case 6:
                ((media3.events.EventSource.Dispatcher) dispatcher).dispatch();
                return;
            default:
                ((com.google.android.exoplayer2.drm.u2a8_2.u1414_2) dispatcher).ᐔ();
                return;
        }
    }

    //==============================================================================================
    // com.google.android.exoplayer2.drm.u14e9_2.u52a_2
    //==============================================================================================

    @Override
    public void release() {
        // Ignores kind and instance state; the call goes straight to a static method on the
        // interface.
        com.google.android.exoplayer2.drm.u14e9_2.u52a_2._lambda$static$0();
    }

    //==============================================================================================
    // Function-style callbacks
    //==============================================================================================

    @Override
    public Object apply(Object t) {
        // Kinds 10 and 11 pass the tl argument to static methods of two other classes, 17 always
        // throws, and any other kind treats its argument as a cursor and joins its blobs.
        switch (kind) {
            case 10:
                return b.ᘚ((tl) t);
            case 11:
                return AppLovinNativeAdImpl.ʨ((tl) t);
            case 17: {
                Throwable e = (Throwable) t;
                Encoding encoding = SQLiteEventStore.PROTOBUF_ENCODING;
                // The incoming throwable becomes the cause, so the original failure stays in the
                // stack trace; this branch never returns.
                throw new SynchronizationException("Timed out while trying to acquire the lock.", e);
            }
            default: {
                // Joins the blobs of all rows into one byte array.
                Cursor cursor = (Cursor) t;
                Encoding encoding = SQLiteEventStore.PROTOBUF_ENCODING;
                ArrayList<byte[]> chunks = new ArrayList<>();
                int totalSize = 0;
                // First pass reads column 0 of each row and sums lengths so the result is
                // allocated once at exact size: rows of 3 and 5 bytes give an 8-byte array, and a
                // cursor with no rows gives an empty one.
                while (cursor.moveToNext()) {
                    byte[] chunk = cursor.getBlob(0);
                    chunks.add(chunk);
                    totalSize += chunk.length;
                }
                byte[] result = new byte[totalSize];
                int offset = 0;
                // Second pass copies chunks in row order, moving the offset by each length, so the
                // second chunk above starts at offset 3.
                for (int i = 0; i < chunks.size(); i++) {
                    byte[] chunk = chunks.get(i);
                    System.arraycopy(chunk, 0, result, offset, chunk.length);
                    offset += chunk.length;
                }
                return result;
            }
        }
    }

    //==============================================================================================
    // media3.extractor.ExtractorsFactory
    //==============================================================================================

    @Override
    public media3.extractor.Extractor[] createExtractors_3() {
        // Same for every kind: a new one-element array holding a container extractor built with 0.
        return new media3.extractor.Extractor[]{new media3.extractor.container.MediaContainerExtractor(0)};
    }

    //==============================================================================================
    // MediaCodecUtil.ScoreProvider
    //==============================================================================================

    @Override
    public int getScore(Object t) {
        MediaCodecInfo codecInfo = (MediaCodecInfo) t;
        Pattern pattern = MediaCodecUtil.PROFILE_PATTERN;
        // Case-sensitive prefix test: a name such as "OMX.google.aac.decoder" scores 1 and any
        // other name 0, whatever the kind.
        return codecInfo.name.startsWith("OMX.google") ? 1 : 0;
    }

    //==============================================================================================
    // Error callback
    //==============================================================================================

    @Override
    public void onError(Exception e) {
        // Errors are ignored.
    }
}
