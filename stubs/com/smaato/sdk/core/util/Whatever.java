// Stand-in for the Smaato SDK's unit value (not served): only the members this project calls.
package com.smaato.sdk.core.util;

public enum Whatever {
    INSTANCE
}
