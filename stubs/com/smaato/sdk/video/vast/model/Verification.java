// Stand-in for the Smaato SDK's VAST Verification model (not served): only the members this project
// calls.
package com.smaato.sdk.video.vast.model;

public class Verification {
}
