// Stand-in for the Smaato SDK's MRAID location properties (not served): only the members this
// project calls.
package com.smaato.sdk.richmedia.mraid.dataprovider;

public class MraidLocationProperties {
}
