/*
 * Packs many one-method callbacks into a single object that holds a target and an integer kind.
 * Each interface method casts the target to the type it needs and forwards the call, either to a
 * static helper or to a method on the target. Only apply, get and invoke read kind to choose among
 * several forwardings, and every other method ignores it. The caller must therefore pair the
 * target type with the interface the instance is used through, or the cast throws
 * ClassCastException. Both fields are final and are set once in the constructor.
 */
package app.mediation;

import android.database.Cursor;
import android.view.View;

import com.anythink.core.debugger.api.DebuggerSdkInfo;
import com.anythink.core.debugger.api.ISdkInfoGetter;
import com.anythink.debug.manager.DebugModeManager;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.impl.tl;
import com.facebook.login.LoginClient;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.ironsource.a0;
import com.ironsource.e6;
import com.ironsource.jh;
import com.ironsource.rc;
import com.ironsource.sc;
import com.ironsource.x;
import com.ironsource.y;
import com.smaato.sdk.core.network.Request;
import com.smaato.sdk.core.util.fi.BiFunction;
import com.smaato.sdk.video.vast.tracking.macro.MacroInjector;

import io.bidmachine.AdRequest;
import io.bidmachine.BidMachineFetcher;
import io.bidmachine.BidToken;
import io.bidmachine.ads.networks.gam.InternalGAMAd;
import io.bidmachine.ads.networks.gam_dynamic.InternalAd;
import io.bidmachine.ads.networks.gam_dynamic.WaterfallLoader;
import io.bidmachine.analytics.utils.ThrowableRunnable;
import io.bidmachine.internal.utils.visibility.VisibilityTrackerImpl;
import io.bidmachine.media3.common.Player;
import io.bidmachine.media3.common.util.ListenerSet;
import io.bidmachine.media3.exoplayer.ExoPlayerImplInternal;
import io.bidmachine.media3.exoplayer.analytics.PlayerId;
import io.bidmachine.media3.exoplayer.offline.DownloadManager;
import io.bidmachine.media3.exoplayer.scheduler.RequirementsWatcher;
import io.bidmachine.media3.exoplayer.source.ProgressiveMediaExtractor;
import io.bidmachine.media3.exoplayer.source.ProgressiveMediaSource;
import io.bidmachine.media3.extractor.ExtractorsFactory;
import io.bidmachine.protobuf.rendering.Rendering;
import io.bidmachine.utils.lazy.LazyValue;

import java.io.OutputStream;
import java.util.Map;

import app.callback2.DrmListener;
import app.debug.DebugSdkInfoSource;
import app.encoding.Encoding;
import app.events.DroppedEvent;
import app.extra.ExtraCallback;
import app.handler.EventInvoker;
import app.ads.gam.GamAdHelper;
import app.media.player.PlayerState;
import app.media.source.EventBatchProcessor;
import app.media.video.VideoSize;
import app.parse.ParseUtils;
import app.rendering.RenderingEvents;
import app.storage.SqlCacheKeys;
import media.playback.DeviceInfo;
import media.playback.PlayerEvents;
import util.function.Converter;

public final class CallbackAdapter implements EventInvoker.Event, Converter, ISdkInfoGetter, LoginClient.udaa_2, SqlCacheKeys.RowHandler, ParseUtils.Listener, EventBatchProcessor.Listener, SuccessContinuation, a0, sc, Request.Body, BiFunction, LazyValue, ThrowableRunnable, ExtraCallback, ExoPlayerImplInternal.PlaybackInfoUpdateListener, ListenerSet.Event, RequirementsWatcher.Listener, ProgressiveMediaExtractor.Factory {
    /**
     * Picks the branch in apply, get and invoke, and the same number means different things in
     * each: kind 4 takes the converter branch in apply but falls to the View branch in get.
     */
    public final int kind;
    /**
     * The object every callback acts on; its required type depends on which method is called and,
     * for the switching methods, on kind.
     */
    public final Object target;

