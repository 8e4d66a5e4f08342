/*
 * Wraps a string and an int kind. ඪ saves the string as a bid when told the response was a hit,
 * and get passes the string to a call chosen by kind: kind 1 goes to BidMachine, and kind 2 and
 * any other kind go to two different VisibilityTrackerImpl calls.
 */
package app.task;

import app.bid.BidInfo;
import app.bid.BidStore;

import io.bidmachine.BidMachine;
import io.bidmachine.internal.utils.visibility.VisibilityTrackerImpl;
import io.bidmachine.utils.lazy.LazyValue;

public final class LazyProvider implements com.facebook.internal.ud2c_2.u1414_2, LazyValue {

    public final String value;

    public final int kind;

    public LazyProvider(String value, int kind){
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final void ඪ(boolean responseHit){
        String bidjson = this.value;
        if (responseHit) {
            try {
                BidInfo bid = new BidInfo(bidjson);
                // Only bids that have both data and meta are saved under their key, and parse
                // errors are dropped without notice.
                boolean valid = (bid.data != null && bid.meta != null);
                if (valid) {
                    BidStore.save(bid.key, bid.toString());
                }
            } catch (Exception ignored) {}
        }
    }

    @Override
    public final Object get(){
        switch (this.kind) {
            case 1:
                return BidMachine.Ԫ(this.value);
            case 2:
                return VisibilityTrackerImpl.ሸ(this.value);
            default:
                return VisibilityTrackerImpl.ᓩ(this.value);
        }
    }
}
