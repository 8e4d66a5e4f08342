/*
 * Packs two captured values and an int kind into one object that serves as the callback for many
 * single-method interfaces, covering stored event loading, listener notifications, fetch status
 * recording, download completion, track info building, parser results and several forwarding
 * hooks. Each method casts first and second to the types its branch expects and either does the
 * work inline or passes them to a static helper. Callers must pair the kind and value types with
 * the interface the instance is used as; a mismatch shows up as a ClassCastException only when the
 * callback fires.
 */
package app.callback2;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Point;

import com.applovin.mediation.adapter.listeners.MaxSignalCollectionListener;
import com.applovin.mediation.adapters.MolocoMediationAdapter;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.common.collect.u1129_2;
import com.kwai.network.expression.b0;
import com.kwai.network.expression.j5;
import com.kwai.network.expression.wk;
import com.moloco.sdk.publisher.MolocoAdError;
import com.moloco.sdk.publisher.MolocoBidTokenListener;
import com.smaato.sdk.video.fi.CheckedFunction;
import com.smaato.sdk.video.fi.CheckedFunctionUtils;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.model.Icon;
import com.smaato.sdk.video.vast.model.InLine;
import com.smaato.sdk.video.vast.model.Linear;
import com.smaato.sdk.video.vast.parser.IconParser;
import com.smaato.sdk.video.vast.parser.InLineParser;
import com.smaato.sdk.video.vast.parser.LinearParser;
import com.smaato.sdk.video.vast.parser.ParseResult;

import io.bidmachine.analytics.service.a;
import io.bidmachine.analytics.utils.ThrowableRunnable;
import io.bidmachine.media3.common.PlaybackException;
import io.bidmachine.media3.common.PlaybackParameters;
import io.bidmachine.media3.common.util.ListenerSet;
import io.bidmachine.media3.exoplayer.analytics.AnalyticsListener;
import io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import io.bidmachine.media3.exoplayer.source.MediaLoadData;
import io.bidmachine.utils.lazy.LazyValue;

import java.io.File;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

import media.playback.MediaFormat;
import media.playback.PlaybackState;

import app.handler.BillingPurchaseListener;

import app.media.source.TrackGroupHolder;

import analytics.PlaybackAnalyticsListener;
import checks.ParameterChecks;
import configfetch.ThrottledFetchException;
import eventstore.PersistedEvent;
import eventstore.SqlCacheKeys;
import eventstore.StoredEvent;
import filetransfer.DownloadSource;
import filetransfer.FileDownloader;
import loader.ResourceLoader;
import parseutils.EventListenerSet;
import parseutils.PlayerUtil;
import trackselection.ViewportTrackSelector;
import transportcallbacks.Priority;
import transportdata.EventContext;
import transportdata.EventRecord;

