// Stand-in for the signal store of the Unity Ads SDK's ad-network signal collection (not served),
// which app/ads3/PurchaseTracker names app.purchase.PurchaseDetails: the query objects it keeps,
// per ad unit.
package app.purchase;

import java.util.HashMap;
import java.util.Map;

public class PurchaseDetails {
    public final Map<String, Object> extras = new HashMap<>();
}
