/*
 * Joins five billing client listener interfaces into one type, so a single object can receive
 * connection state, purchase updates, product details, purchase query results and acknowledgement
 * results. It declares no methods of its own.
 */
package billing.callbacks;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;

public interface BillingCallbacks extends BillingClientStateListener,
                                          PurchasesUpdatedListener,
                                          ProductDetailsResponseListener,
                                          PurchasesResponseListener,
                                          AcknowledgePurchaseResponseListener {
}
