/*
 * Handles the reply to an event report, where only the exact string "200" counts as success. On
 * success, the reported events are removed from the owner's pending set and the remaining set is
 * saved through AppPrefs. A null, empty or other reply, or an error, leaves the pending set
 * unchanged.
 */
package app.report;

import android.util.Log;

import java.util.Set;

import app.callback4.ResultObserver;
import app.support.AppPrefs;
import app.support.StringUtils;

public class ReportEventCallback implements ResultObserver<String> {

    public final EventReporter owner;
    /**
     * These are the events included in the report this callback answers, and they are compared
     * against owner.events when removed.
     */
    public final Set events;

    public ReportEventCallback(EventReporter owner, Set events) {
        this.owner = owner;
        this.events = events;
    }

    @Override
    public void onError(Throwable throwable) {

    }

    @Override
    public void onSuccess(String response) {
        if (!StringUtils.isNullOrEmpty(response) && response.equals("200")) {
            Log.i("weezer_event", "ReportEvent success");
            owner.events.removeAll(events);
            AppPrefs.setEventReport(owner.events);
        } else {
            Log.i("weezer_event", "ReportEvent Fail");
        }
    }
}
