/*
 * Small static helpers: reading the device's Android id, a whitespace-aware blank check,
 * classifying an install referrer string as campaign or not, human-readable byte sizes, a
 * connectivity check, and joining subtitle runs from a nanojson object.
 */
package app.support;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.util.Log;

import com.grack.nanojson.JsonObject;

import java.text.DecimalFormat;
import java.util.HashMap;

import music.tzh.zzyy.weezer.MainApplication;

public class MiscUtils {

    public static String getAndroidId() {
        return Settings.System.getString(MainApplication.getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * Null, empty or all-whitespace input gives true. For example " \t" is blank, and " a" is not.
     */
    public static Boolean isBlank(CharSequence s) {
        if (s == null || s.length() <= 0)
            return true;
        for (int i = 0; i < s.length(); i++) {
            if (!Character.isWhitespace(s.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * The checks run in order. Either of two fixed tokens anywhere in the string wins first. The
     * string is then parsed into pairs, and an organic utm_medium returns false before the source
     * checks run.
     */
    public static boolean isCampaignReferrer(String referrer) {
        if (StringUtils.isNullOrEmpty(referrer))
            return false;

        if (referrer.contains("gclid")) {
            return true;
        }

        if (referrer.contains("adjust")) {
            return true;
        }

        // The split on "=" uses limit -1, so "a=" keeps an empty value, a bare "a" maps to "", and
        // "a=b=c" keeps only "b". With duplicate keys the last one wins.
        String[] params = referrer.split("&");
        HashMap<String, String> map = new HashMap<>();
        for (String param : params) {
            String[] kv = param.split("=", -1);
            String key = kv[0];
            String value = kv.length > 1 ? kv[1] : "";
            map.put(key, value);
        }

        String utm_medium = map.get("utm_medium");
        if (!StringUtils.isNullOrEmpty(utm_medium) && utm_medium.equals("organic")) {
            return false;
        }

        String utm_source = map.get("utm_source");
        String utm_campaign = map.get("utm_campaign");
        // True when utm_source carries one of two fixed markers, or when source and campaign are
        // both non-empty. "utm_source=x&utm_campaign=y" gives true, while "utm_source=x" alone
        // gives false.
        if ((!StringUtils.isNullOrEmpty(utm_source) && utm_source.contains("facebook"))
                || (!StringUtils.isNullOrEmpty(utm_source) && utm_source.contains("(not%20set)"))
                || (!StringUtils.isNullOrEmpty(utm_source) && !StringUtils.isNullOrEmpty(utm_campaign))) {
            return true;
        }

        return false;
    }

    /**
     * Uses binary units with one decimal place. Anything under 1 MiB is shown in K, so 512 gives
     * "0.5K" and 1536 gives "1.5K", while 3*1024*1024 gives "3.0M".
     */
    public static String formatSize(long length) {
        DecimalFormat format = new DecimalFormat("0.0");
        if(length<1024*1024){
            return format.format(length*1.0/1024)+"K";
        }
        if(length<1024*1024*1024){
            return format.format(length*1.0/(1024*1024))+"M";
        }

        return format.format(length*1.0/(1024*1024*1024))+"G";
    }

    /**
     * True when the active network is connected.
     */
    public static boolean isNetworkConnected(Context context) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Joins the texts of a renderer's subtitle runs; a missing key or a non-object run logs and
     * gives an empty string.
     */
    public static String getSubtitleText(JsonObject renderer) {
        try {
            StringBuilder sb = new StringBuilder();
            for (Object run : renderer.getObject("subtitle").getArray("runs")) {
                sb.append(((JsonObject) run).getString("text"));
            }
            return sb.toString();
        } catch (Exception e) {
            Log.e("ttzzhh", e.getMessage(), e);
            return "";
        }
    }
}
