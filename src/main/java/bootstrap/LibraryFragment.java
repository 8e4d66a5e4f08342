/*
 * Turns each of thirty fixed variant indexes into a different implementation of a set of
 * one-method callback interfaces: rebuilding media value objects from a Bundle, creating extractor
 * factory arrays, firing player listener events, scoring codecs, naming the device type, and
 * switching SDK features on. Every instance holds only its variant index, and each interface
 * method switches on that index, so which branch runs depends entirely on which shared VARIANT_n
 * instance a caller was given. Three methods ignore the index: evaluate, getScore and
 * getDeviceType. The class keeps no mutable state of its own; only the feature-toggle callback
 * writes static fields of other classes.
 */
package bootstrap;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseBooleanArray;

import androidx.media3.common.ue1d_2;

import com.applovin.impl.sdk.ad.b;
import com.applovin.impl.tl;
import com.facebook.GraphRequest;
import com.facebook.internal.u928_2;
import com.google.android.exoplayer2.drm.DrmInitData;
import com.google.android.exoplayer2.metadata.Metadata;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Objects;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

import ads.ItemTimeline;
import billing.BillingTask;
import cache.SqlCacheKeys;
import codec.CodecInfo;
import codec.CodecSelector;
import container.ExtractorWrapper;
import util.function.Converter;
import core.Checks;
import core.ListenerList;
import core.Platform;
import crash.UncaughtCrashHandler;
import encoding.CacheEncoding;
import eval.Evaluators;
import extraction.ExtractorFactoriesHolder;
import extraction.ExtractorFactory;
import extractor.AudioExtractor;
import extractor.SegmentExtractor;
import fallback.ExtractorPlaceholder;
import filter.Holder;
import frames.EvaluatorDefaults;
import guard.ReflectionGuard;
import handler.MessageHandler;
import hooks.CrashHandlerHolder;
import parse.ParseCallbacks;
import playback.BooleanFlag;
import playback.Bundleable;
import playback.ErrorCategory;
import playback.ErrorFactory;
import playback.PlaybackSpeed;
import playback.PlayerConstants;
import playback.PlayerListenerHolder;
import media.playback.RatingKeys;
import media.playback.TimestampHolder;
import playback.TrackInfo;
import primitives.IntLists;
import reports.CrashFiles;
import reports.CrashReport;
import reports.CrashShieldState;
import reports.Filter;
import reports.ReportCallback;
import selection.MediaSourceKeys;
import source.MediaGroup;
import sources.ExtractorsProvider;
import sources.ExtractorsSource;
import storage.DbOpenException;
import stream.ExtractorSource;
import support.ActionHolder;
import support.BundleAssertions;
import support.BundleListParser;
import support.ParseAssertions;
import task.BatchRequest;
import app.task.ExecutorHolder;
import toggle.EnableSwitch;
import video.ColorInfo;

/**
 * A caller must pass the VARIANT_n whose index matches the branch it expects for that interface.
 * Any index a switch does not name falls into that switch's default branch, so the wrong instance
 * silently takes the default path. For example, VARIANT_5 used as a Converter throws
 * DbOpenException from apply instead of converting.
 */
