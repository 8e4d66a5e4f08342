// Stand-in for the Smaato SDK's manifest checker (not served): only the members this project calls.
package com.smaato.sdk.core.appconfigcheck;

import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.util.AppMetaData;

public class AppConfigChecker {
    public AppConfigChecker(Logger logger, ExpectedManifestEntries entries, AppMetaData appMetaData) {
    }
}
