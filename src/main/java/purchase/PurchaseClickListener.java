/*
 * Starts a Play Billing purchase for the row the user selected in the purchase fragment's adapter.
 * The purchase button is unclickable while the request is built, and is made clickable again once
 * onClick finishes its work. For each selected row, it builds the product details parameters,
 * records the product ID as PurchaseManager's sourceTag, launches the billing flow on the host
 * activity through the BillingManager, and logs a purchase click. An empty product list shows a
 * failure toast instead.
 */
package purchase;

import android.view.View;
import android.widget.Toast;

import analytics.EventTracker;
import app.billing.BillingManager;
import app.billing.ProductCatalog;
import app.billing.PurchaseManager;
import app.support.ToastUtils;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProductDetails;
import com.weezerlite.and.R;

import java.util.ArrayList;
import java.util.List;

public class PurchaseClickListener implements View.OnClickListener {
    public final PurchaseFragment host;

    public PurchaseClickListener(PurchaseFragment fragment) {
        this.host = fragment;
    }

    @Override
    public void onClick(View v) {
        host.binding.purchaseButton.setClickable(false);
        if(host.adapter.items.size() > 0) {
            // Each selected row triggers its own billing flow; rows whose selected flag is false
            // are skipped.
            for (ProductItem itemData : host.adapter.items) {
                if (itemData.selected) {
                    List<BillingFlowParams.ProductDetailsParams> params = new ArrayList<>();
                    BillingFlowParams.ProductDetailsParams productDetailsParams = null;
                    ProductDetails details = itemData.details;
                    // Subscriptions need an offer token, which PurchaseManager derives from these
                    // details; one-time INAPP products are built without one.
                    if (details.getProductType().equals(BillingClient.ProductType.SUBS)) {
                        String offerToken = PurchaseManager.getInstance().getOfferToken(details);
                        BillingFlowParams.ProductDetailsParams.Builder builder = BillingFlowParams.ProductDetailsParams.newBuilder();
                        builder.setProductDetails(details);
                        builder.setOfferToken(offerToken);
                        productDetailsParams = builder.build();
                    } else if(itemData.details.getProductType().equals(BillingClient.ProductType.INAPP)){
                        BillingFlowParams.ProductDetailsParams.Builder builder = BillingFlowParams.ProductDetailsParams.newBuilder();
                        builder.setProductDetails(details);
                        productDetailsParams = builder.build();
                    }

                    // params stays empty when the product type is neither SUBS nor INAPP.
                    if (productDetailsParams != null) {
                        params.add(productDetailsParams);
                    }

                    String id = details.getProductId();
                    PurchaseManager.getInstance().sourceTag = id;

                    // Launch the billing flow
                    BillingManager helper = PurchaseManager.getInstance().getBillingHelper();
                    BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(params).build();
                    helper.launchBillingFlow(host.getActivity(), billingFlowParams);
                    // The event pairs the product ID with the catalog's current test name.
                    EventTracker.logPurchaseClick(id, ProductCatalog.getInstance().getCurrentTestName());
                }
            }
        } else {
            ToastUtils.showToastMessage(host.getString(R.string.get_product_fail), Toast.LENGTH_SHORT);
        }
        host.binding.purchaseButton.setClickable(true);
    }
}
