// Stand-in for the Smaato SDK's HTTP header helper (not served): only the members this project calls.
package com.smaato.sdk.core.util;

public class HeaderUtils {
}
