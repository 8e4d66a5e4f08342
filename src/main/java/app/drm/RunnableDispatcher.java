/*
 * Packs two objects and an integer selector into one Runnable so that many unrelated deferred
 * actions can be posted to executors, handlers or threads through a single class. run() switches
 * on kind, casts first and second to the types that case expects, performs that case's action and
 * returns. Kinds 0 to 28 have their own cases and every other value falls to the default branch.
 * Some cases add their own handling: counted completion under a lock, CrashShield guards, thread
 * priority and StrictMode setup, or error reporting.
 */
package app.drm;

import android.content.Context;
import android.content.Intent;
import android.os.StrictMode;
import android.util.Log;
import android.util.Pair;

import com.applovin.impl.sdk.k;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.impl.sdk.nativeAd.b;
import com.applovin.impl.sdk.q;
import com.applovin.sdk.AppLovinBidTokenCollectionListener;
import com.chartboost.sdk.ads.Banner;
import com.chartboost.sdk.ads.Rewarded;
import com.chartboost.sdk.callbacks.BannerCallback;
import com.chartboost.sdk.callbacks.RewardedCallback;
import com.chartboost.sdk.impl.ha;
import com.chartboost.sdk.impl.p1;
import com.inmobi.ads.AdMetaInfo;
import com.inmobi.media.Kb;
import com.inmobi.media.N0;
import com.inmobi.media.S9;
import com.inmobi.media.X5;
import com.inmobi.media.k5;
import com.inmobi.media.qb;
import com.inmobi.media.v1;
import com.inmobi.media.w0;
import com.ironsource.bp;
import com.ironsource.hk;
import com.ironsource.lk;
import com.ironsource.mi;
import com.unity3d.mediation.LevelPlayAdInfo;

import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicMarkableReference;

import media.playback.PairEventHandler;

import ParseUtils.ThreadState;

import threading.PolicyRunnable;
import threading.PolicyRunnable.PolicyRunnableHandler;
import threading.ThreadConfig;

import app.crashlytics.core.SessionWorker;
import app.crashlytics.rollout.ReferenceHolder;
import app.crashlytics.rollout.ReferenceValue;

import audio.AudioEventListener;
import crashshield.CrashShield;
import download.DownloadTracker;
import eventutil.EventLists;
import forwarding.EventForwarder;
import forwarding.EventUploader;
import indexing.IndexingScheduler;
import observers.Event;
import observers.Observer;
import receivers.IntentHandler;
import tasks.CountedCompletion;
import tracking.EventLog;
import video.VideoEventListener;

