/*
 * Keeps billing, details and config as Object fields and casts them back to ub71_2,
 * PurchaseDetails and BillingConfig in storeValue. storeValue records a key in the config's values
 * map and in the details' extras, then calls Ԫ on billing.
 */
package app.ads3;

import com.android.billingclient.api.ub71_2;

import java.util.Map;

import app.billing.BillingConfig;
import app.purchase.PurchaseDetails;

public class PurchaseTracker {
    public Object billing;

    public Object
            details;

    public Object config;

    public  PurchaseTracker()
    {
        config="default";
    }

    public void storeValue(String key, String value, Object p) {
        ((Map) ((BillingConfig) config).values).put(key, value);
        PurchaseDetails purchaseDetails = (PurchaseDetails) details;
        // The extras get p, not value, under the same key. details is null after the two-argument
        // constructor, so then only the config map is written.
        if (purchaseDetails!=null)
        {
            ((Map) purchaseDetails.extras).put(key, p);
        }

        ((ub71_2) billing).Ԫ();

    }

    public PurchaseTracker(ub71_2 billing, PurchaseDetails details, BillingConfig config) {
        this.billing = billing;
        this.details = details;
        this.config=config;
    }
    public PurchaseTracker(ub71_2 billing, BillingConfig config )
    {
        this.billing = billing;
        this.details =null;
        this.config=config;
    }
}
