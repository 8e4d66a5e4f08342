// Stand-in for the Smaato SDK's MRAID orientation properties (not served): only the members this
// project calls.
package com.smaato.sdk.richmedia.mraid.dataprovider;

public class MraidOrientationProperties {
}
