/*
 * Serves as one shared object behind several callback interfaces, and the int given at
 * construction decides which branch each interface method runs. The bundle methods rebuild rating,
 * timestamp, track, config and caption objects from Bundle keys. They fall back to defaults for
 * absent keys and fail through ParseAssertions or BundleCheck when a stored value breaks a rule.
 * Other methods build extractor arrays, map objects through the b methods or a database query, run
 * pending calls, or switch on SDK state. The only field is the final index, so each cached
 * instance always behaves the same way.
 */
package app.media.bootstrap;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Layout;

import androidx.media3.common.u10ff_2;
import androidx.media3.common.u110e_2;
import androidx.media3.common.u1238_2;
import androidx.media3.common.u161a_2;
import androidx.media3.common.u52a_2;

import com.applovin.impl.sdk.ad.b;
import com.applovin.impl.tl;
import com.google.common.collect.u1547_2;
import com.google.common.collect.u4a3_2;
import com.google.common.collect.ue1d_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import ads.AdCallbackHolder;
import app.handler.BundleCheck;
import app.handler.BundleCodec;
import app.handler.BundleListUtil;
import app.media.source.ParcelableTracks;
import app.media.source.TrackGroupHolder;
import app.task.ExecutorHolder;
import callbacks.PendingCalls;
import captions.CaptionKeys;
import config.ConfigProviders;
import defaults.DefaultExtractorImpl;
import events.FbEventsHolder;
import extraction.ExtractorsProvider;
import extraction.ExtractorsSource;
import extractors.ExtractorFactoriesHolder;
import extractors.ExtractorFactory;
import flac.FlacExtractorFactory;
import guard.ReflectionGuard;
import legacy.LegacyExtractor;
import media.playback.HeartRatingHolder;
import media.playback.PercentageRatingHolder;
import media.playback.Rating;
import media.playback.RatingKeys;
import media.playback.StarRatingHolder;
import media.playback.TimestampHolder;
import metadata.CueKeys;
import parsing.BundleListParser;
import parsing.ParseAssertions;
import persistence.SqlCacheKeys;
import raw.RawExtractorFactory;
import sdk.SdkFlagHolder;
import selection.LocalConfigs;
import special.SpecialExtractorFactory;
import timing.TimeExtractor;
import transport.TransportCallbacks;
import util.function.Converter;

/**
 * Shared implementation of several callback interfaces; {@code index} selects which
 * behaviour each method runs.
 */
public final  class BundleFactory implements u1238_2.u1414_2, BundleCodec, ExtractorFactoriesHolder, Converter, com.facebook.internal.ud2c_2.u1414_2, SqlCacheKeys.Mapper, Rating.Creator, ExtractorsProvider, CueKeys.CueCallback, AdCallbackHolder.Callback{

  /**
   * Chooses the branch in every switch below. A value not named by a method's cases falls to that
   * method's default, so index 3 makes createExtractorSources return a RawExtractorFactory.
   */
  public final int index;

  /**
   * Cached instances for indices 0 to 29, each behaving exactly like new BundleFactory(n) with the
   * same n.
   */
  public static final BundleFactory FACTORY_0 = new BundleFactory(0);
  public static final BundleFactory FACTORY_1 = new BundleFactory(1);
  public static final BundleFactory FACTORY_2 = new BundleFactory(2);
  public static final BundleFactory FACTORY_3 = new BundleFactory(3);
  public static final BundleFactory FACTORY_4 = new BundleFactory(4);
  public static final BundleFactory FACTORY_5 = new BundleFactory(5);
  public static final BundleFactory FACTORY_6 = new BundleFactory(6);
  public static final BundleFactory FACTORY_7 = new BundleFactory(7);
  public static final BundleFactory FACTORY_8 = new BundleFactory(8);
  public static final BundleFactory FACTORY_9 = new BundleFactory(9);
  public static final BundleFactory FACTORY_10 = new BundleFactory(10);
  public static final BundleFactory FACTORY_11 = new BundleFactory(11);
  public static final BundleFactory FACTORY_12 = new BundleFactory(12);
  public static final BundleFactory FACTORY_13 = new BundleFactory(13);
  public static final BundleFactory FACTORY_14 = new BundleFactory(14);
  public static final BundleFactory FACTORY_15 = new BundleFactory(15);
  public static final BundleFactory FACTORY_16 = new BundleFactory(16);
  public static final BundleFactory FACTORY_17 = new BundleFactory(17);
  public static final BundleFactory FACTORY_18 = new BundleFactory(18);
  public static final BundleFactory FACTORY_19 = new BundleFactory(19);
  public static final BundleFactory FACTORY_20 = new BundleFactory(20);
  public static final BundleFactory FACTORY_21 = new BundleFactory(21);
  public static final BundleFactory FACTORY_22 = new BundleFactory(22);
  public static final BundleFactory FACTORY_23 = new BundleFactory(23);
  public static final BundleFactory FACTORY_24 = new BundleFactory(24);
  public static final BundleFactory FACTORY_25 = new BundleFactory(25);
  public static final BundleFactory FACTORY_26 = new BundleFactory(26);
  public static final BundleFactory FACTORY_27 = new BundleFactory(27);
  public static final BundleFactory FACTORY_28 = new BundleFactory(28);
  public static final BundleFactory FACTORY_29 = new BundleFactory(29);

