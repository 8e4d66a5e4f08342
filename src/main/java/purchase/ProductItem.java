/*
 * Mutable row model for one purchasable product shown in the purchase list.
 */
package purchase;

import com.android.billingclient.api.ProductDetails;

public class ProductItem {
    public int savePercent;
    public long priceMicros;
    public boolean selected;
    public ProductDetails details;
}
