/*
 * Packs many one-method callbacks into a single object that holds a target and a kind, and each
 * interface method casts the target to the type it needs before forwarding. Only apply, get and
 * invoke switch on kind; the other methods ignore it, so the target must match the interface the
 * instance is used through. Beyond plain forwarding, some methods do their own work: recording
 * dropped-event rows from a cursor, choosing an extractor for a source, turning byte counts into a
 * percentage, installing a native crash component and reacting to permission results.
 */
package app.mediation;

import android.database.Cursor;
import android.util.Log;

import com.applovin.impl.sdk.ad.b;
import com.applovin.impl.tl;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.ironsource.b9;
import com.ironsource.md;
import com.ironsource.sdk.controller.v;
import com.kwai.network.expression.fn;
import com.kwai.network.expression.ko;
import com.kwai.network.expression.om;
import com.kwai.network.expression.sn;
import com.smaato.sdk.core.network.Request;
import com.smaato.sdk.core.network.interceptors.LoggingInterceptor;
import com.smaato.sdk.core.util.fi.Predicate;
import com.smaato.sdk.video.vast.model.Tracking;
import com.smaato.sdk.video.vast.tracking.VastEventTracker;

import io.bidmachine.NetworkConfig;
import io.bidmachine.ads.networks.gam_dynamic.InternalAd;
import io.bidmachine.ads.networks.gam_dynamic.WaterfallLoader;
import io.bidmachine.analytics.service.imp.m.a;
import io.bidmachine.analytics.utils.Consumer;
import io.bidmachine.media3.common.AudioAttributes;
import io.bidmachine.media3.common.Player;
import io.bidmachine.media3.common.util.ListenerSet;
import io.bidmachine.protobuf.rendering.Rendering;
import io.bidmachine.utils.BMError;
import io.bidmachine.utils.lazy.LazyValue;

import java.io.OutputStream;
import java.util.Map;

import app.ads.AdsCore;
import app.cache.CacheEvents;
import app.callback3.Callbacks;
import app.callback3.Supplier2;
import app.consent.Consent;
import app.crash.NativeComponent;
import app.crash.NativeCrashHandler;
import app.download.ProgressCallbacks;
import app.download.ProgressEvents;
import app.download.ProgressHolder;
import app.encoding.Encoding;
import app.events.DroppedEvent;
import app.extractor.ExtractorsProvider;
import app.extractor.ExtractorsSource;
import app.extractor.Hook;
import app.extractor.SeekHandler;
import app.handler.EventInvoker;
import app.loader.Loader;
import app.media.source.SourceExtractors;
import app.parse.ParseUtils;
import app.rendering.RenderingEvents;
import app.storage.SqlCacheKeys;
import app.storage.SqlQuery;
import app.verify.ui.VerifyHomeFragment;
import cue.ExtractorFactory;
import cue.ExtractorWrapper;
import media.playback.LoadingInfo;
import media.playback.PlaybackConstants;
import media.playback.PlayerEvents;
import media.playback.SourceConfig;
import util.function.Converter;

public final class MultiCallbackAdapter implements EventInvoker.Event, Converter, Loader.Callback, SqlCacheKeys.RowHandler, ParseUtils.Listener, Hook.Listener, CacheEvents.Listener, ExtractorsProvider, AdsCore.Listener, Callbacks.Producer, b9.d, sn.b, fn.a, Request.Body, Predicate, LazyValue, Consumer, ListenerSet.Event, ConsentInformation.OnConsentInfoUpdateFailureListener, androidx.activity.result.u1414_2 {
  public final int kind;
  public final Object target;

  public MultiCallbackAdapter(Object obj, int kind) {
    this.kind = kind;
    this.target = obj;
  }

  @Override
  public final Object apply(Object obj) {
    // Only kind 1 takes the converter branch; every other kind reads the argument as a Cursor and
    // the target as SqlCacheKeys.
    switch (this.kind) {
      case 1:
        return b.ᓩ((Converter) this.target, (tl) obj);
      default:
        {
          SqlCacheKeys cacheKeys = (SqlCacheKeys) this.target;
          Cursor cursor = (Cursor) obj;
          Encoding encoding = SqlCacheKeys.DEFAULT_ENCODING;
          // each row holds a count and a name of events dropped for being too old
          while (cursor.moveToNext()) {
            int count = cursor.getInt(0);
            String name = cursor.getString(1);
            cacheKeys.recordDropped(count, DroppedEvent.Reason.MESSAGE_TOO_OLD, name);
          }
          return null;
        }
    }
  }

  @Override // app.extractor.ExtractorsProvider
  public final ExtractorsSource[] createExtractors() {
    SourceConfig config = (SourceConfig) this.target;
    // Always returns exactly one extractor: a wrapper around the default factory's extractor when
    // that factory supports the config, otherwise a fallback built from the same config.
    ExtractorsSource[] extractors = new ExtractorsSource[1];
    ExtractorFactory factory = ExtractorFactory.DEFAULT;
    extractors[0] = factory.supports(config) ? new ExtractorWrapper(factory.create(config), config) : new SourceExtractors.FallbackExtractor(config);
    return extractors;
  }

