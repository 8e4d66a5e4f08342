package app.music.renderer;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Trace;
import android.text.Spannable;
import android.util.Log;

import com.google.common.collect.Iterators;
import com.google.common.collect.NaturalOrdering;
import com.google.common.collect.SortedIterable;
import com.kwai.network.sdk.api.KwaiInitCallback;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.SortedSet;

import runtime.Intrinsics;

import media.PlatformVersion;
import media.BundleListParser;

import coroutines.CoroutineScope;
import coroutines.Dispatchers;
import coroutines.ScopeFactory;
import coroutines.SupervisorJob;

import com.grack.nanojson.JsonArray;
import com.grack.nanojson.JsonObject;

import errors.ExceptionUtils;

import handler.SdkInfo;

import color.ColorConverter;
import corruption.CorruptionHandler;
import migration.MigrationsProducer;
import storage.DataStoreImpl;
import storage.MigrationList;
import datastore.DataStore;
import function.ObjectPredicate;
import compat.PermissionCheck;
import geometry.LongSplitter;

/**
 * Both SDK init callbacks are empty, so the init result is ignored.
 */
public class MusicUtils implements KwaiInitCallback {


    @Override
    public void onSuccess() {

    }

    @Override
    public void onFail(int code, String msg) {

    }


    /**
     * Trace exists only from API 18, so older devices skip tracing. Pair every call with endTrace
     * on the same thread.
     */
    public static void beginTrace(String section) {
        if (PlatformVersion.sdkInt >= 18) {
            Trace.beginSection(section);
        }
    }

    /**
     * Joins the text of every run in the second flex column (index 1). Any missing key or index is
     * logged and gives "".
     */
    public static String joinRunsText(JsonObject responsiveListItemFlexColumnRenderer) {
        try {
            StringBuilder text = new StringBuilder();
            for (Object run : responsiveListItemFlexColumnRenderer.getArray("flexColumns").getObject(1).getObject("musicResponsiveListItemFlexColumnRenderer").getObject("text").getArray("runs")) {
                text.append(((JsonObject) run).getString("text"));
            }
            return text.toString();
        } catch (Exception e) {
            Log.e("ttzzhh", e.getMessage(), e);
            return "";
        }
    }

    /**
     * Treats the argument as L* and returns relative luminance Y on a 0-100 scale. Example: 50
     * gives ((50+16)/116)^3 * 100 ≈ 18.42. At 8 or below the linear branch applies, so 4 gives
     * 4/903.2963 * 100 ≈ 0.44.
     */
    public static float yToLightness(float y) {
        return (y > 8.0F ? (float)Math.pow((y + 16.0D) / 116.0D, 3.0D) : y / 903.2963F) * 100.0F;
    }

    /**
     * Takes an 8-bit channel (0-255) and returns its linear value scaled to 0-100. Example: 255
     * gives 100, and 128 gives about 21.59.
     */
    public static float srgbChannelToLinear(int c) {
        float normalized = (float)c / 255.0F;
        float result = normalized <= 0.04045F ? normalized / 12.92F : (float)Math.pow((double)((normalized + 0.055F) / 1.055F), 2.4000000953674316D);
        return result * 100.0F;
    }

    // Throws the recovered throwable if one could be produced, otherwise the original one.
    public static final Void throwUnchecked(Throwable th) {
        Throwable recovered = null;
        // A failure while recovering is swallowed so that the original throwable is still thrown.
        // The method never returns normally.
        try {
            recovered = ExceptionUtils.recover(th, th);
        } catch (Throwable ignored) {
        }
        // sneakyThrow returns RuntimeException only so this statement can read as a throw.
        throw sneakyThrow(recovered != null ? recovered : th);
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure turns the cast into a no-op, so a checked throwable escapes without a throws
        // clause.
        throw (T) thrown;
    }

    /**
     * Euclidean distance. Example: (0,0) to (3,4) gives 5.
     */
    public static float distance(float x, float y, float x2, float y2) {
        float distanceX = x2 - x;
        float distanceY = y2 - y;
        return (float) Math.hypot(distanceX, distanceY);
    }

    /**
     * An empty input always throws NoSuchElementException. A List throws explicitly, and any other
     * iterable throws from the first next().
     */
    public static <T> T last(Iterable<T> iterable) {
        if (iterable instanceof List) {
            List<T> list = (List<T>) iterable;
            if (list.isEmpty()) {
                throw new NoSuchElementException();
            }
            return list.get(list.size() - 1);
        }
        Iterator<T> iterator = iterable.iterator();
        T tLast = iterator.next();
        while (iterator.hasNext()) {
            tLast = iterator.next();
        }
        return tLast;
    }

