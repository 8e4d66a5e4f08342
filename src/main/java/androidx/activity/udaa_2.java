/*
 * Lets one Runnable type carry many unrelated deferred actions: the constructor stores a target
 * and an integer selector, and run() casts the target to whatever type that selector's case needs,
 * so a mismatched pair only fails when run() executes. The longest path, selector 4, loads the
 * emoji font on the calling thread, builds metadata from it and reports success or failure to the
 * loader's callback. That callback is checked under the loader's lock both before and after the
 * slow work. Other cases release video surfaces, flush a marked key-value map, persist a string
 * queue to preferences or sync notification proxy settings. No case handles 1, so selector 1
 * reaches the default branch along with every value outside 0 to 28.
 */
package androidx.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.view.Surface;

import androidx.core.widget.ContentLoadingProgressBar;

import com.applovin.communicator.AppLovinCommunicatorMessage;
import com.applovin.impl.communicator.MessagingServiceImpl;
import com.applovin.impl.sdk.b;
import com.applovin.impl.sdk.j;
import com.applovin.impl.ud96_2;
import com.chartboost.sdk.impl.o9;
import com.google.android.gms.common.util.PlatformVersion;
import com.google.firebase.messaging.FirebaseMessaging;
import com.inmobi.media.C9;
import com.inmobi.media.M6;
import com.inmobi.media.Q7;
import com.inmobi.media.S9;
import com.inmobi.media.f0;
import com.inmobi.media.g0;
import com.inmobi.media.k5;
import com.inmobi.media.p5;
import com.inmobi.media.q1;

import java.nio.ByteBuffer;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicMarkableReference;

import playback.PlaybackSession;

import messaging.PreferencesQueue;
import messaging.ProxyDataListener;
import messaging.ProxyInitializer;
import messaging.ProxyPreferences;
import messaging.RpcClient;

import mediation.MediationTask;

import typeface.FontFiles;
import typeface.TypefaceLoader;

import metadata.KeyValueMap;
import app.crashlytics.rollout.ReferenceHolder;

import collections.NoArgs;

import media.Controller;

import source.AdDispatcher;
import source.EventBatcher;

import fonts.FontResult;

import tracing.Tracing;

import callbacks.Callback;

import checks.NullChecks;

import tracking.LoggingDatabase;

import loading.RequestHandler;

import ui.UpdateController;

import video.SurfaceHolderView;

import executors.ExecutorPool;

/**
 * Runs one of several small tasks on the given target, chosen by the index passed at construction.
 */
public final class udaa_2 implements Runnable {
    public final int ર;
    public final Object ᕇ;

    public udaa_2(Object obj, int i) {
        this.ર = i;
        this.ᕇ = obj;
    }

