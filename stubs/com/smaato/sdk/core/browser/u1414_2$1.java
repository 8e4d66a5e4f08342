// Stand-in for the Smaato SDK's in-app browser presenter's model callback (minified name; not
// served): only the members this project calls.
package com.smaato.sdk.core.browser;

public class u1414_2$1 {
    public u1414_2 this$0;
}