public final class DispatchingCallback implements BillingPurchaseListener.Event, MolocoBidTokenListener, ResourceLoader.Listener,
        com.facebook.internal.u16be_2.u52a_2, SqlCacheKeys.Function, EventListenerSet.Event, ViewportTrackSelector.TrackInfo.Factory, Continuation, b0.a.c, CheckedFunction, NonNullConsumer, LazyValue, ThrowableRunnable, ListenerSet.Event {
    public final Object first;
    public final Object second;
    /**
     * Selects the branch in apply, invoke, create and accept; the other interface methods ignore
     * it and always read first and second as the same fixed types.
     */
    public final int kind;

    public DispatchingCallback(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object apply(Object input) {
        switch (kind) {
            case 7:
                SqlCacheKeys sqlCacheKeys = (SqlCacheKeys) first;
                EventRecord eventRecord = (EventRecord) second;
                SQLiteDatabase sqLiteDatabase = (SQLiteDatabase) input;
                // The record's own priority is loaded first, with the full batch size as the
                // limit.
                List<PersistedEvent> events = sqlCacheKeys.loadEvents(sqLiteDatabase, eventRecord, sqlCacheKeys.config.getLoadBatchSize());
                Priority[] values = Priority.values();
                // Other priorities fill whatever room the first load left, in Priority.values()
                // order, skipping the record's own priority. Example: batch size 10 with 4 events
                // loaded leaves 6; if the next priority returns 6, remaining is 0 on the following
                // pass and the loop breaks, so later priorities are not queried.
                for (Priority priority : values) {
                    if (priority != eventRecord.getPriority()) {
                        int remaining = sqlCacheKeys.config.getLoadBatchSize() - events.size();
                        if (remaining <= 0) {
                            break;
                        }
                        // The limit passed here is the remaining room, not the full batch size.
                        events.addAll(sqlCacheKeys.loadEvents(sqLiteDatabase, eventRecord.withPriority(priority), remaining));
                    }
                }
                HashMap metadataByEvent = new HashMap();
                // Builds a filter such as event_id IN (3,7,12) from the loaded ids in list order,
                // with commas only between ids.
                StringBuilder sb = new StringBuilder("event_id IN (");
                for (int i = 0; i < events.size(); i++) {
                    sb.append(events.get(i).getId());
                    if (i < events.size() - 1) {
                        sb.append(',');
                    }
                }
                sb.append(')');
                // The row handler built with kind 7 receives metadataByEvent; the loop below reads
                // it as event id mapped to a Set of MetadataEntry, and events without an entry
                // stay as loaded.
                SqlCacheKeys.tryWithCursor(sqLiteDatabase.query("event_metadata", new String[]{"event_id", "name", "value"}, sb.toString(), null, null, null, null), new app.mediation.BillingPurchaseListener(metadataByEvent, 7));
                // A ListIterator lets each event be replaced in place, keeping the order and size
                // of the list the caller receives.
                ListIterator listIterator = events.listIterator();
                while (listIterator.hasNext()) {
                    PersistedEvent event = (PersistedEvent) listIterator.next();
                    if (metadataByEvent.containsKey(event.getId())) {
                        EventContext.Builder contextBuilder = event.getContext().toBuilder();
                        Iterator it = ((Set) metadataByEvent.get(event.getId())).iterator();
                        while (it.hasNext()) {
                            SqlCacheKeys.MetadataEntry entry = (SqlCacheKeys.MetadataEntry) it.next();
                            contextBuilder.addMetadata(entry.name, entry.value);
                        }
                        // The replacement keeps the id and record and swaps in a context rebuilt
                        // with every metadata name and value found for that event.
                        listIterator.set(new StoredEvent(event.getId(), event.getRecord(), contextBuilder.build()));
                    }
                }
                return events;
            default:
                return CheckedFunctionUtils.ᐔ((CheckedFunction) first, (CheckedFunction) second, input);
        }
    }

    @Override
    public void invoke(Object input) {
        switch (kind) {
            case 0:
                ((StateListener) input).onStarted();
                return;
            case 1:
                ((StateListener) input).onPaused();
                return;
            case 2:
                StateListener listener = (StateListener) input;
                // Kind 2 is the only state kind that fires two callbacks, and onStopped always
                // precedes onIdle.
                listener.onStopped();
                listener.onIdle();
                return;
            case 3:
                ((StateListener) input).onResumed();
                return;
            case 8:
                PlaybackAnalyticsListener.EventTime eventTime = (PlaybackAnalyticsListener.EventTime) first;
                Metadata metadata = (Metadata) second;
                ((PlaybackAnalyticsListener) input).onMetadata(eventTime, metadata);
                return;
            case 9:
                PlaybackAnalyticsListener.EventTime errorEventTime = (PlaybackAnalyticsListener.EventTime) first;
                Exception exception = (Exception) second;
                ((PlaybackAnalyticsListener) input).onErrorReported(errorEventTime, exception);
                return;
            case 10:
                PlaybackAnalyticsListener.EventTime stateEventTime = (PlaybackAnalyticsListener.EventTime) first;
                PlaybackState playbackState = (PlaybackState) second;
                ((PlaybackAnalyticsListener) input).onStateChanged(stateEventTime, playbackState);
                return;
            case 21:
                DefaultAnalyticsCollector.ඪ((AnalyticsListener.EventTime) first, (MediaLoadData) second, (AnalyticsListener) input);
                return;
            case 22:
                DefaultAnalyticsCollector.ᆋ((AnalyticsListener.EventTime) first, (PlaybackException) second, (AnalyticsListener) input);
                return;
            case 23:
                DefaultAnalyticsCollector.ࠈ((AnalyticsListener.EventTime) first, (PlaybackParameters) second, (AnalyticsListener) input);
                return;
            case 24:
                DefaultAnalyticsCollector.ќ((AnalyticsListener.EventTime) first, (Exception) second, (AnalyticsListener) input);
                return;
            default:
                DefaultAnalyticsCollector.ᐤ((AnalyticsListener.EventTime) first, (String) second, (AnalyticsListener) input);
                return;
        }
    }

    @Override
    public Object then(Task task) {
        com.google.firebase.remoteconfig.internal.udaa_2 fetchHandler = (com.google.firebase.remoteconfig.internal.udaa_2) first;
        Date date = (Date) second;
        int[] iArr = com.google.firebase.remoteconfig.internal.udaa_2.ዮ;
        // getClass is called only so that a null first throws NullPointerException here.
        fetchHandler.getClass();
        boolean isSuccessful = task.isSuccessful();
        com.google.firebase.remoteconfig.internal.u1238_2 metadataStore = fetchHandler.ᅛ;
        if (isSuccessful) {
            // Every write is made while holding the store's Ԫ lock, so it does not interleave with
            // other code synchronizing on that object.
            synchronized (metadataStore.Ԫ) {
                metadataStore.ᐔ.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", date.getTime()).apply();
            }
        } else {
            Exception exception = task.getException();
            if (exception != null) {
                if (exception instanceof ThrottledFetchException) {
                    synchronized (metadataStore.Ԫ) {
                        metadataStore.ᐔ.edit().putInt("last_fetch_status", 2).apply();
                    }
                } else {
                    synchronized (metadataStore.Ԫ) {
                        metadataStore.ᐔ.edit().putInt("last_fetch_status", 1).apply();
                    }
                }
            }
        }
        return task;
    }

    @Override
    public void Ԫ(File file) {
        FileDownloader.Worker worker = (FileDownloader.Worker) first;
        DownloadSource source = (DownloadSource) second;
        ParameterChecks.checkNotNull(worker, "$slave");
        ParameterChecks.checkNotNull(file, "file");
        worker.source = source;
        worker.file = file;
        Runnable runnable = worker.onComplete;
        if (runnable != null) {
            runnable.run();
        }
    }

    @Override
    public List create(int trackIndex, TrackGroupHolder overridesList, int[] mixedMimeTypeAdaptionSupport) {
        switch (kind) {
            case 11: {
                ViewportTrackSelector.Parameters parameters = (ViewportTrackSelector.Parameters) first;
                String language = (String) second;
                u1129_2<Integer> formatOrdering = ViewportTrackSelector.formatOrdering;
                com.google.common.collect.u1414_2 emptyList = com.google.common.collect.u1547_2.ᕇ;
                androidx.appcompat.widget.u9a2_2.দ(4, "initialCapacity");
                // The array starts with room for 4 and grows through Arrays.copyOf when full; only
                // the first size slots are handed to u1547_2.ϝ.
                Object[] infos = new Object[4];
                int index = 0;
                int size = 0;
                while (index < overridesList.length) {
                    ViewportTrackSelector.LanguageTrackInfo info = new ViewportTrackSelector.LanguageTrackInfo(trackIndex, overridesList, index, parameters, mixedMimeTypeAdaptionSupport[index], language);
                    int newSize = size + 1;
                    if (infos.length < newSize) {
                        infos = Arrays.copyOf(infos, com.google.common.collect.u1500_2.u52a_2.Ԫ(infos.length, newSize));
                    }
                    infos[size] = info;
                    index++;
                    size = newSize;
                }
                return com.google.common.collect.u1547_2.ϝ(infos, size);
            }
            default: {
                ViewportTrackSelector.Parameters parameters = (ViewportTrackSelector.Parameters) first;
                int[] rendererSupports = (int[]) second;
                u1129_2<Integer> formatOrdering = ViewportTrackSelector.formatOrdering;
                // One renderer support value, taken at trackIndex, is shared by every video info
                // built below.
                int rendererSupport = rendererSupports[trackIndex];
                int viewportWidth = parameters.viewportWidth;
                int viewportHeight = parameters.viewportHeight;
                boolean orientationMayChange = parameters.viewportOrientationMayChange;
                // Smallest pixel count among formats that still fill about the whole viewport
                int maxPixels;
                // If either viewport dimension is Integer.MAX_VALUE the viewport is unbounded,
                // maxPixels stays Integer.MAX_VALUE, and every format is later marked as within
                // the viewport.
                if (viewportWidth != Integer.MAX_VALUE && viewportHeight != Integer.MAX_VALUE) {
                    maxPixels = Integer.MAX_VALUE;
                    for (int index = 0; index < overridesList.length; index++) {
                        MediaFormat format = overridesList.formats[index];
                        int width = format.width;
                        // Formats with a non-positive width or height are skipped and cannot set
                        // the limit.
                        if (width > 0) {
                            int height = format.height;
                            if (height > 0) {
                                int boundHeight;
                                int boundWidth;
                                // When orientation may change and the format's landscape or
                                // portrait shape differs from the viewport's, the bounds are
                                // swapped. Example: viewport 1080x1920 with a 1920x1080 format
                                // gives bounds 1920 wide and 1080 high.
                                if (orientationMayChange && (width > height) != (viewportWidth > viewportHeight)) {
                                    boundHeight = viewportWidth;
                                    boundWidth = viewportHeight;
                                } else {
                                    boundWidth = viewportWidth;
                                    boundHeight = viewportHeight;
                                }
                                int widthProduct = width * boundHeight;
                                int heightProduct = height * boundWidth;
                                Point point;
                                // Cross products compare aspect ratios without division: the
                                // relatively larger side is clamped to its bound and the other is
                                // scaled with ceilDivide, giving the format's size when fitted
                                // inside the bounds. Example: bounds 1920x1080 and a 1280x720
                                // format give 1382400 on both sides, so point is (1920, 1080).
                                if (widthProduct >= heightProduct) {
                                    point = new Point(boundWidth, PlayerUtil.ceilDivide(heightProduct, width));
                                } else {
                                    point = new Point(PlayerUtil.ceilDivide(widthProduct, height), boundHeight);
                                }
                                int pixels = format.width * format.height;
                                // A format counts only if both sides reach 98% of the fitted size,
                                // truncated to int, and it has fewer pixels than the best so far.
                                // Example, viewport 1920x1080: 1280x720 fails since 1280 < 1881;
                                // 1920x1080 passes with 2073600; 3840x2160 also passes the size
                                // test but 8294400 is not smaller, so maxPixels ends at 2073600.
                                // If no format passes, it stays Integer.MAX_VALUE.
                                if (format.width >= (int) (point.x * 0.98F) && format.height >= (int) (point.y * 0.98F) && pixels < maxPixels) {
                                    maxPixels = pixels;
                                }
                            }
                        }
                    }
                } else {
                    maxPixels = Integer.MAX_VALUE;
                }
                com.google.common.collect.u1414_2 emptyList = com.google.common.collect.u1547_2.ᕇ;
                androidx.appcompat.widget.u9a2_2.দ(4, "initialCapacity");
                // Same growth scheme as the language branch.
                Object[] infos = new Object[4];
                int index = 0;
                int size = 0;
                while (index < overridesList.length) {
                    MediaFormat format = overridesList.formats[index];
                    int width = format.width;
                    int height;
                    int pixelCount;
                    // A width or height of -1 marks the pixel count as unknown.
                    if (width != -1 && (height = format.height) != -1) {
                        pixelCount = width * height;
                    } else {
                        pixelCount = -1;
                    }
                    // With a bounded limit, formats of unknown size count as outside; continuing
                    // the example, 1280x720 and 1920x1080 are within and 3840x2160 is not.
                    boolean withinViewport = maxPixels == Integer.MAX_VALUE || pixelCount != -1 && pixelCount <= maxPixels;
                    ViewportTrackSelector.VideoTrackInfo info = new ViewportTrackSelector.VideoTrackInfo(trackIndex, overridesList, index, parameters, mixedMimeTypeAdaptionSupport[index], rendererSupport, withinViewport);
                    int newSize = size + 1;
                    if (infos.length < newSize) {
                        infos = Arrays.copyOf(infos, com.google.common.collect.u1500_2.u52a_2.Ԫ(infos.length, newSize));
                    }
                    infos[size] = info;
                    index++;
                    size = newSize;
                }
                return com.google.common.collect.u1547_2.ϝ(infos, size);
            }
        }
    }

    @Override
    public boolean a(b0.a key, int index, int defaultValue) {
        return j5.ᐔ((j5) first, (wk.c) second, key, index, defaultValue);
    }

    @Override
    public void accept(Object input) {
        switch (kind) {
            case 16:
                IconParser.ᏽ((Icon.Builder) first, (List) second, (ParseResult) input);
                return;
            case 17:
                InLineParser.ബ((InLine.Builder) first, (List) second, (ParseResult) input);
                return;
            default:
                LinearParser.ඪ((Linear.Builder) first, (List) second, (ParseResult) input);
                return;
        }
    }

    @Override
    public Object get() {
        return io.bidmachine.u13fd_2.u1238_2.ዮ((io.bidmachine.u13fd_2.u1238_2) first, (io.bidmachine.u13fd_2) second);
    }

    @Override
    public void onBidTokenResult(String str, MolocoAdError.ErrorType errorType) {
        MolocoMediationAdapter.ᓩ((MolocoMediationAdapter) first, (MaxSignalCollectionListener) second, str, errorType);
    }

    @Override
    public void run() {
        a.ᐔ((a) first, (Context) second);
    }
}
