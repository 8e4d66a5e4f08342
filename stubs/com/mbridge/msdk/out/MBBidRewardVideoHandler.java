// Stand-in for the Mintegral SDK's bidding rewarded video handler (not served): only the members
// this project calls.
package com.mbridge.msdk.out;

public class MBBidRewardVideoHandler {
    public void playVideoMute(int muteState) {
    }

    public void showFromBid() {
    }
}
