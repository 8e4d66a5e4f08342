/*
 * Handles the purchase button. It makes the button unclickable, walks the product items in the
 * fragment's adapter and, for each item marked selected, builds a one-product billing request and
 * launches it through PurchaseManager's billing helper, then records the click. Subscription
 * products also carry an offer token, while other types carry only their product details. With an
 * empty list a failure toast is shown instead, and the button is made clickable again before
 * onClick returns.
 */
package app.verify.ui;

import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProductDetails;
import com.weezerlite.and.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.billing.BillingManager;
import app.billing.ProductCatalog;
import app.billing.PurchaseManager;
import app.support.ToastUtils;
import analytics.EventTracker;
import purchase.ProductItem;

public class PurchaseClickListener implements View.OnClickListener {

    public final PurchaseFragment fragment;

    public PurchaseClickListener(PurchaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // The button stays unclickable only while this handler runs; the matching re-enable is at
        // the end of onClick.
        fragment.binding.purchaseButton.setClickable(false);
        // loop over adapters product list
        List<ProductItem> items = fragment.adapter.items;
        if (items.size() > 0) {
            Iterator<ProductItem> it = items.iterator();
            while (it.hasNext()) {
                ProductItem item = it.next();
                // Each selected item launches its own billing flow, since the loop does not stop
                // after the first match.
                if (item.selected) {
                    ArrayList<BillingFlowParams.ProductDetailsParams> productList = new ArrayList<>();

                    ProductDetails details = item.details;
                    BillingFlowParams.ProductDetailsParams params;
                    // "subs" is the Play Billing product type for subscriptions, which need an
                    // offer token; in-app products are built without one.
                    if (details.getProductType().equals("subs")) {
                        String offerToken = PurchaseManager.getInstance()
                                .getOfferToken(details);
                        BillingFlowParams.ProductDetailsParams.Builder builderSubs =
                                BillingFlowParams.ProductDetailsParams.newBuilder();
                        builderSubs.setProductDetails(details);
                        builderSubs.setOfferToken(offerToken);
                        params = builderSubs.build();
                    } else {
                        BillingFlowParams.ProductDetailsParams.Builder builderInapp =
                                BillingFlowParams.ProductDetailsParams.newBuilder();
                        builderInapp.setProductDetails(details);
                        params = builderInapp.build();
                    }
                    productList.add(params);

                    // sourceTag is overwritten for each selected item, so when several items are
                    // selected it ends up holding the last one's product id.
                    PurchaseManager.getInstance().sourceTag = details.getProductId();
                    BillingManager billing = PurchaseManager.getInstance()
                            .getBillingHelper();
                    FragmentActivity act = fragment.getActivity();

                    BillingFlowParams.Builder billingParamsBuilder =
                            BillingFlowParams.newBuilder();
                    billingParamsBuilder.setProductDetailsParamsList(productList);
                    billing.launchBillingFlow(
                            act,
                            billingParamsBuilder.build()
                    );

                    // Recorded after the flow is launched, together with the current test name
                    // from ProductCatalog.
                    EventTracker.trackPurchaseClick(
                            item.details.getProductId(),
                            ProductCatalog.getInstance().getCurrentTestName()
                    );
                }
            }
        } else {
            // Only an empty list shows this toast; a non-empty list with nothing selected shows no
            // message at all.
            ToastUtils.showToastMessage(
                    fragment.getString(R.string.get_product_fail),
                    Toast.LENGTH_SHORT
            );
        }
        // Runs on both branches, so the button is clickable again once this method returns.
        fragment.binding.purchaseButton.setClickable(true);
    }
}
