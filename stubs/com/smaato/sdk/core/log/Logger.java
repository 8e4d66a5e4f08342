// Stand-in for the Smaato SDK's logger (not served): only the members this project calls.
package com.smaato.sdk.core.log;

public interface Logger {
    void debug(LogDomain domain, String message, Object... args);

    void error(LogDomain domain, String message, Object... args);
}
