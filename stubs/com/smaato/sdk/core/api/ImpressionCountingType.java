// Stand-in for the Smaato SDK's impression counting type (not served): only the members this
// project calls.
package com.smaato.sdk.core.api;

public enum ImpressionCountingType {
}
