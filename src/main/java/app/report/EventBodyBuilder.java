/*
 * Builds the text bodies for install and session event reports. newRequestBuilder starts a
 * FormBuilder and writes sections of device, app, locale and network data. buildInstallBody and
 * buildSessionBody add their own fields, close sections and serialize the result with build().
 * Values come from static fields on MainApplication, preferences, system services and fresh random
 * UUIDs, so two calls never produce the same body.
 */
package app.report;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.webkit.WebSettings;

import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;

import music.tzh.zzyy.weezer.MainApplication;

import app.dialog.CountryInfo;
import app.support.AppPrefs;
import app.support.MiscUtils;
import app.support.StringUtils;

import json.FormBuilder;

import text.LogMessageBuilder;

public class EventBodyBuilder {

    public static String buildInstallBody() {
        FormBuilder top = newRequestBuilder();
        // Install-specific fields are written here: the build ID prefixed with "build/", and the
        // two referrer values held on MainApplication.
        FormBuilder sec = top.put("block",LogMessageBuilder.of("build/").append(Build.ID).toString()).put("protista", MainApplication.referrerUrl).put("orville", MainApplication.installReferrer);

        // The user agent is read from WebSettings only when the cached value is null or empty. A
        // non-empty result is saved through AppPrefs, so later calls skip the lookup.
        if (StringUtils.isNullOrEmpty(MainApplication.userAgent)) {
            try {
                MainApplication.userAgent = WebSettings.getDefaultUserAgent(MainApplication.getContext());
                if (!StringUtils.isNullOrEmpty(MainApplication.userAgent)) {
                    AppPrefs.setUserAgent(MainApplication.userAgent);
                }
                Log.i("ttzzhh", "getUserAgent USER_AGENT = " + MainApplication.userAgent);
            } catch (IllegalStateException e) {
                // On any failure a fixed user-agent string is used instead, and this fallback is
                // not saved to preferences.
                MainApplication.userAgent = "Mozilla/5.0 (Linux; Android 13; SM-A326U Build/TP1A.220624.014; wv) AppleWebKit/537.36 (KHTML, like Gecko) Version/4.0 Chrome/104.0.5112.97 Mobile Safari/537.36";
                Log.e("ttzzhh", "Application getUserAgentString " + e);
            } catch (Exception e) {
                MainApplication.userAgent = "Mozilla/5.0 (Linux; Android 13; SM-A326U Build/TP1A.220624.014; wv) AppleWebKit/537.36 (KHTML, like Gecko) Version/4.0 Chrome/104.0.5112.97 Mobile Safari/537.36";
                Log.e("ttzzhh", "Application getUserAgentString " + e);
            }
        }

        sec = sec.put("oman", MainApplication.userAgent);
        sec = sec.put("daunt", "gogo");
        long startTime = MainApplication.startTime;
        // These times are copied from MainApplication exactly as stored, with no unit conversion.
        sec.key("prosaic");
        sec.value(Long.toString(startTime));
        long pauseTime  = MainApplication.lastPauseTime;

        sec.key("workmen");
        sec.value(Long.toString(pauseTime));
        long lastResumeTime     = MainApplication.lastResumeTime;

        sec.key("larvae");
        sec.value(Long.toString(lastResumeTime));
        long lastClockFetchTime = MainApplication.lastClockFetchTime;

        sec.key("urdu");
        sec.value(Long.toString(lastClockFetchTime));
        // The package timestamps are in milliseconds and are divided down to whole seconds, so
        // 12345678 becomes 12345. Without package info, the current time is used instead.
        long firstInstallTime =
                (MainApplication.getAppPackageInfo() != null) ? MainApplication.getAppPackageInfo().firstInstallTime : System.currentTimeMillis();
        firstInstallTime = firstInstallTime / 1000L;
        sec.key("penis");
        sec.value(Long.toString(firstInstallTime));
        long lastUpdateTime =
                (MainApplication.getAppPackageInfo() != null) ? MainApplication.getAppPackageInfo().lastUpdateTime : System.currentTimeMillis();
        lastUpdateTime = lastUpdateTime / 1000L;
        sec.key("shantung");
        sec.value(Long.toString(lastUpdateTime));
        sec = sec.put("teddy", "lausanne");
        sec.endSection();

        String body = top.build();
        Log.i("weezer_event", "install body = " + body);
        return body;
    }

