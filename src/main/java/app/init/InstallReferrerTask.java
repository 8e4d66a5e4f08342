/*
 * Connects to the Play install referrer service. On an OK response, it copies the referrer details
 * into static MainApplication fields and flags campaign users in shared preferences. For any
 * response code it then reports the install once, guarded by the AppPrefs install-reported flag,
 * and tracks the user as campaign or organic. The connection is ended after the setup callback
 * finishes, and a later disconnect is only logged.
 */
package app.init;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;

import app.report.EventBodyBuilder;
import app.report.EventReporter;
import app.support.AppPrefs;
import app.support.MiscUtils;

import music.tzh.zzyy.weezer.MainApplication;

import analytics.EventTracker;

public class InstallReferrerTask implements Runnable {

    public InstallReferrerTask(MainApplication application) {
    }

    @Override
    public void run() {
        try {
            // The context comes from the static MainApplication.getContext(), because the
            // constructor stores nothing.
            InstallReferrerClient mReferrerClient = InstallReferrerClient.newBuilder(MainApplication.getContext()).build();
            // startConnection returns at once and the result arrives later in this listener, so
            // run() finishes before any referrer data is read.
            mReferrerClient.startConnection(new InstallReferrerStateListener() {
                @Override
                public void onInstallReferrerSetupFinished(int responseCode) {
                    Log.i("EventService", "onInstallReferrerSetupFinished responseCode = " + responseCode);
                    if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
                        try {
                            // If getInstallReferrer or a later step throws, the catch below logs
                            // the error, and any install report not yet queued is skipped for this
                            // launch.
                            ReferrerDetails response = mReferrerClient.getInstallReferrer();
                            MainApplication.referrerUrl = response.getInstallReferrer();
                            MainApplication.installReferrer = response.getInstallVersion();
                            MainApplication.startTime = response.getReferrerClickTimestampSeconds();
                            MainApplication.lastResumeTime = response.getReferrerClickTimestampServerSeconds();
                            MainApplication.lastClockFetchTime = response.getInstallBeginTimestampServerSeconds();
                            MainApplication.lastPauseTime = response.getInstallBeginTimestampSeconds();
                            boolean instant = response.getGooglePlayInstantParam();
                            MainApplication application = MainApplication.instance;

                            Log.i("ttzzhh", "referrerUrl = " + MainApplication.referrerUrl);
                            // The campaign flag is written before the install report below, which
                            // branches on campaign status.
                            if (MiscUtils.isCampaignReferrer(MainApplication.referrerUrl)) {
                                SharedPreferences myPref = PreferenceManager.getDefaultSharedPreferences(MainApplication.getContext());
                                myPref.edit().putBoolean("sp_is_campain_user", true).commit();
                            }


                            // The report is queued and the flag is set together, so a later
                            // callback with the flag set skips both the event and the
                            // campaign/organic tracking.
                            if (!AppPrefs.isInstallReported()) {
                                EventReporter.getInstance().addEvent(EventBodyBuilder.buildInstallBody());
                                AppPrefs.markInstallReported();

                                if (AppPrefs.isCampaignUser()) {
                                    EventTracker.track("user_reffer", "campain");
                                } else {
                                    EventTracker.track("user_reffer", "organic");
                                }
                            }

                        } catch (Throwable tr1) {
                            Log.e("ttzzhh", tr1.getMessage(), tr1);
                        }

                    } else {
                        // Non-OK codes skip the referrer fields, but the install is still reported
                        // under the same once-only guard.
                        try {
                            if (!AppPrefs.isInstallReported()) {
                                EventReporter.getInstance().addEvent(EventBodyBuilder.buildInstallBody());
                                AppPrefs.markInstallReported();

                                if (AppPrefs.isCampaignUser()) {
                                    EventTracker.track("user_reffer", "campain");
                                } else {
                                    EventTracker.track("user_reffer", "organic");
                                }
                            }
                        } catch (Throwable tr1) {
                            Log.e("ttzzhh", tr1.getMessage(), tr1);
                        }
                    }

                    // Ending the connection here releases it for every response code, even after a
                    // caught exception.
                    mReferrerClient.endConnection();
                }

                @Override
                public void onInstallReferrerServiceDisconnected() {
                    // Nothing reconnects after a disconnect.
                    Log.i("ttzzhh", "onInstallReferrerServiceDisconnected");
                }
            });
        } catch (Exception e1) {
            // Covers exceptions from building the client or starting the connection. Errors inside
            // the callback are handled by that callback's own catches.
            Log.e("ttzzhh", e1.getMessage(), e1);
        }
    }
}
