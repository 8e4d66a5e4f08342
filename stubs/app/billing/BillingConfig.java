// Stand-in for the result of the Unity Ads SDK's ad-network signal collection (not served), which
// app/ads3/PurchaseTracker names app.billing.BillingConfig: the signals it stores, per ad unit, and
// the error of a signal that could not be made.
package app.billing;

import java.util.HashMap;
import java.util.Map;

public class BillingConfig {
    public final Map<String, String> values = new HashMap<>();
    public String errorMessage;
}
