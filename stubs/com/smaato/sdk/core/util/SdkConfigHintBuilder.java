// Stand-in for the Smaato SDK's config hint builder (not served): only the members this project calls.
package com.smaato.sdk.core.util;

public class SdkConfigHintBuilder {
}