  public BundleFactory(int index) {
    this.index = index;
  }

  @Override
  public ExtractorsSource[] createExtractorSources() {
    // Indices 22 to 24 pick a specific source; every other index, including ones meant for other
    // interfaces, yields a single RawExtractorFactory.
    switch (index){
      case 22: return new ExtractorsSource[]{ new LegacyExtractor(0)};

      case 23:     return new ExtractorsSource[]{new TimeExtractor(0, -9223372036854775807L)};

      case 24:     return new ExtractorsSource[]{new SpecialExtractorFactory()};

      default:     return new ExtractorsSource[]{new RawExtractorFactory()};
    }
  }

  @Override
  public Rating fromBundle(Bundle bundle){
    // Each case checks any type marker and value range, and reads keys with defaults so an absent
    // key gives a default value rather than failing.
    switch (index){
      case 18:
        TimestampHolder.Defaults defaults = TimestampHolder.Defaults.INSTANCE;
        TimestampHolder.Defaults.Builder builder = new TimestampHolder.Defaults.Builder();

        // An absent START_KEY takes INSTANCE.startMs; a negative stored start fails the check
        // below.
        long l1 = bundle.getLong(TimestampHolder.Defaults.START_KEY, TimestampHolder.Defaults.INSTANCE.startMs);
        ParseAssertions.check(l1 >= 0);
        builder.startMs = l1;

        long l2 = bundle.getLong(TimestampHolder.Defaults.END_KEY, TimestampHolder.Defaults.INSTANCE.endMs);
        // The end must be Long.MIN_VALUE or non-negative: a stored -5 fails, while 0 or
        // Long.MIN_VALUE passes.
        ParseAssertions.check((l2 == Long.MIN_VALUE) || (l2 >= 0));
        builder.endMs = l2;

        builder.flagOne = bundle.getBoolean(TimestampHolder.Defaults.FLAG_ONE_KEY, TimestampHolder.Defaults.INSTANCE.flagOneDefault);
        builder.flagTwo = bundle.getBoolean(TimestampHolder.Defaults.FLAG_TWO_KEY, TimestampHolder.Defaults.INSTANCE.flagTwoDefault);
        builder.flagThree = bundle.getBoolean(TimestampHolder.Defaults.FLAG_THREE_KEY, TimestampHolder.Defaults.INSTANCE.flagThreeDefault);
        return builder.build();

      case 19:
        int type = bundle.getInt(RatingKeys.TYPE,  -1);
        String key2 = HeartRatingHolder.KEY_VALUE;
        // The bundle must carry type 1; a missing TYPE reads as -1 and fails.
        ParseAssertions.check(type == 1);
        float f = bundle.getFloat(HeartRatingHolder.KEY_VALUE, -1.0f);
        // -1.0f marks an absent value, so an explicitly stored -1.0f also yields the no-argument
        // holder.
        if (f == -1.0f) {
          return new HeartRatingHolder();
        }
        return new HeartRatingHolder(f);

      case 20:

        String key3 = StarRatingHolder.KEY_MAX_STARS;
        // The type must be 2; an absent KEY_MAX_STARS gives 5, and an absent rating gives an
        // unrated holder of that size.
        ParseAssertions.check(bundle.getInt(RatingKeys.TYPE, -1) == 2);
        int maxStars = bundle.getInt(StarRatingHolder.KEY_MAX_STARS, 5);

        float starRating = bundle.getFloat(StarRatingHolder.KEY_RATING, -1.0f);

        if (starRating == -1.0f) {
          return new StarRatingHolder(maxStars);
        }
        return new StarRatingHolder(maxStars, starRating);

      case 21:
        ArrayList<Bundle> parcelableArrayList = bundle.getParcelableArrayList(PercentageRatingHolder.KEY_GROUPS);
        // A missing list yields u4a3_2.ᗮ instead of parsing null.
        u1547_2 groups = parcelableArrayList == null ? u4a3_2.ᗮ
            : BundleListParser.parse(PercentageRatingHolder.GroupFactory.ENTRY_FACTORY, parcelableArrayList);

        return new PercentageRatingHolder(groups);

      case 27:
        ArrayList<Bundle> bundleTrackPercentages = bundle.getParcelableArrayList(
            ParcelableTracks.KEY_TRACKS);
        // No stored list gives an empty ParcelableTracks; otherwise each bundle is parsed by
        // TrackGroupHolder.FACTORY and copied into an array.
        ParcelableTracks tracks = bundleTrackPercentages == null ? new ParcelableTracks() :
            new ParcelableTracks((TrackGroupHolder[]) BundleListParser.parse(TrackGroupHolder.FACTORY, bundleTrackPercentages)
                .toArray(new TrackGroupHolder[0]));
        return tracks;

      default:
        int index = bundle.getInt(LocalConfigs.ConfigHolder.KEY_INDEX, -1);
        int[] offsets = bundle.getIntArray(LocalConfigs.ConfigHolder.KEY_ARRAY);
        int numSamples = bundle.getInt(LocalConfigs.ConfigHolder.KEY_COUNT, -1);
        // Index and count read -1 when absent, so both keys must be present and non-negative; a
        // missing KEY_ARRAY throws NullPointerException from requireNonNull.
        ParseAssertions.check(index >= 0 && numSamples >= 0);

        return new LocalConfigs.ConfigHolder(index, Objects.requireNonNull(offsets), numSamples);
    }
  }

