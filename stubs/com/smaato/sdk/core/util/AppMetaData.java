// Stand-in for the Smaato SDK's app metadata reader (not served): only the members this project calls.
package com.smaato.sdk.core.util;

import android.app.Application;

import com.smaato.sdk.core.log.Logger;

public class AppMetaData {
    public AppMetaData(Application application, Logger logger) {
    }
}
