/*
 * Packs a target object and an integer selector into one Runnable so that many unrelated deferred
 * actions share a single class. The pair is fixed at construction, and run() performs that
 * selector's action at the moment it is called. Each case casts the target to its own expected
 * type, so a mismatched pair only fails, with a ClassCastException, at run time. Several cases
 * avoid acting twice by clearing a runnable, setting a done flag or checking a start state, while
 * many others just forward the target to a static method. Selectors outside 0 to 28 take the
 * default case.
 */
package androidx.activity;

import androidx.appcompat.widget.Toolbar;

import com.applovin.adview.AppLovinFullscreenActivity;
import com.applovin.impl.sdk.d;
import com.chartboost.sdk.impl.gd;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.firebase.messaging.FirebaseMessaging;
import com.inmobi.media.J5;
import com.inmobi.media.Kb;
import com.inmobi.media.M6;
import com.inmobi.media.Q3;
import com.inmobi.media.Q7;
import com.inmobi.media.X0;
import com.inmobi.media.i5;
import com.inmobi.media.k;
import com.inmobi.media.k1;
import com.inmobi.media.k5;
import com.inmobi.media.q1;

import java.util.Arrays;
import java.util.Map;

import registry.CallbackRegistry;

import timing.WorkTimer;

import billing.AdManager;
import billing.BillingErrorListener;
import billing.ListenerTask;

import tasks.LibraryFragmentBinding;

import drm.BillingStateListener;
import drm.FavoriteMusicInfo;

import source.AdDispatcher;

import countdown.CountDownState;

import checks.NullChecks;

import tracking.Dispatch;
import tracking.ObserverHolder;
import tracking.Tracker;

import logging.WorkLogger;

import model.WorkSpecId;

import instrument.ReflectionGuard;

import startup.PendingStart;

import state.StateHolder;

/**
 * Runs one of several small tasks on the given target, chosen by the index passed at construction.
 */
public final class u13fd_2 implements Runnable {
    /**
     * Selects which case run() executes: values 0 to 28 each have their own case, and every other
     * value falls to the default.
     */
    public final int ર;
    /**
     * Target handed to the chosen case, which casts it to the type that case expects; a target of
     * the wrong type fails only when run() is called.
     */
    public final Object ᕇ;

    /**
     * Takes the target first and the selector second, the reverse of the field order; neither can
     * change afterwards.
     */
    public u13fd_2(Object obj, int i) {
        this.ર = i;
        this.ᕇ = obj;
    }

