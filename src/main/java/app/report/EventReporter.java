/*
 * Collects event names in a singleton and reports them in batches. addEvent adds a name to an
 * in-memory concurrent set and saves the whole set through AppPrefs. The constructor loads the
 * saved set from the default shared preferences key sp_event_report. It then starts a Timer whose
 * task rereads that key and, when the set is non-empty, passes the joined list to
 * buildReportRequest with a ReportEventCallback holding the set just read.
 */
package app.report;

import android.preference.PreferenceManager;
import android.util.Log;

import java.util.Collections;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;

import app.callback4.ResultObserver;
import app.support.AppPrefs;
import music.tzh.zzyy.weezer.MainApplication;
import storage.EventRequest;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class EventReporter {
    public Set<String> events;
    public static EventReporter instance;

    public static EventReporter getInstance()
    {
        // Locking on the class makes concurrent first calls create only one instance.
        synchronized (EventReporter.class) {
            if (instance==null)
            {
                instance=new EventReporter();
            }
        }
        return  instance;
    }

    public EventReporter(){
        // A ConcurrentHashMap-backed set tolerates adds from several threads, and a duplicate name
        // is kept once.
        events= Collections.newSetFromMap(new ConcurrentHashMap<String, Boolean>());
        Set<String> stored;
        // The timer's read takes this same AppPrefs.class lock.
        synchronized (AppPrefs.class) {
            stored = PreferenceManager.getDefaultSharedPreferences(MainApplication.getContext())
                    .getStringSet("sp_event_report", null);
        }
        if (stored != null) {
            events.addAll(stored);
        }
        // The first run comes 1000 ms after construction, on the Timer's own background thread
        // rather than the main thread.
        Timer timer=new Timer();
        // Every 10 seconds, sends the stored events as one bracketed, comma-separated list
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                synchronized (EventReporter.this) {
                    Set<String> events;
                    synchronized (AppPrefs.class) {
                        // The task reads the saved set, not the events field, so only names
                        // already persisted by addEvent are sent.
                        events = PreferenceManager.getDefaultSharedPreferences(MainApplication.getContext())
                                .getStringSet("sp_event_report", null);
                    }

                    if (events != null && events.size() > 0) {
                        int size = events.size();

                        StringBuilder sb = new StringBuilder();
                        sb.append("[");
                        int i = 0;
                        for (String e : events) {
                            sb.append(e);
                            // A comma follows every name but the last, in the set's iteration
                            // order; for example, names a and b give "[a,b]".
                            if (i < (size - 1)) {
                                sb.append(",");
                            }
                            i++;
                        }
                        sb.append("]");
                        Log.i("weezer_event", "startReportEvent");
                        Disposable singleton =
                                buildReportRequest(new ReportEventCallback(EventReporter.this, events), sb.toString());
                        new CompositeDisposable().add(singleton);
                    }
                }
            }
        },1000 ,10000);

    }

    /**
     * Runs an EventRequest on the IO scheduler. Errors are logged under "weezer_event" and passed
     * to resultObserver through ResultDispatcher kind 0, on the main thread.
     */
    public Disposable buildReportRequest(ResultObserver resultObserver, String s)
    {
        EventRequest r=new EventRequest(this,s ,1);
        return Observable.fromCallable(r).toFlowable(BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultConsumer(resultObserver, 0), new ResultDispatcher(resultObserver, 0));

    }

    /**
     * Each call saves the full current set, not just the new name.
     */
    public void addEvent(String event)
    {
        Log.i("weezer_event", "addEvent");
        events.add(event);
        AppPrefs.setEventReport(events);

    }

}