    /**
     * Elements after index to are removed when the predicate matches. Indexes from to to-1 are
     * then removed unconditionally, and index to is left alone. Example: size 6, from 1, to 3
     * tests 5 and 4, then drops 2 and 1.
     */
    public static <T> void removeIfInRange(List<T> list, ObjectPredicate predicate, int from, int to) {
        // Walking backwards keeps the indexes still to be visited stable while elements are
        // removed.
        for (int index = list.size() - 1; index > to; index--) {
            T t = list.get(index);
            if (predicate.apply(t)) {
                list.remove(index);
            }
        }
        for (int index = to - 1; index >= from; index--) {
            list.remove(index);
        }
    }

    public static String getBottomEndpointParams(JsonObject responsiveListItemFlexColumnRenderer) {
        String params = "";
        try {
            // Gives "" when bottomEndpoint is absent or its path is broken.
            if (responsiveListItemFlexColumnRenderer.containsKey("bottomEndpoint")) {
                params = responsiveListItemFlexColumnRenderer.getObject("bottomEndpoint").getObject("searchEndpoint").getString("params");
            }
        } catch (Exception e) {
            Log.e("ttzzhh", e.getMessage(), e);
        }
        return params;
    }

    // The bits of mask select the default values for the optional arguments.
    public static DataStore createDataStore(String name, CorruptionHandler corruptionHandler, MigrationsProducer migrationsProducer, CoroutineScope coroutineScope, int mask) {
        CoroutineScope scope = null;
        if ((mask & 2) != 0) {
            corruptionHandler = null;
        }
        MigrationList migrations;
        if ((mask & 4) != 0) {
            migrations = MigrationList.EMPTY;
        } else {
            migrations = null;
        }
        if ((mask & 8) != 0) {
            Dispatchers dispatchers = Dispatchers.main;
            scope = ScopeFactory.create(Dispatchers.io.plus(SupervisorJob.create(null, 1)));
        }
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(migrations, "produceMigrations");
        Intrinsics.checkNotNullParameter(scope, "scope");
        return new DataStoreImpl(name, corruptionHandler, migrations, scope);
    }


    /**
     * Uses the same API gate as beginTrace, so a section that was never begun is never ended.
     */
    public static void endTrace() {
        if (PlatformVersion.sdkInt >= 18) {
            Trace.endSection();
        }
    }

    /**
     * Removes spans of the same class only when start, end and flags all match exactly. This keeps
     * repeated calls from stacking duplicates. Overlapping spans that differ are kept.
     */
    public static void replaceSpan(Spannable spannable, Object obj, int start, int end, int flags) {
        for (Object span : spannable.getSpans(start, end, obj.getClass())) {
            if (spannable.getSpanStart(span) == start && spannable.getSpanEnd(span) == end && spannable.getSpanFlags(span) == flags) {
                spannable.removeSpan(span);
            }
        }
        spannable.setSpan(obj, start, end, flags);
    }

    public static String getNavigationType(JsonObject datumsElement) {
        String musicVideoType = "";
        try {
            if (datumsElement.containsKey("navigationEndpoint")) {
                if (datumsElement.getObject("navigationEndpoint").containsKey("browseEndpoint")) {
                    musicVideoType = datumsElement.getObject("navigationEndpoint").getObject("browseEndpoint").getObject("browseEndpointContextSupportedConfigs").getObject("browseEndpointContextMusicConfig").getString("pageType");
                }
                // watchEndpoint is read after browseEndpoint, so its value wins when both are
                // present.
                if (datumsElement.getObject("navigationEndpoint").containsKey("watchEndpoint")) {
                    musicVideoType = datumsElement.getObject("navigationEndpoint").getObject("watchEndpoint").getObject("watchEndpointMusicSupportedConfigs").getObject("watchEndpointMusicConfig").getString("musicVideoType");
                }
            } else if (datumsElement.containsKey("flexColumns")) {
                musicVideoType = datumsElement.getArray("flexColumns").getObject(0).getObject("musicResponsiveListItemFlexColumnRenderer").getObject("text").getArray("runs").getObject(0).getObject("navigationEndpoint").getObject("watchEndpoint").getObject("watchEndpointMusicSupportedConfigs").getObject("watchEndpointMusicConfig").getString("musicVideoType");
            }
        } catch (Exception e) {
            Log.e("ttzzhh", e.getMessage(), e);
        }
        return musicVideoType;
    }
    public static boolean objectsEqual(Object obj, Object obj2) {
        // Null-safe. Two nulls are equal, and a null first argument never calls equals.
        return obj == obj2 || (obj != null && obj.equals(obj2));
    }

