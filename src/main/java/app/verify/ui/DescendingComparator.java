/*
 * Comparator for product items that sorts by priceMicros, cheapest first: an item goes before
 * another only when the other's price is strictly higher.
 */
package app.verify.ui;

import java.util.Comparator;

import purchase.ProductItem;

public class DescendingComparator implements Comparator {

    public DescendingComparator(PurchaseFragment purchaseFragment) {
    }

    @Override
    public int compare(Object o1, Object o2) {
        ProductItem productItem = (ProductItem) o1;
        ProductItem productItem2 = (ProductItem) o2;
        if (productItem2.priceMicros > productItem.priceMicros) {
            return -1;
        }
        return 1;
    }
}