    public CallbackAdapter(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override // io.bidmachine.media3.exoplayer.source.ProgressiveMediaExtractor.Factory
    public final ProgressiveMediaExtractor createProgressiveMediaExtractor(PlayerId playerId) {
        // Ignores kind; the target must be an ExtractorsFactory, which is passed with the player
        // id to the factory helper to build the extractor.
        return ProgressiveMediaSource.Factory.ᐔ((ExtractorsFactory) this.target, playerId);
    }

    @Override
    public final Object apply(Object obj) {
        // Every kind other than 4 falls through to the cursor branch, so the target must then be a
        // SqlCacheKeys and the argument a Cursor.
        switch (this.kind) {
            case 4:
                return AppLovinNativeAdImpl.ሸ((Converter) this.target, (tl) obj);
            default:
                {
                    SqlCacheKeys cacheKeys = (SqlCacheKeys) this.target;
                    Cursor cursor = (Cursor) obj;
                    Encoding encoding = SqlCacheKeys.DEFAULT_ENCODING;
                    // each row holds a count and a name of events dropped after too many retries
                    while (cursor.moveToNext()) {
                        // moveToNext starts before the first row, so each row is visited once and
                        // an empty cursor records nothing; column 0 must hold an int and column 1
                        // a string.
                        int count = cursor.getInt(0);
                        String name = cursor.getString(1);
                        cacheKeys.recordDropped(count, DroppedEvent.Reason.MAX_RETRIES_REACHED, name);
                    }
                    return null;
                }
        }
    }

    @Override // com.ironsource.a0
    public final x a(y value) {
        return e6.ᐔ((e6) this.target, value);
    }

    @Override // com.ironsource.sc
    public final rc a(boolean flag) {
        return jh.ᐔ((jh) this.target, flag);
    }

    @Override // com.smaato.sdk.core.util.fi.BiFunction
    public final Object apply(Object obj, Object obj2) {
        return MacroInjector.ᐔ((MacroInjector) this.target, (Map.Entry) obj, (String) obj2);
    }

    @Override // io.bidmachine.utils.lazy.LazyValue
    public final Object get() {
        // Kinds 15 to 20 each select one lazily computed value; any other kind, including those
        // used by apply and invoke, takes the View branch.
        switch (this.kind) {
            case 15:
                return BidMachineFetcher.ඪ((AdRequest) this.target);
            case 16:
                return io.bidmachine.u9a6_2.ඪ((BidToken) this.target);
            case 17:
                return RenderingEvents.fromEventName((Rendering.Phase.Event.EventName) this.target);
            case 18:
                return InternalGAMAd.ᓩ((InternalGAMAd) this.target);
            case 19:
                return GamAdHelper.convert((InternalAd) this.target);
            case 20:
                return WaterfallLoader.ᐔ((WaterfallLoader) this.target);
            default:
                return VisibilityTrackerImpl.ዮ((View) this.target);
        }
    }

    @Override // io.bidmachine.media3.exoplayer.ExoPlayerImplInternal.PlaybackInfoUpdateListener
    public final void onPlaybackInfoUpdate(ExoPlayerImplInternal.PlaybackInfoUpdate playbackInfoUpdate) {
        // Forwards each playback info update unchanged to the player implementation held as
        // target.
        io.bidmachine.media3.exoplayer.u1414_2.ബ((io.bidmachine.media3.exoplayer.u1414_2) this.target, playbackInfoUpdate);
    }

    @Override // io.bidmachine.media3.exoplayer.scheduler.RequirementsWatcher.Listener
    public final void onRequirementsStateChanged(RequirementsWatcher requirementsWatcher, int i) {
        // Passes the watcher and its new requirements state straight to the download manager's
        // handler.
        DownloadManager.Ԫ((DownloadManager) this.target, requirementsWatcher, i);
    }

    @Override // com.anythink.core.debugger.api.ISdkInfoGetter
    public final void onSdkInfoCallback(DebuggerSdkInfo debuggerSdkInfo) {
        DebugModeManager.ᐔ((DebugSdkInfoSource) this.target, debuggerSdkInfo);
    }

    @Override // io.bidmachine.analytics.utils.ThrowableRunnable
    public final void run() {
        ((io.bidmachine.analytics.service.a) this.target).c();
    }

    @Override // com.smaato.sdk.core.network.Request.Body
    public final void writeTo(OutputStream outputStream) {
        // The target is the raw body bytes, which are handed with the stream to the helper that
        // writes them.
        Request.ᐔ((byte[]) this.target, outputStream);
    }

    @Override // com.google.android.gms.tasks.SuccessContinuation
    public final Task then(Object obj) {
        // The incoming obj is not used: the returned task is already complete and holds the target
        // container, so the next step receives that container.
        com.google.firebase.remoteconfig.internal.udaa_2.u1414_2 container = (com.google.firebase.remoteconfig.internal.udaa_2.u1414_2) this.target;
        int[] codes = com.google.firebase.remoteconfig.internal.udaa_2.ዮ;
        return Tasks.forResult(container);
    }

    @Override // app.handler.EventInvoker.Event
    public final void invoke(Object obj) {
        switch (this.kind) {
            // Kind 0 reads playbackState from the helper when invoked, so each listener gets the
            // state current at dispatch, not the state when this adapter was built.
            case 0:
                ((androidx.media3.common.u1255_2.udaa_2) obj).onPlaybackStateChanged(((AudioPlayerHelper) this.target).playbackState);
                return;
            case 1:
                ((androidx.media3.common.u1255_2.udaa_2) obj).onMediaMetadataChanged((androidx.media3.common.u12ee_2) this.target);
                return;
            // Kind 2 ignores the target; listeners are only told that the keys loaded.
            case 2:
                ((DrmListener) obj).onDrmKeysLoaded();
                return;
            case 7:
                ((PlayerEvents.Listener) obj).onDeviceInfoChanged((DeviceInfo) this.target);
                return;
            case 8:
                ((PlayerEvents.Listener) obj).onVideoSizeChanged((VideoSize) this.target);
                return;
            case 25:
                // Kind 25 hands the stored player state and the listener to a static notifier.
                io.bidmachine.media3.exoplayer.u1414_2.а((PlayerState) this.target, (Player.Listener) obj);
                return;
            // Any other kind expects the target to be the nested player type.
            default:
                io.bidmachine.media3.exoplayer.u1414_2.udaa_2.Ԫ((io.bidmachine.media3.exoplayer.u1414_2.udaa_2) this.target, (Player.Listener) obj);
                return;
        }
    }
}
