package app.support;

import android.provider.Settings;

import java.text.DecimalFormat;
import java.util.HashMap;

import music.tzh.zzyy.weezer.MainApplication;

public class MiscUtils {

    public static String getAndroidId() {
        return Settings.System.getString(MainApplication.getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * Null, empty and whitespace-only input all count as blank.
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
     * Any referrer containing "gclid" or "adjust" counts as a campaign before it is parsed.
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

        String[] params = referrer.split("&");
        HashMap<String, String> map = new HashMap<>();
        for (String param : params) {
            String key = param.split("=")[0];
            String value = param.split("=")[1];
            // A repeated key keeps its last value.
            map.put(key, value);
        }

        String utm_medium = map.get("utm_medium");
        // An organic medium returns false even when a source and campaign are present.
        if (!StringUtils.isNullOrEmpty(utm_medium) && utm_medium.equals("organic")) {
            return false;
        }

        String utm_source = map.get("utm_source");
        String utm_campaign = map.get("utm_campaign");
        // These are substring checks on the source value, not exact matches.
        if ((!StringUtils.isNullOrEmpty(utm_source) && utm_source.contains("facebook"))
                || (!StringUtils.isNullOrEmpty(utm_source) && utm_source.contains("(not%20set)"))
                || (!StringUtils.isNullOrEmpty(utm_source) && !StringUtils.isNullOrEmpty(utm_campaign))) {
            return true;
        }

        return false;
    }

    /**
     * Uses 1024-based units with one decimal: 1536 gives "1.5K", 1572864 gives "1.5M".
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
}