public final class LibraryFragment implements androidx.media3.common.u1238_2.u1414_2, Converter, ListenerList.Event,
        CodecSelector.Scorer, ExtractorFactoriesHolder, Evaluators.Evaluator, ParseCallbacks.Callback, BillingTask,
        com.facebook.internal.ud2c_2.u1414_2, SqlCacheKeys.Operation, ActionHolder.Action, Bundleable.Creator,
        ExtractorsProvider, MessageHandler.Callback, CrashHandlerHolder.Handler {
    /**
     * Shared instances for indexes 0 to 29; a new instance built with the same index behaves
     * identically, since the index is its only state.
     */
    public static final LibraryFragment VARIANT_0 = new LibraryFragment(0);
    public static final LibraryFragment VARIANT_1 = new LibraryFragment(1);
    public static final LibraryFragment VARIANT_2 = new LibraryFragment(2);
    public static final LibraryFragment VARIANT_3 = new LibraryFragment(3);
    public static final LibraryFragment VARIANT_4 = new LibraryFragment(4);
    public static final LibraryFragment VARIANT_5 = new LibraryFragment(5);
    public static final LibraryFragment VARIANT_6 = new LibraryFragment(6);
    public static final LibraryFragment VARIANT_7 = new LibraryFragment(7);
    public static final LibraryFragment VARIANT_8 = new LibraryFragment(8);
    public static final LibraryFragment VARIANT_9 = new LibraryFragment(9);
    public static final LibraryFragment VARIANT_10 = new LibraryFragment(10);
    public static final LibraryFragment VARIANT_11 = new LibraryFragment(11);
    public static final LibraryFragment VARIANT_12 = new LibraryFragment(12);
    public static final LibraryFragment VARIANT_13 = new LibraryFragment(13);
    public static final LibraryFragment VARIANT_14 = new LibraryFragment(14);
    public static final LibraryFragment VARIANT_15 = new LibraryFragment(15);
    public static final LibraryFragment VARIANT_16 = new LibraryFragment(16);
    public static final LibraryFragment VARIANT_17 = new LibraryFragment(17);
    public static final LibraryFragment VARIANT_18 = new LibraryFragment(18);
    public static final LibraryFragment VARIANT_19 = new LibraryFragment(19);
    public static final LibraryFragment VARIANT_20 = new LibraryFragment(20);
    public static final LibraryFragment VARIANT_21 = new LibraryFragment(21);
    public static final LibraryFragment VARIANT_22 = new LibraryFragment(22);
    public static final LibraryFragment VARIANT_23 = new LibraryFragment(23);
    public static final LibraryFragment VARIANT_24 = new LibraryFragment(24);
    public static final LibraryFragment VARIANT_25 = new LibraryFragment(25);
    public static final LibraryFragment VARIANT_26 = new LibraryFragment(26);
    public static final LibraryFragment VARIANT_27 = new LibraryFragment(27);
    public static final LibraryFragment VARIANT_28 = new LibraryFragment(28);
    public static final LibraryFragment VARIANT_29 = new LibraryFragment(29);
    /**
     * Final and set once in the constructor, so an instance always takes the same branch in every
     * switch below.
     */
    public final int variantIndex;

    public LibraryFragment(int variantIndex) {
        this.variantIndex = variantIndex;
    }

    @Override
    public androidx.media3.common.u1238_2 fromBundle_2(Bundle bundle) {
        // Indexes 0 to 3 each rebuild a different type, and every other index goes to the default
        // branch, so the declared return type is the common interface and callers cast the result.
        switch (this.variantIndex) {
            case 0: {
                // Each key missing from the bundle reads as 0, so an empty bundle yields an object
                // built from (0, 0, 0).
                int field0 = bundle.getInt(androidx.media3.common.u14e9_2.ᐔ(0), 0);
                int field1 = bundle.getInt(androidx.media3.common.u14e9_2.ᐔ(1), 0);
                int field2 = bundle.getInt(androidx.media3.common.u14e9_2.ᐔ(2), 0);
                return new androidx.media3.common.u14e9_2(field0, field1, field2);
            }
            case 1: {
                androidx.media3.common.u1238_2.u1414_2<androidx.media3.common.u3dd_2.u2a8_2> creator = androidx.media3.common.u3dd_2.u1238_2.ᚾ;
                androidx.media3.common.u3dd_2.u1238_2.u1414_2 builder = new androidx.media3.common.u3dd_2.u1238_2.u1414_2();
                long value0 = bundle.getLong(androidx.media3.common.u3dd_2.u1238_2.ᐔ(0), 0L);
                // Rejects a negative first value before the builder is touched; a missing key
                // reads as 0 and passes.
                Checks.checkArgument(value0 >= 0L);
                builder.ᐔ = value0;
                long value1 = bundle.getLong(androidx.media3.common.u3dd_2.u1238_2.ᐔ(1), Long.MIN_VALUE);
                // Long.MIN_VALUE marks an unset value and is always accepted
                Checks.checkArgument(value1 == Long.MIN_VALUE || value1 >= 0L);
                builder.Ԫ = value1;
                // The three flags default to false, so an empty bundle passes both checks and
                // builds with 0, an unset second value and all flags off.
                builder.ඪ = bundle.getBoolean(androidx.media3.common.u3dd_2.u1238_2.ᐔ(2), false);
                builder.ሸ = bundle.getBoolean(androidx.media3.common.u3dd_2.u1238_2.ᐔ(3), false);
                builder.ʨ = bundle.getBoolean(androidx.media3.common.u3dd_2.u1238_2.ᐔ(4), false);
                // The builder is built only after both range checks have passed, so a bad value
                // throws before any object exists.
                return builder.ᐔ();
            }
            case 2: {
                androidx.media3.common.u1255_2.u52a_2 empty = androidx.media3.common.u1255_2.u52a_2.ᕇ;
                // Integer.toString(0, 36) is "0". With no list under that key, the shared constant
                // ᕇ is returned instead of a new instance.
                ArrayList<Integer> integerArrayList = bundle.getIntegerArrayList(Integer.toString(0, 36));
                androidx.media3.common.u1255_2.u52a_2 commands;
                if (integerArrayList == null) {
                    commands = androidx.media3.common.u1255_2.u52a_2.ᕇ;
                } else {
                    SparseBooleanArray array = new SparseBooleanArray();
                    // Each listed integer becomes a key set to true; SparseBooleanArray.append
                    // falls back to a sorted insert for out-of-order or repeated keys, so [3, 1,
                    // 3] ends as keys 1 and 3, both true.
                    for (int index = 0; index < integerArrayList.size(); index++) {
                        array.append(integerArrayList.get(index).intValue(), true);
                    }
                    commands = new androidx.media3.common.u1255_2.u52a_2(new androidx.media3.common.u13fd_2(array,
                            null), null);
                }
                return commands;
            }
            case 3: {
                int intValue = bundle.getInt(androidx.media3.common.u1500_2.u52a_2.ᓩ(0), 0);
                // A missing first value reads as 0, a missing second value as
                // -9223372036854775807, and a missing third value as 0L.
                long longValue0 = bundle.getLong(androidx.media3.common.u1500_2.u52a_2.ᓩ(1), -9223372036854775807L);
                long longValue1 = bundle.getLong(androidx.media3.common.u1500_2.u52a_2.ᓩ(2), 0L);
                // Bundle.getBoolean without a default returns false for a missing key.
                boolean flag = bundle.getBoolean(androidx.media3.common.u1500_2.u52a_2.ᓩ(3));
                Bundle nestedBundle = bundle.getBundle(androidx.media3.common.u1500_2.u52a_2.ᓩ(4));
                // A nested bundle, when present, is decoded through the creator ଅ's fromBundle_2;
                // otherwise the constant а is used as it stands.
                androidx.media3.common.u1414_2 nested = nestedBundle != null
                        ? (androidx.media3.common.u1414_2) androidx.media3.common.u1414_2.ଅ.fromBundle_2(nestedBundle)
                        : androidx.media3.common.u1414_2.а;
                androidx.media3.common.u1500_2.u52a_2 result = new androidx.media3.common.u1500_2.u52a_2();
                // The object is created empty and then filled in one call, with null for its first
                // two arguments.
                result.ᏽ(null, null, intValue, longValue0, longValue1, nested, flag);
                return result;
            }
            // Every index other than 0 to 3 reaches here, and the builder reads its fields
            // straight from the given bundle.
            default: {
                ue1d_2 defaults = ue1d_2.ᐤ;
                ue1d_2.u1414_2 builder = new ue1d_2.u1414_2(bundle);
                return new ue1d_2(builder);
            }
        }
    }

    @Override
    public Object apply(Object obj) {
        switch (this.variantIndex) {
            case 13:
                return b.а((tl) obj);
            default:
                Throwable th = (Throwable) obj;
                CacheEncoding cacheEncoding = SqlCacheKeys.DEFAULT_ENCODING;
                // The input becomes the cause of the new exception, so the original failure stays
                // in the stack trace. An input that is not a Throwable fails with
                // ClassCastException before this line.
                throw new DbOpenException("Timed out while trying to open db.", th);
        }
    }

    @Override
    public void invoke(Object obj) {
        switch (this.variantIndex) {
            case 6:
                ((androidx.media3.common.u1255_2.udaa_2) obj).onSeekProcessed();
                return;
            default:
                PlayerListenerHolder.Listener listener = (PlayerListenerHolder.Listener) obj;
                int i = PlayerConstants.ERROR_SOURCE;
                // Each call builds a fresh error from ErrorCategory(1) and code 1003, so listeners
                // never share one error instance.
                listener.onPlayerError(ErrorFactory.createError(new ErrorCategory(1), 1003));
                return;
        }
    }

    @Override
    public void ඪ(boolean z) {
        switch (this.variantIndex) {
            case 14:
                ExecutorHolder executor = ExecutorHolder.INSTANCE;
                // The whole registration is skipped when ReflectionGuard reports the class
                // disabled, and any failure inside it goes to ReflectionGuard.handle, so it never
                // reaches the caller.
                if (z && !ReflectionGuard.isDisabled(com.facebook.appevents.u1255_2.class)) {
                    try {
                        com.facebook.internal.u1255_2 settingsManager = com.facebook.internal.u1255_2.ᐔ;
                        com.facebook.appevents.u2ba_2 appEventRecord = new com.facebook.appevents.u2ba_2();
                        // The new record is added to the static list ʨ before ሸ() runs.
                        com.facebook.internal.u1255_2.ʨ.add(appEventRecord);
                        com.facebook.internal.u1255_2.ሸ();
                    } catch (Throwable th) {
                        ReflectionGuard.handle(th, com.facebook.appevents.u1255_2.class);
                    }
                }
                return;
            case 15:
                if (z) {
                    EnableSwitch enableSwitch = EnableSwitch.INSTANCE;
                    if (!ReflectionGuard.isDisabled(EnableSwitch.class)) {
                        try {
                            // The static flag is set before enable() runs, so it stays true even
                            // if enable() throws.
                            EnableSwitch.enabled = true;
                            enableSwitch.enable();
                        } catch (Throwable th2) {
                            ReflectionGuard.handle(th2, EnableSwitch.class);
                        }
                    }
                }
                return;
            case 16:
                if (z) {
                    Holder holder = Holder.INSTANCE;
                    if (!ReflectionGuard.isDisabled(Holder.class)) {
                        try {
                            boolean z2 = true;
                            // The features set is replaced only when settings exist for the app id
                            // and parsing yields a non-null set; otherwise the earlier value
                            // stays.
                            if (!ReflectionGuard.isDisabled(holder)) {
                                try {
                                    com.facebook.internal.u1255_2 settingsManager2 = com.facebook.internal.u1255_2.ᐔ;
                                    ExecutorHolder executor2 = ExecutorHolder.INSTANCE;
                                    com.facebook.internal.u2ba_2 settings = com.facebook.internal.u1255_2.ࠈ(ExecutorHolder.getAppId(), false);
                                    if (settings != null) {
                                        HashSet<String> hashSet = u928_2.ᏽ(settings.ঢ);
                                        if (hashSet != null) {
                                            Holder.features = hashSet;
                                        }
                                    }
                                } catch (Throwable th3) {
                                    ReflectionGuard.handle(th3, holder);
                                }
                            }
                            // z2 starts as true, meaning empty, and becomes false only for a
                            // non-null, non-empty set. An empty set leaves Holder.enabled
                            // unchanged, and this branch never sets it back to false.
                            Collection collection = Holder.features;
                            if (collection != null && !collection.isEmpty()) {
                                z2 = false;
                            }
                            if (!z2) {
                                Holder.enabled = true;
                            }
                        } catch (Throwable th4) {
                            ReflectionGuard.handle(th4, Holder.class);
                        }
                    }
                }
                return;
            default:
                if (z) {
                    UncaughtCrashHandler.Companion companion = UncaughtCrashHandler.Companion;
                    // Locking the companion means two concurrent calls cannot both install a
                    // handler.
                    synchronized (companion) {
                        ExecutorHolder executor3 = ExecutorHolder.INSTANCE;
                        if (ExecutorHolder.isReady()) {
                            companion.enable();
                        }
                        // A second call keeps the handler already installed and only logs a
                        // warning.
                        if (UncaughtCrashHandler.handler != null) {
                            Log.w(UncaughtCrashHandler.TAG, "Already enabled!");
                        } else {
                            Thread.UncaughtExceptionHandler defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
                            // The new handler is constructed with whatever default handler was in
                            // place before it, then installed as the process-wide default.
                            UncaughtCrashHandler.handler = new UncaughtCrashHandler(defaultUncaughtExceptionHandler, null);
                            Thread.setDefaultUncaughtExceptionHandler(UncaughtCrashHandler.handler);
                        }
                    }
                    com.facebook.internal.ud2c_2 features = com.facebook.internal.ud2c_2.ᐔ;
                    // The crash-report upload and the ReflectionGuard switch below run only when
                    // the CrashShield feature check passes.
                    if (com.facebook.internal.ud2c_2.ඪ(com.facebook.internal.ud2c_2.u52a_2.CrashShield)) {
                        CrashShieldState.enabled = true;
                        if (ExecutorHolder.isReady() && !u928_2.দ()) {
                            File directory = CrashFiles.getDirectory();
                            File[] files;
                            // listFiles returns null when the path is not a readable directory, so
                            // both a null directory and a null listing become an empty array and
                            // the loop does nothing.
                            if (directory == null) {
                                files = new File[0];
                            } else {
                                files = directory.listFiles(Filter.INSTANCE);
                                if (files == null) {
                                    files = new File[0];
                                }
                            }
                            ArrayList<GraphRequest> arrayList = new ArrayList<>();
                            for (File file : files) {
                                CrashReport crashReport = CrashReport.Parser.parse(file);
                                // Only reports that pass isValid are sent. Each one becomes a
                                // request with a JSON body holding a single crash_shield field
                                // with the report text.
                                if (crashReport.isValid()) {
                                    JSONObject jSONObject = new JSONObject();
                                    try {
                                        jSONObject.put("crash_shield", crashReport.toString());
                                        GraphRequest.udaa_2 requestCompanion = GraphRequest.ϝ;
                                        Object[] args = new Object[1];
                                        ExecutorHolder executor5 = ExecutorHolder.INSTANCE;
                                        args[0] = ExecutorHolder.getAppId();
                                        // The path is the app id followed by /instruments; for an
                                        // app id of 123 it becomes "123/instruments".
                                        String format = String.format("%s/instruments", Arrays.copyOf(args, 1));
                                        arrayList.add(requestCompanion.ࠈ(null, format, jSONObject, new ReportCallback(crashReport)));
                                    } catch (JSONException unused) {
                                    }
                                }
                            }
                            // All queued requests go out together in one batch, and no call is
                            // made when nothing was queued.
                            if (!arrayList.isEmpty()) {
                                BatchRequest batchRequest = new BatchRequest(arrayList);
                                GraphRequest.ϝ.ሸ(batchRequest);
                            }
                        }
                        ReflectionGuard reflectionGuard = ReflectionGuard.INSTANCE;
                        // Set after the report pass and still inside the CrashShield branch, so it
                        // stays off when that feature check fails.
                        ReflectionGuard.enabled = true;
                    }
                    com.facebook.internal.ud2c_2 features2 = com.facebook.internal.ud2c_2.ᐔ;
                    com.facebook.internal.ud2c_2.ඪ(com.facebook.internal.ud2c_2.u52a_2.ThreadCheck);
                }
                return;
        }
    }

    @Override
    public boolean evaluate(int i, int i2, int i3, int i4, int i5) {
        Evaluators.Evaluator evaluator = EvaluatorDefaults.DEFAULT;
        return (i2 == 67 && i3 == 79 && i4 == 77 && (i5 == 77 || i == 2)) || (i2 == 77 && i3 == 76 && i4 == 76 && (i5 == 84 || i == 2));
    }

    @Override
    public int getScore(Object obj) {
        Pattern pattern = CodecSelector.PATTERN;
        String str = ((CodecInfo) obj).name;
        if (!str.startsWith("OMX.google")) {
            if (!str.startsWith("c2.android")) {
                if (Platform.SDK_INT < 26 && str.equals("OMX.MTK.AUDIO.DECODER.RAW")) {
                    return -1;
                }
                return 0;
            }
        }
        return 1;
    }

    @Override
    public String getDeviceType(Object obj) {
        Context context = (Context) obj;
        int i = Build.VERSION.SDK_INT;
        PackageManager packageManager = context.getPackageManager();
        if (packageManager.hasSystemFeature("android.hardware.type.television")) {
            return "tv";
        }
        if (packageManager.hasSystemFeature("android.hardware.type.watch")) {
            return "watch";
        }
        if (packageManager.hasSystemFeature("android.hardware.type.automotive")) {
            return "auto";
        }
        // The embedded feature is only checked from SDK 26 up; earlier devices without a prior
        // match, and newer ones without the feature, get an empty string.
        if (i < 26 || !packageManager.hasSystemFeature("android.hardware.type.embedded")) {
            return "";
        }
        return "embedded";
    }

    @Override
    public ExtractorFactory[] createExtractors() {
        switch (this.variantIndex) {
            case 8:
                return new ExtractorFactory[]{new ExtractorWrapper(0)};
            case 10:
                return new ExtractorFactory[]{new AudioExtractor()};
            default:
                return new ExtractorFactory[]{new SegmentExtractor(1, 0, 112800)};
        }
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        switch (this.variantIndex) {
            case 20:
                TrackInfo defaultTrackInfo = TrackInfo.DEFAULT;
                TrackInfo.Builder builder = new TrackInfo.Builder();
                if (bundle != null) {
                    ClassLoader classLoader = BundleListParser.class.getClassLoader();
                    int sdkInt = BundleAssertions.SDK_INT;
                    // The class loader must be set before the getParcelable calls below, so that
                    // the Metadata and DrmInitData values can be unmarshalled.
                    bundle.setClassLoader(classLoader);
                }
                String idValue = bundle.getString(TrackInfo.ID_KEY);
                TrackInfo trackInfo = TrackInfo.DEFAULT;
                // Every field falls back to the value in TrackInfo.DEFAULT when its key is
                // missing. Strings and Metadata go through defaultIfNull, while primitives use the
                // getter's default.
                builder.id = TrackInfo.defaultIfNull(idValue, trackInfo.id);
                builder.label = TrackInfo.defaultIfNull(bundle.getString(TrackInfo.LABEL_KEY), trackInfo.label);
                builder.language = TrackInfo.defaultIfNull(bundle.getString(TrackInfo.LANGUAGE_KEY), trackInfo.language);
                builder.selectionFlags = bundle.getInt(TrackInfo.SELECTION_FLAGS_KEY, trackInfo.selectionFlags);
                builder.roleFlags = bundle.getInt(TrackInfo.ROLE_FLAGS_KEY, trackInfo.roleFlags);
                builder.bitrate = bundle.getInt(TrackInfo.BITRATE_KEY, trackInfo.bitrate);
                builder.codecs = bundle.getInt(TrackInfo.CODECS_KEY, trackInfo.codecs);
                builder.containerMimeType = TrackInfo.defaultIfNull(bundle.getString(TrackInfo.CONTAINER_KEY), trackInfo.containerMimeType);
                builder.metadata = TrackInfo.defaultIfNull((Metadata) bundle.getParcelable(TrackInfo.METADATA_KEY), trackInfo.metadata);
                builder.sampleMimeType = TrackInfo.defaultIfNull(bundle.getString(TrackInfo.SAMPLE_KEY), trackInfo.sampleMimeType);
                builder.maxInputSize = TrackInfo.defaultIfNull(bundle.getString(TrackInfo.MAX_INPUT_KEY), trackInfo.maxInputSize);
                builder.pcmEncoding = bundle.getInt(TrackInfo.PCM_KEY, trackInfo.pcmEncoding);
                ArrayList arrayList = new ArrayList();
                int i = 0;
                // Initialization byte arrays are read under initKey(0), initKey(1) and so on until
                // the first missing index. If keys 0, 1 and 3 are present, only 0 and 1 are kept.
                // The builder is finished inside the exit branch of this loop.
                while (true) {
                    byte[] byteArray = bundle.getByteArray(TrackInfo.initKey(i));
                    if (byteArray == null) {
                        builder.initializationData = arrayList;
                        builder.drmInitData = (DrmInitData) bundle.getParcelable(TrackInfo.DRM_KEY);
                        String subsampleKey = TrackInfo.SUBSAMPLE_KEY;
                        TrackInfo trackInfo3 = TrackInfo.DEFAULT;
                        builder.subsampleOffsetUs = bundle.getLong(subsampleKey, trackInfo3.subsampleOffsetUs);
                        builder.channelCount = bundle.getInt(TrackInfo.CHANNELS_KEY, trackInfo3.channelCount);
                        builder.sampleRate = bundle.getInt(TrackInfo.SAMPLE_RATE_KEY, trackInfo3.sampleRate);
                        builder.frameRate = bundle.getFloat(TrackInfo.FRAME_RATE_KEY, trackInfo3.frameRate);
                        builder.height = bundle.getInt(TrackInfo.HEIGHT_KEY, trackInfo3.height);
                        builder.pixelRatio = bundle.getFloat(TrackInfo.PIXEL_RATIO_KEY, trackInfo3.pixelRatio);
                        // Read with no default, so this field is null when the key is absent.
                        builder.data = bundle.getByteArray(TrackInfo.DATA_KEY);
                        builder.stereoMode = bundle.getInt(TrackInfo.STEREO_KEY, trackInfo3.stereoMode);
                        Bundle bundle2 = bundle.getBundle(TrackInfo.COLOR_KEY);
                        // The color info is set only when its nested bundle exists; otherwise the
                        // builder keeps its own starting value.
                        if (bundle2 != null) {
                            builder.colorInfo = (ColorInfo) ColorInfo.CREATOR.fromBundle(bundle2);
                        }
                        builder.width = bundle.getInt(TrackInfo.WIDTH_KEY, trackInfo3.width);
                        builder.minWidth = bundle.getInt(TrackInfo.MIN_WIDTH_KEY, trackInfo3.minWidth);
                        builder.minHeight = bundle.getInt(TrackInfo.MIN_HEIGHT_KEY, trackInfo3.minHeight);
                        builder.maxWidth = bundle.getInt(TrackInfo.MAX_WIDTH_KEY, trackInfo3.maxWidth);
                        builder.maxHeight = bundle.getInt(TrackInfo.MAX_HEIGHT_KEY, trackInfo3.maxHeight);
                        builder.tileWidth = bundle.getInt(TrackInfo.TILE_WIDTH_KEY, trackInfo3.tileWidth);
                        builder.tileHeight = bundle.getInt(TrackInfo.TILE_HEIGHT_KEY, trackInfo3.tileHeight);
                        builder.tileCount = bundle.getInt(TrackInfo.TILE_COUNT_KEY, trackInfo3.tileCount);
                        builder.rotation = bundle.getInt(TrackInfo.ROTATION_KEY, trackInfo3.rotation);
                        return builder.build();
                    }
                    arrayList.add(byteArray);
                    i++;
                }
            case 21:
                // The three fields have no defaults, so missing keys leave them null.
                TimestampHolder.Config.Builder builder2 = new TimestampHolder.Config.Builder();
                builder2.uri = (Uri) bundle.getParcelable(TimestampHolder.Config.URI_KEY);
                builder2.name = bundle.getString(TimestampHolder.Config.NAME_KEY);
                builder2.extras = bundle.getBundle(TimestampHolder.Config.EXTRAS_KEY);
                return new TimestampHolder.Config(builder2, null);
            case 22:
                // Both speed and pitch default to 1.0f, so an empty bundle yields speed 1 with
                // pitch 1.
                return new PlaybackSpeed(bundle.getFloat(PlaybackSpeed.KEY_SPEED, 1.0f), bundle.getFloat(PlaybackSpeed.KEY_PITCH, 1.0f));
            case 23:
                String str = BooleanFlag.KEY_ENABLED;
                // The stored type must be 3; a missing type reads as -1 and fails the check.
                ParseAssertions.check(bundle.getInt(RatingKeys.TYPE, -1) == 3);
                // The enabled key separates a flag that was never set from one that was set to
                // false: enabled true with value false gives BooleanFlag(false), not the
                // no-argument BooleanFlag().
                return bundle.getBoolean(BooleanFlag.KEY_ENABLED, false) ? new BooleanFlag(bundle.getBoolean(BooleanFlag.KEY_VALUE, false)) : new BooleanFlag();
            case 26:
                // A missing item list yields a zero-length array. Otherwise each element must be a
                // Bundle and is decoded through Item.CREATOR in list order.
                ArrayList parcelableArrayList = bundle.getParcelableArrayList(ItemTimeline.KEY_ITEMS);
                ItemTimeline.Item[] itemArr;
                if (parcelableArrayList == null) {
                    itemArr = new ItemTimeline.Item[0];
                } else {
                    itemArr = new ItemTimeline.Item[parcelableArrayList.size()];
                    for (int i2 = 0; i2 < parcelableArrayList.size(); i2++) {
                        Bundleable.Creator<ItemTimeline.Item> creator = ItemTimeline.Item.CREATOR;
                        Bundle bundle3 = (Bundle) parcelableArrayList.get(i2);
                        itemArr[i2] = (ItemTimeline.Item) creator.fromBundle(bundle3);
                    }
                }
                long j = bundle.getLong(ItemTimeline.KEY_START, 0L);
                // A missing start reads as 0 and a missing end as -9223372036854775807, with flags
                // defaulting to 0.
                long j2 = bundle.getLong(ItemTimeline.KEY_END, -9223372036854775807L);
                int i3 = bundle.getInt(ItemTimeline.KEY_FLAGS, 0);
                return new ItemTimeline(null, itemArr, j, j2, i3);
            default:
                Bundle bundle4 = bundle.getBundle(MediaSourceKeys.KEY_PLAYLIST);
                // Both the playlist bundle and the index array are required; either one missing
                // throws NullPointerException before any object is built.
                Objects.requireNonNull(bundle4);
                MediaGroup mediaGroup = (MediaGroup) MediaGroup.CREATOR.fromBundle(bundle4);
                int[] intArray = bundle.getIntArray(MediaSourceKeys.KEY_INDICES);
                Objects.requireNonNull(intArray);
                return new MediaSourceKeys(mediaGroup, IntLists.asList(intArray));
        }
    }

    @Override
    public ExtractorsSource[] createExtractors_3() {
        switch (this.variantIndex) {
            case 24:
                return new ExtractorsSource[]{new ExtractorSource(0, null, null, Collections.emptyList(), null)};
            default:
                return new ExtractorsSource[]{new ExtractorPlaceholder()};
        }
    }
}
