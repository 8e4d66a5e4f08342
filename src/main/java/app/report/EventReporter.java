package app.report;

import android.preference.PreferenceManager;
import android.util.Log;

import java.util.Collections;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;

import app.backpressure.BackpressureMode;
import app.cache.CacheMap;
import app.callback4.ResultObserver;
import app.media.source.FunctionDispatcher;
import app.observable.ObservableChain;
import app.observable.Scheduler;
import app.operators.ObservableFrom;
import app.operators.ObservableSubscribe;
import app.operators.ObservableSubscribeOn;
import app.request.EventRequest;
import app.scheduler.SchedulerFactory;
import app.support.AppPrefs;
import app.task.Task2;
import music.tzh.zzyy.weezer.MainApplication;

/**
 * Keeps event strings in preferences and sends the stored set in batches on a timer.
 */
public class EventReporter {
    public Set<String> events;
    public static EventReporter instance;

    /**
     * Created on first use. Every construction starts its own timer.
     */
    public static EventReporter getInstance()
    {
        if (instance==null)
        {
            instance=new EventReporter();
        }
        return  instance;
    }

    public EventReporter(){
        // A set backed by ConcurrentHashMap, so addEvent can run from several threads. Duplicate
        // events collapse into one entry.
        events= Collections.newSetFromMap(new ConcurrentHashMap<String, Boolean>());
        Timer timer=new Timer();
        // Every 10 seconds, sends the stored events as one bracketed, comma-separated list
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // The whole batch is read and sent while holding the reporter's monitor.
                synchronized (EventReporter.this) {
                    Set<String> events;
                    synchronized (AppPrefs.class) {
                        events = PreferenceManager.getDefaultSharedPreferences(MainApplication.getContext())
                                .getStringSet("sp_event_report", null);
                    }

                    // A missing or empty stored set sends nothing.
                    if (events != null && events.size() > 0) {
                        int size = events.size();

                        StringBuilder sb = new StringBuilder();
                        sb.append("[");
                        int i = 0;
                        for (String e : events) {
                            sb.append(e);
                            // Commas go between items only: {a, b} gives "[a,b]". Items are joined
                            // as they are, with no quoting.
                            if (i < (size - 1)) {
                                sb.append(",");
                            }
                            i++;
                        }
                        sb.append("]");
                        Log.i("weezer_event", "startReportEvent");
                        Task2 singleton =
                                buildReportRequest(new ReportEventCallback(EventReporter.this, events), sb.toString())
                                        .build();
                        new CacheMap<>(16, 0.75F).add(singleton);
                    }
                }
            }
        },1000 ,10000);

    }

    /**
     * Runs an EventRequest on a scheduler from SchedulerFactory. Errors are logged under
     * "weezer_event" and passed to resultObserver through ResultDispatcher kind 0.
     */
    public ObservableChain<String> buildReportRequest(ResultObserver resultObserver, String s)
    {
        EventRequest r=new EventRequest(this,s ,1);
        ObservableChain source = new ObservableFrom<>(r).subscribeOn(BackpressureMode.DEFAULT);
        Scheduler scheduler = SchedulerFactory.create();
        ObservableChain chain = new ObservableSubscribeOn<>(source, scheduler)
                .doOnError(new ResultDispatcher(resultObserver, 0))
                .doOnSuccess(new ResultHandler(resultObserver, 0));
        FunctionDispatcher dispatcher = FunctionDispatcher.INSTANCE;
        return new ObservableSubscribe<>(chain, dispatcher);

    }

    public void addEvent(String event)
    {
        Log.i("weezer_event", "addEvent");
        events.add(event);
        // Every add writes the whole in-memory set to preferences.
        AppPrefs.setEventReport(events);

    }

}
