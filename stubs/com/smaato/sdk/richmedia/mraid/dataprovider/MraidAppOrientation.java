// Stand-in for the Smaato SDK's MRAID app orientation (not served): only the members this project calls.
package com.smaato.sdk.richmedia.mraid.dataprovider;

public class MraidAppOrientation {
}
