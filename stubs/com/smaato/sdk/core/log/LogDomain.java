// Stand-in for the Smaato SDK's log domains (not served): only the members this project calls.
package com.smaato.sdk.core.log;

public enum LogDomain {
    BROWSER
}