public final class RunnableDispatcher implements Runnable {
    /**
     * Chooses the case run() executes; the pairing of kind with first and second is fixed only by
     * the caller, so a mismatched pair fails with ClassCastException inside run().
     */
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * The argument order (first, second, kind) differs from the field order; callers must follow
     * the constructor.
     */
    public RunnableDispatcher(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object first = this.first;
        Object second = this.second;
        switch (kind) {
            case 0: {
                // The entry supplies both handler and listener, and the dispatcher given as second
                // performs the notification.
                ListenerDispatcher.Entry entry = (ListenerDispatcher.Entry) first;
                ((ListenerDispatcher) second).notifyListener(entry.handler, entry.listener);
                return;
            }
            case 1: {
                CountedCompletion completion = (CountedCompletion) first;
                Runnable runnable = (Runnable) second;
                // The cancel check, the decrement and the completion run under completion.lock, so
                // concurrent runs of this case see a consistent remaining count.
                synchronized (completion.lock) {
                    // A cancelled completion ignores the run entirely and its count is not
                    // decremented.
                    if (!completion.cancelled) {
                        // Example: starting at remaining 2, the first run leaves 1 and does
                        // nothing more, the second leaves 0, completes and runs the runnable, and
                        // a third would reach -1 and fail with IllegalStateException.
                        long remaining = completion.remaining -= 1L;
                        if (remaining <= 0L) {
                            if (remaining < 0L) {
                                completion.fail(new IllegalStateException());
                            } else {
                                // complete() is called before the runnable runs, so a failure in
                                // the runnable is reported through fail after completion.
                                completion.complete();
                                try {
                                    runnable.run();
                                } catch (IllegalStateException e) {
                                    completion.fail(e);
                                } catch (Exception e) {
                                    completion.fail(new IllegalStateException(e));
                                }
                            }
                        }
                    }
                    return;
                }
            }
            // Cases 2 to 6 hand the pair to static SDK routines, in the argument order each
            // routine takes.
            case 2:
                k.Ԫ((k) first, (AppLovinBidTokenCollectionListener) second);
                return;
            case 3:
                b.Ԫ((b) first, (AppLovinNativeAdImpl) second);
                return;
            case 4:
                q.ʨ((q) first, (List) second);
                return;
            case 5:
                ha.c((RewardedCallback) first, (Rewarded) second);
                return;
            case 6:
                p1.b((BannerCallback) first, (Banner) second);
                return;
            case 7: {
                IndexingScheduler scheduler = (IndexingScheduler) first;
                TimerTask task = (TimerTask) second;
                IndexingScheduler.Companion companion = IndexingScheduler.companion;
                // The whole scheduling step is skipped while CrashShield reports IndexingScheduler
                // as crashing.
                if (!CrashShield.isCrashing(IndexingScheduler.class)) {
                    try {
                        try {
                            // Replace any running timer with a fresh one for the indexing task
                            Timer timer = scheduler.timer;
                            if (timer != null) {
                                // The old timer is cancelled first so it stops firing before the
                                // replacement starts.
                                timer.cancel();
                            }
                            // Clearing previousState lets the next run of the task start without
                            // carried-over state.
                            scheduler.previousState = null;
                            Timer newTimer = new Timer();
                            // Runs the task at once (0 ms delay) and then every 1000 ms; a
                            // TimerTask can be scheduled only once, so reusing one throws
                            // IllegalStateException, which is logged below.
                            newTimer.scheduleAtFixedRate(task, 0L, 1000L);
                            scheduler.timer = newTimer;
                        } catch (Exception e) {
                            Log.e(IndexingScheduler.TAG, "Error scheduling indexing job", e);
                        }
                    } catch (Throwable e) {
                        CrashShield.handleThrowable(e, IndexingScheduler.class);
                    }
                }
                return;
            }
            case 8: {
                String applicationId = (String) first;
                com.facebook.appevents.u1238_2 event = (com.facebook.appevents.u1238_2) second;
                EventForwarder forwarder = EventForwarder.INSTANCE;
                // Two nested guards: the outer covers EventForwarder and the inner covers
                // EventUploader, so a failure is charged to the class whose step threw.
                if (!CrashShield.isCrashing(EventForwarder.class)) {
                    try {
                        EventUploader uploader = EventUploader.INSTANCE;
                        // upload takes a list, so the single event becomes a one-element list.
                        List list = EventLists.of(event);
                        if (!CrashShield.isCrashing(EventUploader.class)) {
                            try {
                                // Sent as CUSTOM_APP_EVENTS under the application id supplied as
                                // first.
                                uploader.upload(EventUploader.EventType.CUSTOM_APP_EVENTS, applicationId, list);
                            } catch (Throwable e) {
                                CrashShield.handleThrowable(e, EventUploader.class);
                            }
                        }
                    } catch (Throwable e) {
                        CrashShield.handleThrowable(e, EventForwarder.class);
                    }
                }
                return;
            }
            case 9: {
                PairEventHandler.PairCallback callback = (PairEventHandler.PairCallback) first;
                Pair pair = (Pair) second;
                // The pair must hold an Integer and an EventLog.Record; both go to the listener of
                // the callback's owner.
                callback.owner.listener.onEvent((Integer) pair.first, (EventLog.Record) pair.second);
                return;
            }
            case 10: {
                // Cases 10, 11 and 14 forward a decoder name or sink error to the listener held by
                // the dispatcher given as first.
                AudioEventListener.Dispatcher dispatcher = (AudioEventListener.Dispatcher) first;
                String decoderName = (String) second;
                AudioEventListener listener = dispatcher.listener;
                int state = ThreadState.STATE;
                listener.onAudioDecoderReleased(decoderName);
                return;
            }
            case 11: {
                AudioEventListener.Dispatcher dispatcher = (AudioEventListener.Dispatcher) first;
                Exception error = (Exception) second;
                AudioEventListener listener = dispatcher.listener;
                int state = ThreadState.STATE;
                listener.onAudioSinkError(error);
                return;
            }
            case 12: {
                // Two fields of the entry in first are passed to a method of the object in second.
                com.google.android.exoplayer2.drm.u2a8_2.u1414_2 entry = (com.google.android.exoplayer2.drm.u2a8_2.u1414_2) first;
                ((com.google.android.exoplayer2.drm.u2a8_2) second).ঢ(entry.ᐔ, entry.Ԫ);
                return;
            }
            case 13: {
                // Only the downloads list from the update's snapshot is handed to the tracker.
                DownloadTracker.Update update = (DownloadTracker.Update) first;
                ((DownloadTracker) second).notifyDownloads(update.snapshot.downloads);
                return;
            }
            case 14: {
                VideoEventListener.Dispatcher dispatcher = (VideoEventListener.Dispatcher) first;
                String decoderName = (String) second;
                VideoEventListener listener = dispatcher.listener;
                int state = ThreadState.STATE;
                listener.onVideoDecoderReleased(decoderName);
                return;
            }
            case 15: {
                // The observer is taken from the entry's key and receives the event given as
                // second.
                Map.Entry entry = (Map.Entry) first;
                Event event = (Event) second;
                ((Observer) entry.getKey()).handle(event);
                return;
            }
            case 16: {
                ThreadConfig config = (ThreadConfig) first;
                Runnable runnable = (Runnable) second;
                // Priority and StrictMode policy are applied to the current thread before the
                // runnable, so it runs under that configuration; a null policy leaves the thread's
                // existing policy in place.
                android.os.Process.setThreadPriority(config.priority);
                StrictMode.ThreadPolicy policy = config.threadPolicy;
                if (policy != null) {
                    StrictMode.setThreadPolicy(policy);
                }
                runnable.run();
                return;
            }
            case 17: {
                Runnable runnable = (Runnable) first;
                PolicyRunnable.FailureListener listener = (PolicyRunnable.FailureListener) second;
                // An Exception from the runnable is reported to the listener's owner instead of
                // propagating; Errors still propagate, and the listener must be a
                // PolicyRunnableHandler or the cast fails when reporting.
                try {
                    runnable.run();
                } catch (Exception e) {
                    ((PolicyRunnableHandler) listener).owner.reportError(e);
                }
                return;
            }
            case 18: {
                SessionWorker worker = (SessionWorker) first;
                Map map = (Map) second;
                ReferenceHolder holder = worker.controller.metadata.customKeys;
                // The map update and the mark change happen together under the holder's lock, so
                // no other thread sees the new values without the mark.
                synchronized (holder) {
                    holder.reference.getReference().update(map);
                    AtomicMarkableReference<ReferenceValue> reference = holder.reference;
                    // Stores the same value back with the mark set to true.
                    reference.set(reference.getReference(), true);
                }
                // persist() runs after the lock is released.
                holder.persist();
                return;
            }
            case 19:
                ((IntentHandler) first).onIntent((Intent) second);
                return;
            case 20:
                Kb.a((Kb) first, (qb) second);
                return;
            case 21:
                N0.a((Context) first, (N0) second);
                return;
            case 22:
                S9.a((S9) first, (String) second);
                return;
            case 23:
                X5.a((X5) first, (Context) second);
                return;
            case 24:
                k5.ʨ((k5) first, (AdMetaInfo) second);
                return;
            case 25:
                v1.ඪ((v1) first, (AdMetaInfo) second);
                return;
            case 26:
                w0.a((Context) first, (w0) second);
                return;
            case 27:
                bp.Ԫ((bp) first, (mi) second);
                return;
            case 28:
                hk.ʨ((hk) first, (LevelPlayAdInfo) second);
                return;
            default:
                // Any kind outside 0 to 28 ends here, so an unexpected kind fails with
                // ClassCastException unless first is an lk and second a LevelPlayAdInfo.
                lk.ሸ((lk) first, (LevelPlayAdInfo) second);
                return;
        }
    }
}
