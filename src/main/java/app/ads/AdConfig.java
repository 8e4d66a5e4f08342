/*
 * Holds ad timing and count settings parsed from the stored ad config string, and getInstance
 * hands out one shared copy that is parsed when it is first created. Each getter reads one integer
 * key and returns a fixed default when the key is missing or the read throws.
 */
package app.ads;

import android.util.Log;

import app.support.AppPrefs;
import app.support.ConfigParser;
import app.config.ConfigException;
import com.grack.nanojson.JsonObject;

public class AdConfig {
    public static AdConfig instance;
    public JsonObject remoteConfig;

    public static AdConfig getInstance(){
        if (instance == null) {
            instance = new AdConfig();
        }
        return instance;
    }

    public AdConfig(){
        loadConfig();
    }

    public int getSameInterval(){
        try {
            return remoteConfig.getInt("sameInterval", 180);
        } catch (Exception e) {
            Log.e("mixad", e.getMessage(), e);
            return 180;
        }
    }

    public int getShowCount(){
        try {
            return remoteConfig.getInt("showCount", 50);
        } catch (Exception e) {
            Log.e("mixad", e.getMessage(), e);
            return 50;
        }
    }

    public int getOpenIvTime(){
        try {
            return remoteConfig.getInt("openivtime", 30);
        } catch (Exception e) {
            Log.e("mixad", e.getMessage(), e);
            return 30;
        }
    }

    public int getDifferentInterval(){
        try {
            return remoteConfig.getInt("differentInterval", 60);
        } catch (Exception e) {
            Log.e("mixad", e.getMessage(), e);
            return 60;
        }
    }

    public void loadConfig(){
        try {
            // If parsing throws ConfigException, remoteConfig keeps its earlier value, which is
            // null on the first load. Every getter then catches the NullPointerException and
            // returns its default, so getShowCount gives 50.
            remoteConfig = ConfigParser.parse(AppPrefs.getAdConfig());
        } catch (ConfigException e) {
            Log.e("mixad", e.getMessage(), e);
        }
    }
}