    @Override
  public void accept(Object o) {
    ((PendingCalls.Call) o).invoke();
  }

  @Override
  public void ඪ(boolean z) {
    // A false argument does nothing for any index.
    if(z){
      switch(index) {
        case 14: FbEventsHolder eventsHolder = FbEventsHolder.INSTANCE;
            // Skipped while ReflectionGuard reports FbEventsHolder disabled; otherwise the
            // runnable goes to the shared executor.
            if (!ReflectionGuard.isDisabled(FbEventsHolder.class)) {
              try {
                try {
                  ExecutorHolder executorHolder = ExecutorHolder.INSTANCE;
                  ExecutorHolder.getExecutor()
                      .execute(com.facebook.appevents.u115b_2.ᄎ);
                } catch (Exception e) {
                  ExecutorHolder failedHolder = ExecutorHolder.INSTANCE;
                  ExecutorHolder fallbackHolder = ExecutorHolder.INSTANCE;
                }
              } catch (Throwable th) {
                ReflectionGuard.handleError(th, FbEventsHolder.class);
              }
            }
          break;

        default:
          SdkFlagHolder holder = SdkFlagHolder.INSTANCE;

          if(!ReflectionGuard.isDisabled(SdkFlagHolder.class)) {
            try {
              // The flag is set before initialize runs, so it stays true even when initialize
              // throws and the error goes to handleError.
              SdkFlagHolder.enabled = true;
              holder.initialize();
            } catch (Throwable th) {
              ReflectionGuard.handleError(th, SdkFlagHolder.class);
              return;
            }
          }

      }
    }
  }