    /**
     * Fetches the emoji font, builds the metadata repository from it and reports the result to the
     * loader's callback, if one is still registered.
     */
    private final void ᐔ() {
        androidx.emoji2.text.u12ee_2.u52a_2 loader = (androidx.emoji2.text.u12ee_2.u52a_2) this.ᕇ;
        // Checked under the loader's lock: if the callback was already cleared, the font is never
        // fetched.
        synchronized (loader.ሸ) {
            if (loader.ᅛ == null) {
                return;
            }
        }
        try {
            FontResult font = loader.ሸ();
            int resultCode = font.resultCode;
            if (resultCode == 2) {
                synchronized (loader.ሸ) {
                }
            }
            // Any result code other than 0 throws, and the catch below turns that into a failure
            // report; for example code 1 gives the message "fetchFonts result is not OK. (1)".
            if (resultCode != 0) {
                throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
            }
            androidx.emoji2.text.u10ff_2 metadataRepo;
            try {
                int traceTag = Tracing.traceTag;
                Tracing.Section.begin("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                androidx.emoji2.text.u12ee_2.u1414_2 fontProviderHelper = loader.ඪ;
                Context context = loader.ᐔ;
                // A null helper throws here and, like every other exception in this block, reaches
                // the failure path.
                Objects.requireNonNull(fontProviderHelper);
                FontResult[] fonts = {font};
                Typeface typeface = TypefaceLoader.IMPL.create(context, null, fonts, 0);
                ByteBuffer buffer = FontFiles.map(loader.ᐔ, null, font.uri);
                // Both the typeface and the mapped file buffer must be present; either one missing
                // fails the load.
                if (buffer == null || typeface == null) {
                    throw new RuntimeException("Unable to open file.");
                }
                // Each begin has a matching end in a finally, so the inner and outer trace
                // sections close in order even when creation throws.
                try {
                    Tracing.Section.begin("EmojiCompat.MetadataRepo.create");
                    metadataRepo = new androidx.emoji2.text.u10ff_2(typeface, androidx.emoji2.text.ud2c_2.ᐔ(buffer));
                } finally {
                    Tracing.Section.end();
                }
            } finally {
                Tracing.Section.end();
            }
            // The callback is read again under the lock because it may have been cleared while the
            // font loaded; a cleared callback drops the result, yet Ԫ() on the loader still runs.
            synchronized (loader.ሸ) {
                androidx.emoji2.text.u2a8_2.u115b_2 callback = loader.ᅛ;
                if (callback != null) {
                    callback.Ԫ(metadataRepo);
                }
            }
            loader.Ԫ();
        } catch (Throwable th) {
            synchronized (loader.ሸ) {
                androidx.emoji2.text.u2a8_2.u115b_2 callback = loader.ᅛ;
                if (callback != null) {
                    callback.ᐔ(th);
                }
            }
            loader.Ԫ();
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.ર) {
            case 0:
                ((ComponentActivity) this.ᕇ).invalidateMenu();
                return;
            case 2:
                Callback tmp0 = (Callback) this.ᕇ;
                NullChecks.checkParameter(tmp0, "$tmp0");
                tmp0.invoke();
                return;
            case 3:
                ContentLoadingProgressBar contentLoadingProgressBar = (ContentLoadingProgressBar) this.ᕇ;
                int i = ContentLoadingProgressBar.ᄎ;
                // 8 is View.GONE, which hides the bar and frees its layout space.
                contentLoadingProgressBar.setVisibility(8);
                return;
            case 4:
                ᐔ();
                return;
            case 5:
                u14e9_2.Ԫ(this.ᕇ);
                NullChecks.checkParameter(null, "this$0");
                throw null;
            case 6:
                LoggingDatabase database = (LoggingDatabase) this.ᕇ;
                NullChecks.checkParameter(database, "this$0");
                // Reports the end of a successful transaction to the database's query callback as
                // a pseudo-statement with no arguments.
                database.queryCallback.onQuery("TRANSACTION SUCCESSFUL", NoArgs.INSTANCE);
                return;
            case 7:
                // Cases 7 to 10 only cast the target and pass it to a static method on another
                // class.
                MessagingServiceImpl.ᐔ((AppLovinCommunicatorMessage) this.ᕇ);
                return;
            case 8:
                b.ᐔ((b) this.ᕇ);
                return;
            case 9:
                j.ϝ((j) this.ᕇ);
                return;
            case 10:
                o9.a((o9) this.ᕇ);
                return;
            case 11:
                com.facebook.internal.u10ff_2.u1414_2 command = (com.facebook.internal.u10ff_2.u1414_2) this.ᕇ;
                com.facebook.internal.u10ff_2 instance = com.facebook.internal.u10ff_2.ᐔ;
                command.ᐔ();
                return;
            case 12:
                RequestHandler requestHandler = (RequestHandler) this.ᕇ;
                // The work is not done here: a MediationTask with selector 5 is posted to the
                // handler's queue and runs when that queue processes it.
                requestHandler.queue.post(new MediationTask(requestHandler, 5));
                return;
            case 13:
                PlaybackSession playbackSession = (PlaybackSession) this.ᕇ;
                int i3 = PlaybackSession.Constants.DEFAULT_STATE;
                playbackSession.update();
                return;
            case 14:
                Controller controller = ((Controller.PendingTask) this.ᕇ).owner;
                // The listener is notified only when one is set; otherwise the run does nothing.
                if (controller.listener != null) {
                    controller.notifyListener();
                    return;
                }
                return;
            case 15:
                AdDispatcher adDispatcher = (AdDispatcher) this.ᕇ;
                // A cancelled dispatcher is not submitted; an uncancelled one without a sink
                // throws NullPointerException from requireNonNull.
                if (!adDispatcher.cancelled) {
                    EventBatcher.Sink sink = adDispatcher.sink;
                    Objects.requireNonNull(sink);
                    sink.submit(adDispatcher);
                    return;
                }
                return;
            case 16:
                UpdateController updateController = (UpdateController) this.ᕇ;
                // The pending flag is set before dispatchUpdate runs, so that call sees an update
                // as pending.
                updateController.updatePending = true;
                updateController.dispatchUpdate();
                return;
            case 17:
                SurfaceHolderView surfaceView = (SurfaceHolderView) this.ᕇ;
                Surface surface = surfaceView.surface;
                // Listeners are told while the surface is still valid, and only then are the
                // texture and surface released; clearing both fields afterwards makes a second run
                // skip every step.
                if (surface != null) {
                    for (SurfaceHolderView.VideoSurfaceListener listener : surfaceView.listeners) {
                        listener.onVideoSurfaceDestroyed(surface);
                    }
                }
                SurfaceTexture surfaceTexture = surfaceView.surfaceTexture;
                if (surfaceTexture != null) {
                    surfaceTexture.release();
                }
                if (surface != null) {
                    surface.release();
                }
                surfaceView.surfaceTexture = null;
                surfaceView.surface = null;
                return;
            case 18:
                ReferenceHolder.ReferenceState referenceState = (ReferenceHolder.ReferenceState) this.ᕇ;
                // The pending-task slot is cleared first. Then only a marked reference is
                // snapshotted, and its mark is reset while keeping the same map, so a second run
                // with no new mark writes nothing. The write itself happens outside the lock.
                referenceState.pendingTask.set(null);
                Map<String, String> map = null;
                synchronized (referenceState) {
                    if (referenceState.reference.isMarked()) {
                        map = referenceState.reference.getReference().snapshot();
                        AtomicMarkableReference<KeyValueMap> reference = referenceState.reference;
                        reference.set(reference.getReference(), false);
                    }
                }
                if (map != null) {
                    ReferenceHolder referenceHolder = referenceState.owner;
                    referenceHolder.writer.writeKeys(referenceHolder.sessionId, map, referenceState.isInternal);
                    return;
                }
                return;
            case 19:
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.ᕇ;
                ProxyInitializer.initialize(firebaseMessaging.ඪ);
                Context context = firebaseMessaging.ඪ;
                RpcClient rpcClient = firebaseMessaging.ሸ;
                boolean proxyEnabled = firebaseMessaging.ᏽ();
                // The retention setting is synced only on Android Q and later, and the RPC is
                // skipped when the stored proxy_retention value already equals the current
                // setting; for example stored false and current true sends true, with ud96_2 run
                // on success on the default executor.
                if (PlatformVersion.isAtLeastQ()) {
                    SharedPreferences preferences = ProxyPreferences.getPreferences(context);
                    if (!(preferences.contains("proxy_retention") && preferences.getBoolean("proxy_retention", false) == proxyEnabled)) {
                        rpcClient.rpc.setRetainProxiedNotifications(proxyEnabled).addOnSuccessListener(ExecutorPool.DEFAULT, new ud96_2(context, proxyEnabled));
                    }
                }
                // The setting is read again here rather than reusing proxyEnabled; when it is on,
                // proxied notification data is fetched and handed to a ProxyDataListener on the
                // messaging object's ᏽ executor.
                if (firebaseMessaging.ᏽ()) {
                    firebaseMessaging.ሸ.rpc.getProxiedNotificationData().addOnSuccessListener(firebaseMessaging.ᏽ, new ProxyDataListener(firebaseMessaging));
                    return;
                }
                return;
            case 20:
                PreferencesQueue preferencesQueue = (PreferencesQueue) this.ᕇ;
                // Holding the queue's lock keeps the entries fixed while they are joined. Each
                // entry is followed by the separator, including the last, so entries a and b with
                // a comma store "a,b," under the queue's name, and commit() writes synchronously.
                synchronized (preferencesQueue.queue) {
                    SharedPreferences.Editor edit = preferencesQueue.preferences.edit();
                    String str = preferencesQueue.queueName;
                    StringBuilder sb = new StringBuilder();
                    for (String str2 : preferencesQueue.queue) {
                        sb.append(str2);
                        sb.append(preferencesQueue.separator);
                    }
                    edit.putString(str, sb.toString()).commit();
                }
                return;
            case 21:
                // Cases 21 to 28 and the default only cast the target and pass it to a static
                // method; case 26 passes a g0 target to f0.a.
                C9.a((C9) this.ᕇ);
                return;
            case 22:
                M6.e((M6) this.ᕇ);
                return;
            case 23:
                Q7.ሸ((Q7) this.ᕇ);
                return;
            case 24:
                S9.a((S9) this.ᕇ);
                return;
            case 25:
                com.inmobi.media.b.b((com.inmobi.media.b) this.ᕇ);
                return;
            case 26:
                f0.a((g0) this.ᕇ);
                return;
            case 27:
                k5.ᐔ((k5) this.ᕇ);
                return;
            case 28:
                p5.a((p5) this.ᕇ);
                return;
            default:
                q1.d((q1) this.ᕇ);
                return;
        }
    }
}