    public static String getFirstColumnText(JsonObject contentsElement) {
        try {
            return contentsElement.getArray("flexColumns").getObject(0).getObject("musicResponsiveListItemFlexColumnRenderer")
                    .getObject("text").getArray("runs").getObject(0).getString("text");
        } catch (Exception e) {
            Log.e("ttzzhh", e.getMessage(), e);
            return "";
        }
    }
    /**
     * Rounds away from zero, then negates. Example: 2.3 gives -3 and -2.3 gives 3. Inputs at or
     * below Integer.MIN_VALUE saturate and stay Integer.MIN_VALUE because its negation overflows.
     */
    public static final int truncateAndNegate(float value) {
        return ((int) (value >= 0.0f ? Math.ceil(value) : Math.floor(value))) * (-1);
    }

    /**
     * Pair with endTraceSection on the same thread.
     */
    public static void beginTraceSection(String str) {
        if (SdkInfo.sdkInt >= 18) {
            Trace.beginSection(str);
        }
    }

    public static Object getNextOrDefault(Iterable iterable, Object defaultValue) {
        return Iterators.ඪ(iterable.iterator(), null);
    }

    public static void endTraceSection() {
        if (SdkInfo.sdkInt >= 18) {
            Trace.endSection();
        }
    }



    public static boolean hasPermissions(Context context, String[] permissions) {
        // Stops at the first result other than 0. An empty array gives true.
        for (String permission : permissions) {
            if (PermissionCheck.checkSelfPermission(context, permission) != 0) {
                return false;
            }
        }
        return true;
    }
    public static final long packFloats(float high, float low) {
        // The mask stops sign extension, so a negative float's bits cannot fill the high half.
        // Example: 1.0f and 2.0f pack to 0x3F80000040000000.
        long bits = Float.floatToIntBits(high) & 4294967295L;
        long bits2 = Float.floatToIntBits(low) & 4294967295L;
        LongSplitter.Halves halves = LongSplitter.HALVES;
        return (bits << 32) | bits2;
    }

    public static String getItemId(JsonObject playlistPanelVideoRenderer) {
        String videoId = "";
        try {
            // A navigationEndpoint without browseEndpoint throws here and skips the
            // playlistItemData lookup, giving "".
            if (playlistPanelVideoRenderer.containsKey("navigationEndpoint")) {
                videoId = playlistPanelVideoRenderer.getObject("navigationEndpoint").getObject("browseEndpoint").getString("browseId");
            }
            // A playlistItemData videoId overrides any browseId read above.
            if (playlistPanelVideoRenderer.containsKey("playlistItemData")) {
                videoId = playlistPanelVideoRenderer.getObject("playlistItemData").getString("videoId");
            }
        } catch (Exception e) {
            Log.e("ttzzhh", e.getMessage(), e);
        }
        return videoId;
    }

    public static void appendObjectIdentity(Object obj, StringBuilder sb) {
        if (obj == null) {
            sb.append("null");
            return;
        }
        String simpleName = obj.getClass().getSimpleName();
        // Anonymous classes have an empty simple name, so the part of the binary name after the
        // last '.' is used instead, such as "Outer$1".
        if (simpleName.length() <= 0) {
            simpleName = obj.getClass().getName();
            int lastIndexOf = simpleName.lastIndexOf('.');
            if (lastIndexOf > 0) {
                simpleName = simpleName.substring(lastIndexOf + 1);
            }
        }
        // Writes something like "Foo{1b6d3586", with the brace left open.
        sb.append(simpleName).append('{').append(Integer.toHexString(System.identityHashCode(obj)));
    }

    public byte[] marshallList(List list) {
        ArrayList arrayList = BundleListParser.fromList(list);
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("c", arrayList);
        Parcel obtain = Parcel.obtain();
        obtain.writeBundle(bundle);
        // marshall() runs before recycle(). After recycle() the parcel must not be touched.
        byte[] marshall = obtain.marshall();
        obtain.recycle();
        return marshall;
    }


    public static String getEndpointParams(JsonObject columnRun) {
        String params = "";
        try {
            if (columnRun.containsKey("navigationEndpoint")) {
                JsonObject navigationEndpoint = columnRun.getObject("navigationEndpoint");
                // Later checks overwrite earlier ones, so watchEndpoint beats
                // watchPlaylistEndpoint, which beats browseEndpoint.
                if (navigationEndpoint.containsKey("browseEndpoint")) {
                    params = navigationEndpoint.getObject("browseEndpoint").getString("params");
                }
                if (navigationEndpoint.containsKey("watchPlaylistEndpoint")) {
                    params = navigationEndpoint.getObject("watchPlaylistEndpoint").getString("params");
                }
                if (navigationEndpoint.containsKey("watchEndpoint")) {
                    params = navigationEndpoint.getObject("watchEndpoint").getString("params");
                }
            } else if (columnRun.containsKey("flexColumns")) {
                params = columnRun.getArray("flexColumns").getObject(0)
                        .getObject("musicResponsiveListItemFlexColumnRenderer")
                        .getObject("text").getArray("runs").getObject(0)
                        .getObject("navigationEndpoint").getObject("watchEndpoint").getString("params");
            }
        } catch (Exception e) {
            Log.e("ttzzhh", e.getMessage(), e);
        }
        return params;
    }

