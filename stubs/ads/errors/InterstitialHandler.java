// Stand-in for the Mintegral SDK's bidding interstitial video handler, which
// mediation/InterstitialAdAdapter names ads.errors.InterstitialHandler (not served): only the
// members this project calls.
package ads.errors;

public class InterstitialHandler {
    public void playVideoMute(int muteState) {
    }

    public void showFromBid() {
    }
}
