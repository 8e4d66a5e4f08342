// Stand-in for the Smaato SDK's SDK configuration (not served): only the members this project calls.
package com.smaato.sdk.core;

public class SdkConfiguration {
}
