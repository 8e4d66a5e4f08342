// Stand-in for the Smaato SDK's app background detector (not served): only the members this project
// calls.
package com.smaato.sdk.core.util.appbackground;

import com.smaato.sdk.core.log.Logger;

public class AppBackgroundDetector {
    public AppBackgroundDetector(Logger logger) {
    }
}