  @Override // io.bidmachine.utils.lazy.LazyValue
  public final Object get() {
    // Kinds 16 to 22 each select one lazily computed value; any other kind falls to the waterfall
    // loader branch.
    switch (this.kind) {
      case 16:
        return io.bidmachine.u13fd_2.u1238_2.ϝ((io.bidmachine.u13fd_2) this.target);
      case 17:
        return io.bidmachine.u110e_2.ඪ((BMError) this.target);
      case 18:
        return io.bidmachine.u1424_2.ඪ((NetworkConfig) this.target);
      case 19:
        return RenderingEvents.fromCacheType((Rendering.CacheType) this.target);
      case 20:
        return RenderingEvents.fromTaskName((Rendering.Phase.Event.Task.TaskName) this.target);
      case 21:
        return InternalAd.ඪ((InternalAd) this.target);
      case 22:
        return io.bidmachine.ads.networks.gam_dynamic.u1414_2.ඪ((io.bidmachine.ads.networks.gam_dynamic.u1414_2) this.target);
      default:
        return WaterfallLoader.ሸ((WaterfallLoader) this.target);
    }
  }

  @Override // io.bidmachine.analytics.utils.Consumer
  public final void accept(Object obj) {
    a.ඪ((a.u1414_2) this.target, (a.u52a_2) obj);
  }

  @Override
  public final void onProgress(long total, long current, long value) {
    // Nothing is reported while no listener is set, and the listener must be a
    // ProgressCallbacks.Listener for the cast to succeed.
    ProgressEvents.Listener listener = ((ProgressHolder) this.target).listener;
    if (listener != null) {
      // -1 is passed when total is -1 or 0, and the 0 case would otherwise divide by zero in float
      // and give NaN or infinity.
      float percent = -1.0f;
      if (total != -1 && total != 0) {
        // Example: total 200 and current 50 give 50 * 100 / 200 = 25.0.
        percent = (((float) current) * 100.0f) / ((float) total);
      }
      ((ProgressCallbacks.Listener) listener).onProgress(total, current, percent);
    }
  }

  @Override
  public final void a(long first, long second, long third) {
    ko.ᐔ((ko) this.target, first, second, third);
  }

  @Override // com.ironsource.b9.d
  public final void a(md mdValue) {
    v.ᐔ((v) this.target, mdValue);
  }

  @Override
  public final void a(float x, float y, int width, int height) {
    ((om) this.target).a(x, y, width, height);
  }

  @Override
  public final Object execute() {
    return ((SqlQuery) this.target).run();
  }

  @Override // app.callback3.Callbacks.Producer
  public final void onProvided(Supplier2 supplier) {
    NativeCrashHandler nativeCrashHandler = (NativeCrashHandler) this.target;
    // Level 3 is Log.DEBUG, so the message is written only when debug logging is enabled for the
    // tag; the component is set regardless.
    if (Log.isLoggable("FirebaseCrashlytics", 3)) {
      Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
    }
    // Stores whatever the supplier yields into the handler's holder, so that value must be a
    // NativeComponent.
    nativeCrashHandler.nativeComponent.set((NativeComponent) supplier.get());
  }

  @Override // androidx.activity.result.u1414_2
  public final void ᐔ(Object obj) {
    VerifyHomeFragment fragment = (VerifyHomeFragment) this.target;
    Map map = (Map) obj;
    int state = VerifyHomeFragment.STATE;
    // show the view again when any permission was denied
    if (map.containsValue(Boolean.FALSE)) {
      // Visibility 0 is View.VISIBLE.
      fragment.binding.includedContent.root.setVisibility(0);
    } else {
      fragment.onPermissionsGranted();
    }
  }

  @Override // com.smaato.sdk.core.util.fi.Predicate
  public final boolean test(Object obj) {
    return VastEventTracker.ඪ((VastEventTracker) this.target, (Tracking) obj);
  }

  @Override
  public final long timeUsToTargetTime(long timeUs) {
    return ((SeekHandler) this.target).toTargetTime(timeUs);
  }

  @Override // com.google.android.ump.ConsentInformation.OnConsentInfoUpdateFailureListener
  public final void onConsentInfoUpdateFailure(FormError formError) {
    ((Consent.Listener) this.target).onError(formError);
  }

  @Override // com.smaato.sdk.core.network.Request.Body
  public final void writeTo(OutputStream outputStream) {
    LoggingInterceptor.ᐔ((byte[]) this.target, outputStream);
  }

  @Override // app.handler.EventInvoker.Event
  public final void invoke(Object obj) {
    switch (this.kind) {
      case 0:
        ((androidx.media3.common.u1255_2.udaa_2) obj).onMediaMetadataChanged(((MediaMetadataHolder) this.target).mediaMetadata);
        return;
      case 4:
        LoadingInfo loadingInfo = (LoadingInfo) this.target;
        PlayerEvents.Listener listener = (PlayerEvents.Listener) obj;
        int value = PlaybackConstants.VALUE;
        // Both loading callbacks fire with the same flag, in this order, so a listener
        // implementing either one receives the change.
        listener.onLoadingChanged(loadingInfo.isLoading);
        listener.onIsLoadingChanged(loadingInfo.isLoading);
        return;
      case 5:
        ((PlayerEvents.Listener) obj).onMetadata((Metadata) this.target);
        return;
      default:
        // Any other kind expects the target to be AudioAttributes.
        io.bidmachine.media3.exoplayer.u1414_2.ᗮ((AudioAttributes) this.target, (Player.Listener) obj);
        return;
    }
  }
}
