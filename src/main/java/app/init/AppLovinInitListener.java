/*
 * Listener for AppLovin SDK initialization that only logs, under the mixad tag, the country code
 * from the configuration it receives. The application passed to the constructor is not kept.
 */
package app.init;

import android.util.Log;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

import music.tzh.zzyy.weezer.MainApplication;

import text.LogMessageBuilder;

public class AppLovinInitListener implements AppLovinSdk.SdkInitializationListener {

    public AppLovinInitListener(MainApplication application) {
    }

    @Override
    public void onSdkInitialized(AppLovinSdkConfiguration configuration) {
        Log.i("mixad", LogMessageBuilder.start("AppLovinSdk init ")
                .append(configuration.getCountryCode())
                .toString());
    }
}
