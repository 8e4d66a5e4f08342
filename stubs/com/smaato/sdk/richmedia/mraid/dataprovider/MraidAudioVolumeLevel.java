// Stand-in for the Smaato SDK's MRAID audio volume level (not served): only the members this
// project calls.
package com.smaato.sdk.richmedia.mraid.dataprovider;

public class MraidAudioVolumeLevel {
}
