/*
 * Comparator that orders product rows by ascending priceMicros, so cheaper products sort first;
 * the fragment argument is accepted but not kept.
 */
package purchase;

import java.util.Comparator;

public class ProductPriceComparator implements Comparator {

    public ProductPriceComparator(PurchaseFragment fragment) {
    }

    @Override
    public int compare(Object lhs, Object rhs) {
        ProductItem left = (ProductItem) lhs;
        ProductItem right = (ProductItem) rhs;
        if (right.priceMicros > left.priceMicros)
            return -1;
        else
            return 1;
    }
}
