// Stand-in for the Smaato SDK's client-side mediation network (not served): only the members this
// project calls.
package com.smaato.sdk.core.csm;

public class Network {
}