    public static String getThumbnailUrl(JsonObject contentRenderer) {
        try {
            JsonArray thumbnails = contentRenderer.getObject("thumbnail")
                    .getObject("musicThumbnailRenderer").getObject("thumbnail")
                    .getArray("thumbnails");
            // Takes the last entry. An empty array gives index -1, and that exception is caught
            // and turned into "".
            return thumbnails.getObject(thumbnails.size() - 1).getString("url");
        } catch (Exception e) {
            Log.e("ttzzhh", e.getMessage(), e);
            return "";
        }
    }

    public static boolean isSameOrdering(Comparator<?> comparator, Iterable<?> iterable) {
        Objects.requireNonNull(comparator);
        Objects.requireNonNull(iterable);
        Comparator<?> comparator2;
        if (iterable instanceof SortedSet) {
            comparator2 = ((SortedSet) iterable).comparator();
            // A SortedSet with a null comparator uses natural ordering, which is matched against
            // NaturalOrdering.ર.
            if (comparator2 == null) {
                comparator2 = NaturalOrdering.ર;
            }
        } else {
            // Any other iterable counts as not sorted by the comparator.
            if (!(iterable instanceof SortedIterable)) {
                return false;
            }
            comparator2 = ((SortedIterable) iterable).comparator();
        }
        return comparator.equals(comparator2);
    }

    public static Object lastOrNull(Iterable iterable, Object obj) {
        if (iterable instanceof Collection) {
            Collection collection = (Collection) iterable;
            // An empty input gives null, and so does a trailing null element. The two cases cannot
            // be told apart.
            if (collection.isEmpty()) {
                return null;
            }
            if (iterable instanceof List) {
                // last cannot throw here because emptiness was checked above.
                return last((List) iterable);
            }
        }
        Iterator iterator = iterable.iterator();
        if (!iterator.hasNext()) {
            return null;
        }
        Object next = iterator.next();
        while (iterator.hasNext()) {
            next = iterator.next();
        }
        return next;
    }

    public static float lerp(float start, float stop, float amount) {
        // Amount is not clamped. This form returns exactly stop at amount 1. Example: lerp(10, 20,
        // 0.25) gives 12.5.
        return (start * (1 - amount)) + (stop * amount);
    }

    public static int lstarToArgb(float lstar) {
        // L* below 1 or above 99 is clamped to pure black or white.
        if (lstar < 1.0F) {
            return Color.BLACK;
        }
        if (lstar > 99.0F) {
            return Color.WHITE;
        }

        float y;
        float fy = (lstar + 16.0F) / 116.0F;
        float x, z;
        if (lstar > 8.0F) {
            y = fy * fy * fy;
        } else {
            y = lstar / 903.2963F;
        }

        // 0.008856452 is the CIE ε (216/24389). X and Z share fy with Y, so the result is always a
        // neutral gray.
        boolean useCubeTechnique = (fy * fy * fy) > 0.008856452F;
        if (useCubeTechnique) {
            x = fy * fy * fy;
        } else {
            x = (fy * 116.0F - 16.0F) / 903.2963F;
        }

        if (useCubeTechnique) {
            z = fy * fy * fy;
        } else {
            z = (fy * 116.0F - 16.0F) / 903.2963F;
        }

        // Example: L* 50 gives XYZ ≈ (17.51, 18.42, 20.06).
        float[] whitePoint = D65_WHITE_POINT;
        return ColorConverter.toArgb(x * whitePoint[0], y * whitePoint[1], z * whitePoint[2]);
    }

    // D65 白点（2° 观察角）
    public static final float[] D65_WHITE_POINT = new float[] {
            95.047f, 100.0f, 108.883f
    };

    // CAM16 RGB 转 XYZ
    public static final float[][] XYZ_TO_SRGB = new float[][] {
            { 1.8620678f, -1.0112547f, 0.14918678f },
            { 0.38752654f, 0.62144744f, -0.00897398f },
            { -0.01584150f, -0.03412294f, 1.04996440f }
    };

    // sRGB 转 XYZ
    public static final float[][] SRGB_TO_XYZ = new float[][] {
            { 0.41233894f, 0.35762063f, 0.18051042f },
            { 0.2126f, 0.7152f, 0.0722f },
            { 0.01932141f, 0.11916382f, 0.95034480f }
    };
    // CAM16 相关转换矩阵（XYZ 转 CAM16 RGB）
    public static final float[][] LMS_FROM_XYZ = new float[][] {
            { 0.401288f, 0.650173f, -0.051461f },
            { -0.250268f, 1.204414f, 0.045854f },
            { -0.002079f, 0.048952f, 0.953127f }
    };
}
