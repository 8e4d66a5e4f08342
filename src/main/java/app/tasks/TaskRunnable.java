/*
 * Packs one deferred call into a Runnable: the constructor stores four untyped argument slots and
 * an integer kind, and run() later switches on that kind, casts the slots to the types that branch
 * expects and makes one call. Kinds 0 to 9 each select a fixed target, and every other value falls
 * to the default branch. Only kind 6 has logic of its own: it resolves a transport backend by
 * name, lets it decorate the event, runs the scheduling task inside the scheduler's guard and
 * reports the outcome to a callback.
 */
package app.tasks;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.applovin.impl.adview.a;
import com.applovin.impl.c5;
import com.applovin.impl.ka;
import com.applovin.impl.la;
import com.applovin.impl.mediation.ScheduleEventTask;
import com.applovin.impl.sdk.j;
import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.applovin.impl.v;
import com.chartboost.sdk.ads.Ad;
import com.chartboost.sdk.callbacks.AdCallback;
import com.chartboost.sdk.impl.d;
import com.ironsource.adapters.ironsource.nativeAd.IronSourceNativeAdAdapter;
import com.ironsource.mediationsdk.ads.nativead.interfaces.NativeAdSmashListener;

import io.bidmachine.media3.exoplayer.source.LoadEventInfo;
import io.bidmachine.media3.exoplayer.source.MediaLoadData;
import io.bidmachine.media3.exoplayer.source.MediaSourceEventListener;

import java.util.List;

import org.json.JSONObject;

import app.download.ServiceLoader;
import app.media.source.BatchListener;
import app.media.source.EventBatch;
import app.media.source.LoadEventInfo2;
import app.services.ServiceFactory;
import app.transport.EventContext;
import app.transport.EventRecord;
import app.transport.backend.TransportBackend;
import app.transport.callbacks.TaskCallback;
import app.transport.scheduling.EventScheduler;

/**
 * Implements the task execution, dispatching the requested action based on the stored type.
 */
public final class TaskRunnable implements Runnable {

    /**
     * The slots carry no type and their meaning depends on kind, so a caller must put each
     * argument in the slot and type that the matching branch casts to, or a ClassCastException is
     * thrown when the task runs.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * Selects the branch in run(); a value outside 0 to 9, such as -1 or 12, is not rejected and
     * runs the default dispatcher call.
     */
    public final int kind;

    /**
     * The type parameter comes last here, though it is stored first; nothing is validated, so a
     * wrong slot only shows up when run() executes.
     */
    public TaskRunnable(Object first, Object second, Object third, Object fourth, int type) {
        this.kind = type;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public void run() {
        switch (kind) {
            // The first slot holds a request pair whose two parts become the first two arguments,
            // while the dispatcher itself comes from the second slot.
            case 0:
                ((AdDispatcher) second).dispatch(
                        ((AdDispatcher.AdRequest2) first).first,
                        ((AdDispatcher.AdRequest2) first).second,
                        (AdListener2) third,
                        (AdResult) fourth);
                return;
            case 1:
                c5.Ԫ(
                        (c5) first,
                        (a) second,
                        (Activity) third,
                        (String) fourth);
                return;
            case 2:
                la.Ԫ(
                        (la) first,
                        (ka) second,
                        third,
                        (List) fourth);
                return;
            case 3:
                ImageViewUtils.ᏽ(
                        (j) first,
                        (String) second,
                        (ImageView) third,
                        (Uri) fourth);
                return;
            case 4:
                v.ᐔ(
                        (v) first,
                        (v.b) second,
                        (String) third,
                        (String) fourth);
                return;
            case 5:
                d.b(
                        (Ad) first,
                        (AdCallback) second,
                        (String) third,
                        (d) fourth);
                return;
            case 6:
                {
                    EventScheduler scheduler = (EventScheduler) first;
                    EventRecord record = (EventRecord) second;
                    TaskCallback callback = (TaskCallback) third;
                    EventContext event = (EventContext) fourth;
                    try {
                        // An unregistered backend name gives null, which becomes an
                        // IllegalArgumentException passed to the callback rather than thrown, so
                        // the caller learns of it only through onScheduled.
                        TransportBackend backend = scheduler.backendRegistry.get(record.getBackendName());
                        if (backend == null) {
                            String message = String.format("Transport backend '%s' is not registered", record.getBackendName());
                            EventScheduler.LOGGER.warning(message);
                            callback.onScheduled(new IllegalArgumentException(message));
                        } else {
                            // Let the backend decorate the event before handing it to the guarded section.
                            EventContext decorated = backend.decorate(event);
                            // The task receives the decorated context, not the original event, and
                            // success is reported with null only after the guarded section
                            // returns.
                            scheduler.guard.runCriticalSection(new ScheduleEventTask(scheduler, record, decorated));
                            callback.onScheduled(null);
                        }
                    } catch (Exception e) {
                        // An exception from the lookup, the decoration or the guarded section is
                        // logged by its message only and handed to the same callback instead of
                        // leaving run().
                        EventScheduler.LOGGER.warning("Error scheduling event " + e.getMessage());
                        callback.onScheduled(e);
                    }
                    return;
                }
            // As in kind 0, the first slot is a pair split into the first two arguments, and the
            // batch in the second slot performs the dispatch.
            case 7:
                ((EventBatch) second).dispatch(
                        ((EventBatch.BatchEntry) first).first,
                        ((EventBatch.BatchEntry) first).second,
                        (LoadEventInfo2) third,
                        (BatchListener) fourth);
                return;
            case 8:
                IronSourceNativeAdAdapter.ᐔ(
                        (IronSourceNativeAdAdapter) first,
                        (JSONObject) second,
                        (NativeAdSmashListener) third,
                        (String) fourth);
                return;
            case 9:
                ServiceLoader.load(
                        (Context) first,
                        (String) second,
                        (ServiceLoader) third,
                        (ServiceFactory) fourth);
                return;
            // Reached for every kind not matched above, including negative values.
            default:
                MediaSourceEventListener.EventDispatcher.ᓩ(
                        (MediaSourceEventListener.EventDispatcher) first,
                        (MediaSourceEventListener) second,
                        (LoadEventInfo) third,
                        (MediaLoadData) fourth);
                return;

        }
    }
}
