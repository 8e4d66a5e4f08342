package android.support.v4.media;

import android.preference.PreferenceManager;

import music.tzh.zzyy.weezer.MainApplication;

/**
 * The app's own preference reader (used by PlayMode), filed under this package by the renamer.
 */
public class PreferenceReader {

    // An int from the default shared preferences.
    public static int getInt(String key, int defValue) {
        return PreferenceManager.getDefaultSharedPreferences(MainApplication.getContext()).getInt(key, defValue);
    }
}