  @Override
  public u1238_2 fromBundle_2(Bundle bundle) {
    // Every failure, checked ones included, leaves through sneakyThrow unwrapped.
    try {
      switch (index) {
        case 0: {
          // Absent keys give 0 for the first two values and 1 for the last two.
          int firstField = bundle.containsKey(u52a_2.Ԫ(0)) ? bundle.getInt(u52a_2.Ԫ(0)) : 0;
          int secondField = bundle.containsKey(u52a_2.Ԫ(1)) ? bundle.getInt(u52a_2.Ԫ(1)) : 0;
          int thirdField = bundle.containsKey(u52a_2.Ԫ(2)) ? bundle.getInt(u52a_2.Ԫ(2)) : 1;
          int fourthField = bundle.containsKey(u52a_2.Ԫ(3)) ? bundle.getInt(u52a_2.Ԫ(3)) : 1;
          return new u52a_2(firstField, secondField, thirdField, fourthField, null);
        }

        case 1:
          return new u10ff_2(bundle);

        case 2:
          // Only bundles whose ᐔ(0) int is 3 pass; ᐔ(1) then picks the boolean constructor, fed by
          // ᐔ(2), or the empty one.
          BundleCheck.check(bundle.getInt(u161a_2.ᐔ(0), -1) == 3);
          return bundle.getBoolean(u161a_2.ᐔ(1), false)
              ? new u161a_2(bundle.getBoolean(u161a_2.ᐔ(2), false)) : new u161a_2();

        case 3: {
          u110e_2 emptyOverrides = u110e_2.ᕇ;
          u1238_2.u1414_2 entryCreator = u110e_2.u1414_2.ᄎ;
          // The key is Integer.toString(0, 36), which is "0".
          ArrayList parcelizedTracks = bundle.getParcelableArrayList(
              Integer.toString(0, Character.MAX_RADIX));
          com.google.common.collect.u1414_2 emptyIterator = u1547_2.ᕇ;
          List containedTracks = BundleListUtil.parseList(entryCreator, parcelizedTracks, u4a3_2.ᗮ);

          ue1d_2.u1414_2 builder = new ue1d_2.u1414_2<>(4);
          // Each parsed entry goes into the builder with its own ર field as the key.
          for (int i = 0; i < containedTracks.size(); i++) {
            u110e_2.u1414_2 entry = (u110e_2.u1414_2) containedTracks.get(i);
            builder.ඪ(entry.ર, entry);
          }
          return new u110e_2(builder.ᐔ());
        }

        case 4: {
          CharSequence text = bundle.getCharSequence(CaptionKeys.keyFor(0));
          Layout.Alignment textAlignment = (Layout.Alignment) bundle.getSerializable(CaptionKeys.keyFor(1));
          Layout.Alignment multiRowAlignment = (Layout.Alignment) bundle.getSerializable(CaptionKeys.keyFor(2));
          Bitmap bitmap = (Bitmap) bundle.getParcelable(CaptionKeys.keyFor(3));
          float line;
          int lineType;
          // Line and line type are read only as a pair; if either key is missing both take
          // fallback values, so a line stored alone is ignored.
          if (bundle.containsKey(CaptionKeys.keyFor(4)) && bundle.containsKey(CaptionKeys.keyFor(5))) {
            line = bundle.getFloat(CaptionKeys.keyFor(4));
            lineType = bundle.getInt(CaptionKeys.keyFor(5));
          } else {
            line = -3.4028235E38F;
            lineType = Integer.MIN_VALUE;
          }
          int lineAnchor = bundle.containsKey(CaptionKeys.keyFor(6)) ? bundle.getInt(CaptionKeys.keyFor(6)) : Integer.MIN_VALUE;
          float position = bundle.containsKey(CaptionKeys.keyFor(7)) ? bundle.getFloat(CaptionKeys.keyFor(7)) : -3.4028235E38F;
          int positionAnchor = bundle.containsKey(CaptionKeys.keyFor(8)) ? bundle.getInt(CaptionKeys.keyFor(8)) : Integer.MIN_VALUE;
          float textSize;
          int textSizeType;
          // Text size is paired the same way, with key 10 holding the size and key 9 its type; the
          // constructor takes the type before the size.
          if (bundle.containsKey(CaptionKeys.keyFor(10)) && bundle.containsKey(CaptionKeys.keyFor(9))) {
            textSize = bundle.getFloat(CaptionKeys.keyFor(10));
            textSizeType = bundle.getInt(CaptionKeys.keyFor(9));
          } else {
            textSize = -3.4028235E38F;
            textSizeType = Integer.MIN_VALUE;
          }
          float size = bundle.containsKey(CaptionKeys.keyFor(11)) ? bundle.getFloat(CaptionKeys.keyFor(11)) : -3.4028235E38F;
          float bitmapHeight = bundle.containsKey(CaptionKeys.keyFor(12)) ? bundle.getFloat(CaptionKeys.keyFor(12)) : -3.4028235E38F;
          int windowColor;
          boolean hasWindowColor = true;
          // hasWindowColor records whether key 13 was stored, and a missing colour takes
          // -16777216.
          if (bundle.containsKey(CaptionKeys.keyFor(13))) {
            windowColor = bundle.getInt(CaptionKeys.keyFor(13));
          } else {
            windowColor = -16777216;
            hasWindowColor = false;
          }
          // The colour only counts as set when it was stored and flagged as set.
          boolean windowColorSet = bundle.getBoolean(CaptionKeys.keyFor(14), false) && hasWindowColor;
          int verticalType = bundle.containsKey(CaptionKeys.keyFor(15)) ? bundle.getInt(CaptionKeys.keyFor(15)) : Integer.MIN_VALUE;
          // Shear falls back to 0 rather than to a marker value.
          float shearDegrees = bundle.containsKey(CaptionKeys.keyFor(16)) ? bundle.getFloat(CaptionKeys.keyFor(16)) : 0.0f;

          return  new CaptionKeys(text, textAlignment,
                  multiRowAlignment,
                  bitmap,
                  line,
                  lineType,
                  lineAnchor,
                  position,
                  positionAnchor,
                  textSizeType,
                  textSize,
                  size,
                  bitmapHeight,
                  windowColorSet,
                  windowColor,
                  verticalType,
                  shearDegrees,
                  null);
        }

        default: {
          ConfigProviders.Config defaultConfig = ConfigProviders.Config.DEFAULT;
          // Every other index, including ones used only by other interfaces, builds through
          // ConfigBuilder from the whole bundle.
          return new ConfigProviders.ConfigBuilder(bundle, null).build();
        }
      }
    } catch (Throwable thrown) {
      // sneakyThrow never returns; writing throw here only tells the compiler this path ends.
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public Object apply(Object o) {
    // Indices 10 to 13 expect a tl and pass it to a different b method each.
    switch(index){
      case 10: return b.ฝ((tl) o);

      case 11:
        final tl parentAdapterWrapper = (tl) o;
        return b.ᑥ(parentAdapterWrapper);
      case 12:
        final tl tlAdapterWrapper = (tl) o;
        return b.ᗮ(tlAdapterWrapper);
      case 13:
        final tl tlAdapterWrapperTwo = (tl) o;
        return b.ᐔ(tlAdapterWrapperTwo);
      case 16:
        final SQLiteDatabase it = (SQLiteDatabase) o;
        TransportCallbacks transportKeys = SqlCacheKeys.TRANSPORT_KEYS;
        // Selects each distinct transport context with at least one row in events, then maps the
        // cursor rows through BillingTask.ROW_READER.
        List apply = (List) SqlCacheKeys.readRows(it.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]), BillingTask.ROW_READER);
        return apply;
      default:
        // The default treats the input as a Cursor and reports whether it has any rows, so an
        // empty result gives false.
        Cursor cursor = ((Cursor) o);
        TransportCallbacks transportCacheKeys = SqlCacheKeys.TRANSPORT_KEYS;

        return cursor.getCount() > 0;

    }
  }

