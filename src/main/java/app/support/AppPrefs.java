/*
 * Reads and writes app settings in the default SharedPreferences of MainApplication's context,
 * with one static accessor per key, so callers share state only through the stored keys. Every
 * setter commits synchronously, so the value is on disk when the call returns. getInstallId
 * creates and stores a random UUID the first time it is asked. buildSapisidHash turns the stored
 * login cookie into a timestamped SHA-1 authorization value. getAdConfig lets a stored config take
 * precedence over the bundled asset.
 */
package app.support;

import android.preference.PreferenceManager;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Set;
import java.util.UUID;

import music.tzh.zzyy.weezer.MainApplication;

public class AppPrefs {

    public static int getAdShowCount() {
        return PreferenceManager.getDefaultSharedPreferences(MainApplication.getContext()).getInt("sp_ad_show_count", 0);
    }

    public static int getWatchRewardCount() {
        // With nothing stored the count starts at 12, not 0.
        int count = PreferenceManager.getDefaultSharedPreferences(MainApplication.getContext()).getInt("sp_watch_reward_count", 12);
        return count;
    }

    public static void incrementWatchRewardCount() {
        // Read-then-write: with no stored value the read gives 12 and the pre-increment stores 13.
        int count = getWatchRewardCount();
        PreferenceManager.getDefaultSharedPreferences(MainApplication.getContext()).edit().putInt("sp_watch_reward_count", ++count).commit();
    }

    public static boolean isInstallReported() {
        return PreferenceManager.getDefaultSharedPreferences(MainApplication.getContext()
        ).getBoolean("sp_install_reported", false);
    }

    public static synchronized void markInstallReported() {
        PreferenceManager.getDefaultSharedPreferences(MainApplication.getContext()
        ).edit().putBoolean("sp_install_reported", true).commit();
    }

    public static int getInstallCount() {
        int count = PreferenceManager.getDefaultSharedPreferences(MainApplication.getContext()).getInt("sp_install_count", 0);
        return count;
    }

    public static String getInstallId() {
        String uid = PreferenceManager.getDefaultSharedPreferences(
                MainApplication.getContext()).getString("sp_install_id", "");
        // The empty default means the first call generates and commits a UUID, and every later
        // call returns that same value until the preferences are cleared.
        if (StringUtils.isNullOrEmpty(uid)) {
            uid = UUID.randomUUID().toString();
            PreferenceManager.getDefaultSharedPreferences(
                    MainApplication.getContext()).edit().putString("sp_install_id", uid).commit();
        }
        return uid;
    }

    public static String getPurchaseChannel() {
        // Gives an empty string, never null, until setPurchaseChannel has stored a value.
        String onstoreDuct = PreferenceManager
                .getDefaultSharedPreferences(
                        MainApplication.getContext()).getString("sp_purcharse_duct", "");
        return onstoreDuct;
    }

    public static boolean isCampaignUser() {
        return PreferenceManager
                .getDefaultSharedPreferences(MainApplication.getContext()).getBoolean("sp_is_campain_user", false);
    }

    public static void setPurchaseChannel(String channel) {
        PreferenceManager.getDefaultSharedPreferences(MainApplication.getContext()).edit().putString("sp_purcharse_duct", channel).commit();
    }


    public static void setPurchaseTime(long time) {
        PreferenceManager.getDefaultSharedPreferences(MainApplication.getContext()).edit().putLong("sp_purcharse_purcharsetime", time).commit();
    }


    public static void setPurchaseVip(boolean value) {
        PreferenceManager.getDefaultSharedPreferences(MainApplication.getContext()).edit().putBoolean("sp_purcharse_vip", value).commit();
    }

    public static synchronized void setUserAgent(String userAgent) {

        PreferenceManager.getDefaultSharedPreferences(MainApplication.getContext()).edit().putString("sp_user_agent", userAgent).commit();
    }

    public static void setTotalAdRevenue(float Revenue) {
        PreferenceManager.getDefaultSharedPreferences(MainApplication.getContext()).edit().putFloat("sp_total_ad_revenue", Revenue).commit();
    }

    /**
     * Output has the form "SAPISIDHASH <seconds>_<hex>", where the hex is the SHA-1 of "<seconds>
     * <sapisid> <origin>". With no stored cookie it returns an empty string and hashes nothing.
     */
    public static String buildSapisidHash() {
        String SAPISIDHASH = "";
        SAPISIDHASH = getYoutubeLoginCookie();
        if (StringUtils.isNullOrEmpty(SAPISIDHASH))
            return "";
        // Exactly two parts means the marker occurs once. With zero or several occurrences sapisid
        // stays empty and the hash is still built over the empty value.
        String[] sainsids_string = SAPISIDHASH.split("SAPISID=");
        String sapisid = "";
        if (sainsids_string.length == 2) {
            int end = sainsids_string[1].indexOf(";");
            // SAPISID may be the last cookie, without a trailing ';'
            sapisid = end >= 0 ? sainsids_string[1].substring(0, end) : sainsids_string[1];
        }

        StringBuilder sb = new StringBuilder();
        // Whole seconds since the epoch go into both the hashed text and the output, so the
        // receiver can recompute the hash from the same timestamp.
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        String s = timestamp + " " + sapisid + " " + "https://music.youtube.com";
        MessageDigest sha1 = null;
        byte[] digest = null;
        try {
            sha1 = MessageDigest.getInstance("SHA-1");
            sha1.update(s.getBytes());
            digest = sha1.digest();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        // Each byte is masked to 0..255 and padded to two hex digits, so 0x0a becomes "0a", not
        // "a". SHA-1's 20 bytes therefore give 40 characters.
        for (int i = 0; i < digest.length; i++) {
            String temp = Integer.toHexString(digest[i] & 0xff);
            if (temp.length() == 1) {
                sb.append("0").append(temp);
            } else {
                sb.append(temp);
            }
        }
        String saphash = sb.toString();
        String sapisdhashs = "SAPISIDHASH " + timestamp + "_" + saphash;
        return sapisdhashs;
    }


    /**
     * The bundled AdConfig.json asset is read first and only serves as the default. If the asset
     * read fails, the default is null.
     */
    public static String getAdConfig() {
        String jsonConfig = null;
        try (InputStream inputStream = MainApplication.getContext().getResources().getAssets()
                .open("AdConfig.json")) {
            int length = inputStream.available();

            byte[] buffer = new byte[length];

            inputStream.read(buffer);

            jsonConfig = new String(buffer);
        } catch (IOException ex) {
            Log.e("mixad", ex.getMessage(), ex);
        }

        // A stored sp_ad_config string wins over the asset content whenever it exists.
        jsonConfig = PreferenceManager.getDefaultSharedPreferences(
                MainApplication.getContext()).getString("sp_ad_config", jsonConfig);

        return jsonConfig;
    }

    public static String getYoutubeLoginCookie() {
        String cookie = PreferenceManager.getDefaultSharedPreferences(
                MainApplication.getContext()).getString("sp_youtube_login_cookie", "");
        return cookie;
    }

    public static synchronized void setEventReport(Set<String> value) {
        PreferenceManager.getDefaultSharedPreferences(MainApplication.getContext()).edit().putStringSet("sp_event_report", value).commit();
    }
}