    public static String buildSessionBody() {
        // The logged id is the md5 of the install ID, the same value that newRequestBuilder sends
        // under "ovenbird".
        Log.i("weezer_event", LogMessageBuilder.of("getSessionEventBody ditinctId = ").append(StringUtils.md5(AppPrefs.getInstallId())).toString());
        FormBuilder top = newRequestBuilder();
        // A session body adds only an empty section to the shared request fields.
        top.beginSection("derisive");
        top.endSection();
        top.endSection();
        String body = top.build();
        Log.i("weezer_event", "session body = " + body);
        return body;
    }

    public static FormBuilder newRequestBuilder() {
        FormBuilder top  = new FormBuilder(null);
        top.start();

        top.beginSection("cerium");
        FormBuilder sec = top.put("creature", Build.MANUFACTURER);
        sec = sec.put("fume", "com.weezerlite.and");
        NetworkInfo active = app.network.NetworkUtils.getNetworkInfo(MainApplication.getContext());
        // connType stays empty when there is no active network, or when the type is neither mobile
        // nor one of Wi-Fi, WiMAX and Ethernet. WiMAX and Ethernet are reported as "wifi".
        String connType = "";

        // Coarse connection class; unlisted mobile subtypes stay empty
        if (active != null) {
            if (active.getType() == ConnectivityManager.TYPE_WIFI
                    || active.getType() == ConnectivityManager.TYPE_WIMAX
                    || active.getType() == ConnectivityManager.TYPE_ETHERNET) {
                connType = "wifi";
            } else if (active.getType() == ConnectivityManager.TYPE_MOBILE) {
                switch (active.getSubtype()) {
                    case TelephonyManager.NETWORK_TYPE_GPRS:
                    case TelephonyManager.NETWORK_TYPE_EDGE:
                        connType = "2g";
                        break;
                    case TelephonyManager.NETWORK_TYPE_UMTS:
                    case TelephonyManager.NETWORK_TYPE_CDMA:
                    case TelephonyManager.NETWORK_TYPE_EVDO_0:
                    case TelephonyManager.NETWORK_TYPE_EVDO_A:
                        connType = "3g";
                        break;
                    case TelephonyManager.NETWORK_TYPE_EVDO_B:
                        connType = "3g";
                        break;
                    case TelephonyManager.NETWORK_TYPE_LTE:
                    case TelephonyManager.NETWORK_TYPE_EHRPD:
                    case TelephonyManager.NETWORK_TYPE_HSPAP:
                        connType = "4g";
                        break;
                }
            }
        }

        sec = sec.put("clatter", connType);
        sec = sec.put("wisp", MainApplication.googleAdId);
        // "hansom" here and "purvey" below each get a new random UUID, so they differ on every
        // request.
        sec = sec.put("hansom", UUID.randomUUID().toString());
        sec = sec.put("runny", "dynamic");
        sec.endSection();

        sec.beginSection("lessen");
        // The version is a fixed literal. The country code comes from the CountryInfo singleton,
        // which ResultConsumer's default branch fills.
        FormBuilder sec1 = sec.put("mulligan", "1.9.0");
        sec1 = sec1.put("holler", CountryInfo.getInstance().countryCode);
        sec1 = sec1.put("tangy", Build.BRAND);
        sec1 = sec1.put("purvey", UUID.randomUUID().toString());
        sec1.endSection();

        sec1.beginSection("muffin");
        FormBuilder sec2 = sec1.put("scandal", MiscUtils.getAndroidId());
        long now = System.currentTimeMillis();

        sec2.key("silage");
        sec2.value(Long.toString(now));
        sec2 = sec2.put("fairway",Build.VERSION.RELEASE);
        sec2 = sec2.put("spark",Build.MODEL);
        sec2.endSection();

        sec2.beginSection("benton");
        // The operator code comes straight from TelephonyManager, and the service lookup is used
        // without a null check.
        TelephonyManager manager = (TelephonyManager) MainApplication.getContext().getSystemService(Context.TELEPHONY_SERVICE);
        FormBuilder sec3 = sec2.put("copybook", manager.getNetworkOperator());
        sec3 = sec3.put("ovenbird", StringUtils.md5(AppPrefs.getInstallId()));
        // getRawOffset excludes daylight saving, and integer division truncates toward zero. So
        // +5:30 (19800000 ms) gives 5, and -3:30 gives -3.
        int hours = (TimeZone.getDefault().getRawOffset()) / 3600000;
        sec3.key("hawk");
        sec3.value(Integer.toString(hours));
        // Writes the full locale string, for example en_US, followed by its country part, for
        // example US.
        sec3 = sec3.put("gullah",Locale.getDefault().toString());
        sec3 = sec3.put("thor",Locale.getDefault().getCountry());
        sec3.endSection();

        return top;
    }
}
