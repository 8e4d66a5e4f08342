// Stand-in for InternalGAMAd of BidMachine's Google Ad Manager network adapter (BidMachine is not
// served): only the members this project calls. The stand-in loads no ad, so there is nothing for
// the two accessors to give.
package io.bidmachine.ads.networks.gam;

public class InternalGAMAd {

    public static Object ʨ(InternalGAMAd ad) {
        return null;
    }

    public static Object ᐔ(InternalGAMAd ad) {
        return null;
    }
}
