// Stand-in for the BidMachine SDK's media3 copy's text cue (not served): only the members this
// project calls.
package io.bidmachine.media3.common.text;

public class Cue {
}
