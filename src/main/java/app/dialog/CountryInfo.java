package app.dialog;

import android.preference.PreferenceManager;

import java.util.Locale;

import music.tzh.zzyy.weezer.MainApplication;

/**
 * The user's two-letter country code, for the country charts and the request headers. It starts
 * from the code saved under "sp_country_code", else the device locale; a country lookup
 * (ResultConsumer) replaces it.
 */
public class CountryInfo {
    public static CountryInfo instance;

    public String countryCode;

    public static CountryInfo getInstance() {
        if (instance == null) {
            instance = new CountryInfo();
            instance.countryCode = PreferenceManager.getDefaultSharedPreferences(MainApplication.getContext())
                    .getString("sp_country_code", Locale.getDefault().getCountry().toUpperCase(Locale.US));
        }
        return instance;
    }

    public String getCountryCode() {
        return countryCode;
    }
}