    /**
     * Counts down once; a count below zero is recorded as a failure, zero completes the state.
     */
    private final void ᐔ() {
        // The cancelled check, the decrement and the outcome all happen under the state's lock, so
        // concurrent runs each see their own count; for example a count of 3 needs three runs to
        // reach 0 and complete. The inner synchronized block re-enters the same lock, which Java
        // allows for the thread already holding it.
        CountDownState countDownState = (CountDownState) this.ᕇ;
        synchronized (countDownState.lock) {
            if (!countDownState.cancelled) {
                long j = countDownState.count -= 1L;
                if (j <= 0L) {
                    if (j < 0L) {
                        IllegalStateException cause = new IllegalStateException();
                        synchronized (countDownState.lock) {
                            countDownState.failure = cause;
                        }
                    } else {
                        countDownState.complete();
                    }
                }
            }
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.ર;
        switch (i) {
            case 0:
                // Runs the held runnable at most once per set value: the field is cleared only
                // after the runnable returns normally, so if it throws, the field stays set and a
                // later run calls it again.
                ComponentActivity.u14e9_2 runnableHolder = (ComponentActivity.u14e9_2) this.ᕇ;
                Runnable runnable = runnableHolder.ᕇ;
                if (runnable != null) {
                    runnable.run();
                    runnableHolder.ᕇ = null;
                    return;
                }
                return;
            case 1:
                ((Toolbar) this.ᕇ).ᑥ();
                return;
            case 2:
                FavoriteMusicInfo.ComponentModel componentModel = (FavoriteMusicInfo.ComponentModel) this.ᕇ;
                // The done flag makes this case idempotent: the listener is told the id, the model
                // leaves its owner's pending collection, and later runs skip all of it.
                if (!componentModel.done) {
                    BillingStateListener billingStateListener = componentModel.listener;
                    if (billingStateListener != null) {
                        billingStateListener.onStateChanged(componentModel.id);
                    }
                    componentModel.owner.pending.remove(componentModel);
                    componentModel.done = true;
                    return;
                }
                return;
            case 3:
                LibraryFragmentBinding libraryFragmentBinding = (LibraryFragmentBinding) this.ᕇ;
                Map map = LibraryFragmentBinding.cache;
                libraryFragmentBinding.refresh();
                return;
            case 4:
                // Removes the observer's wrapper from the tracker's map under the map's lock, then
                // lowers the per-table counts for every table the wrapper watched.
                ObserverHolder observerHolder = (ObserverHolder) this.ᕇ;
                NullChecks.checkParameter(observerHolder, "this$0");
                Tracker tracker = observerHolder.owner;
                Tracker.Observer observer = observerHolder.observer;
                if (observer == null) {
                    NullChecks.throwUninitialized("observer");
                    throw null;
                }
                Tracker.ObserverWrapper wrapper;
                synchronized (tracker.observerMap) {
                    wrapper = tracker.observerMap.remove(observer);
                }
                // A null wrapper means the observer was not in the map, so no counts change.
                if (wrapper != null) {
                    Tracker.Counts counts = tracker.tableInfo;
                    int[] tableIds = wrapper.tableIds;
                    // The loop decrements from this copy of the wrapper's table ids.
                    int[] copyOf = Arrays.copyOf(tableIds, tableIds.length);
                    NullChecks.checkParameter(copyOf, "tableIds");
                    boolean changed;
                    synchronized (counts) {
                        int length = copyOf.length;
                        changed = false;
                        for (int i2 = 0; i2 < length; i2++) {
                            int tableId = copyOf[i2];
                            // A table whose count drops from 1 to 0 has lost its last observer,
                            // which marks the counts dirty; for example ids {2, 5} with counts 1
                            // and 3 leave 0 and 2, so only table 2 sets changed.
                            if (counts.counts[tableId]-- == 1L) {
                                counts.dirty = true;
                                changed = true;
                            }
                        }
                    }
                    // Triggers are synced only when some table reached zero, and only after the
                    // counts lock is released.
                    if (changed) {
                        tracker.syncTriggers();
                        return;
                    }
                    return;
                }
                return;
            case 5:
                Dispatch dispatch = (Dispatch) this.ᕇ;
                NullChecks.checkParameter(dispatch, "this$0");
                dispatch.target.dispatch(dispatch.taskType, dispatch.extra);
                return;
            case 6:
                androidx.work.impl.background.systemalarm.udaa_2 workConstraintsCallback =
                        (androidx.work.impl.background.systemalarm.udaa_2) this.ᕇ;
                // A run that finds the start state at 0 moves it to 1 and goes on to start the
                // work; a run that finds it non-zero only logs that work already started.
                if (workConstraintsCallback.а == 0) {
                    workConstraintsCallback.а = 1;
                    WorkLogger.get().debug(androidx.work.impl.background.systemalarm.udaa_2.न,
                            "onAllConstraintsMet for " + workConstraintsCallback.ᄎ);
                    // A true result starts a timeout for the work spec; a false result calls ሸ()
                    // on the callback instead.
                    if (workConstraintsCallback.ฝ.ฝ.ᏽ(workConstraintsCallback.ͷ, null)) {
                        WorkTimer workTimer = workConstraintsCallback.ฝ.ᄎ;
                        WorkSpecId workSpecId = workConstraintsCallback.ᄎ;
                        synchronized (workTimer.lock) {
                            WorkLogger.get().debug(WorkTimer.TAG, "Starting timer for " + workSpecId);
                            // Under the timer's lock, any timer already held for the same id is
                            // cancelled before the new task and the callback are stored under that
                            // id, and the task is posted after 600000 ms, which is ten minutes.
                            workTimer.cancel(workSpecId);
                            WorkTimer.TimeoutTask timeoutTask = new WorkTimer.TimeoutTask(workTimer, workSpecId);
                            workTimer.timeouts.put(workSpecId, timeoutTask);
                            workTimer.callbacks.put(workSpecId, workConstraintsCallback);
                            workTimer.scheduler.handler.postDelayed(timeoutTask, 600000L);
                        }
                        return;
                    }
                    workConstraintsCallback.ሸ();
                    return;
                }
                WorkLogger.get().debug(androidx.work.impl.background.systemalarm.udaa_2.न,
                        "Already started work for " + workConstraintsCallback.ᄎ);
                return;
            case 7:
                // Cases 7, 8, 9 and 11 only cast the target and pass it to a static method on
                // another class.
                AppLovinFullscreenActivity.Ԫ((AppLovinFullscreenActivity) this.ᕇ);
                return;
            case 8:
                d.ᐔ((d) this.ᕇ);
                return;
            case 9:
                gd.a((gd) this.ᕇ);
                return;
            case 10:
                com.facebook.appevents.u1465_2 reason = (com.facebook.appevents.u1465_2) this.ᕇ;
                com.facebook.appevents.u808_2 instance = com.facebook.appevents.u808_2.ᐔ;
                // When the guard reports the class disabled, nothing runs; otherwise any Throwable
                // from the null check or the call goes to handleThrowable instead of leaving
                // run().
                if (!ReflectionGuard.isDisabled(com.facebook.appevents.u808_2.class)) {
                    try {
                        NullChecks.checkParameter(reason, "$reason");
                        com.facebook.appevents.u808_2.ሸ(reason);
                        return;
                    } catch (Throwable th) {
                        ReflectionGuard.handleThrowable(th, com.facebook.appevents.u808_2.class);
                        return;
                    }
                } else {
                    return;
                }
            case 11:
                com.facebook.internal.u12ee_2.ᏽ((com.facebook.internal.u12ee_2) this.ᕇ);
                return;
            case 12:
                AdManager adManager = (AdManager) this.ᕇ;
                // The entry is stored and its ListenerTask registered under the same key, 1028, so
                // both lookups match; the registry is committed before the change is announced.
                BillingErrorListener.Entry info = adManager.createEntry();
                ListenerTask listenerExecutor = new ListenerTask(info, 2);
                adManager.entries.put(1028, info);
                CallbackRegistry registry = adManager.registry;
                registry.register(1028, listenerExecutor);
                registry.commit();
                adManager.registry.notifyChanged();
                return;
            case 13:
                ᐔ();
                return;
            case 14:
                ((AdDispatcher) this.ᕇ).finished = true;
                return;
            case 15:
                int i5 = DashMediaSource.ᘯ;
                ((DashMediaSource) this.ᕇ).а();
                return;
            case 16:
                ((PendingStart) this.ᕇ).startable.start();
                return;
            case 17:
                ((com.google.android.material.timepicker.udaa_2) this.ᕇ).ᔀ();
                return;
            case 18:
                StateHolder stateHolder = (StateHolder) this.ᕇ;
                Object lock = StateHolder.LOCK;
                stateHolder.update(false);
                return;
            case 19:
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.ᕇ;
                // The messaging object's action runs only when the check on its ᓩ field returns
                // true; otherwise this run does nothing.
                if (firebaseMessaging.ᓩ.Ԫ()) {
                    firebaseMessaging.ᅛ();
                    return;
                }
                return;
            case 20:
                // Cases 20 to 28 and the default only cast the target and hand it to a static
                // method; case 25 passes a k target to a method on X0.
                J5.b((J5) this.ᕇ);
                return;
            case 21:
                Kb.c((Kb) this.ᕇ);
                return;
            case 22:
                M6.b((M6) this.ᕇ);
                return;
            case 23:
                Q3.a((Q3) this.ᕇ);
                return;
            case 24:
                Q7.ᐔ((Q7) this.ᕇ);
                return;
            case 25:
                X0.b((k) this.ᕇ);
                return;
            case 26:
                com.inmobi.media.i5.b((com.inmobi.media.i5) this.ᕇ);
                return;
            case 27:
                k1.a((k1) this.ᕇ);
                return;
            case 28:
                k5.ඪ((k5) this.ᕇ);
                return;
            default:
                q1.f((q1) this.ᕇ);
                return;
        }
    }
}