  @Override
  public ExtractorFactory[] createExtractors() {
    // Index 7 uses the holder's static list, index 8 gives one FlacExtractorFactory, and every
    // other index gives one DefaultExtractorImpl.
    switch (index){
      case 7: return ExtractorFactoriesHolder._lambda$static$0();
      case 8:                return new ExtractorFactory[] { new FlacExtractorFactory(0) };

      default:     return new ExtractorFactory[] { new DefaultExtractorImpl() };
    }

  }

  @Override
  public String getTargetSdk(Object o) {

    // The argument must be a Context; the result is the target SDK as decimal text, or an empty
    // string when getApplicationInfo returns null.
    final ApplicationInfo applicationInfo = ((Context)o).getApplicationInfo();
    return (applicationInfo != null) ? String.valueOf(applicationInfo.targetSdkVersion) : "";
  }

  @Override
  public boolean evaluate(int n, int n2, int n3, int n4, int n5) {
    // Ignores all five arguments and returns false for every index.
    final CueKeys.CueCallback noneEvaluate = CueKeys.NONE;

    return false;
  }

  /** Rethrows any throwable, checked or not, without declaring it. */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast is unchecked and erased at runtime, so the original throwable propagates as it is,
    // without wrapping.
    throw (T) thrown;
  }

}
