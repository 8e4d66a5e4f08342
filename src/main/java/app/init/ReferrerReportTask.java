/*
 * Reports the install event and tracks the user as campaign or organic, but only when AppPrefs
 * says the install has not been reported yet. It reads no referrer data, and the constructor
 * ignores the application.
 */
package app.init;

import app.report.EventBodyBuilder;
import app.report.EventReporter;
import app.support.AppPrefs;

import music.tzh.zzyy.weezer.MainApplication;

import analytics.EventTracker;

public class ReferrerReportTask implements Runnable {

    public ReferrerReportTask(MainApplication application) {
    }

    @Override
    public void run() {
        if (!AppPrefs.isInstallReported()) {
            EventReporter.getInstance().addEvent(EventBodyBuilder.buildInstallBody());

            if (AppPrefs.isCampaignUser()) {
                EventTracker.track("user_reffer", "campain");
            } else {
                EventTracker.track("user_reffer", "organic");
            }
        }
    }
}
