/*
 * Builds the purchase screen. On the first view creation it binds every view and turns
 * PurchaseManager's cached product details into a deduplicated, sorted list of ProductItems. That
 * list is shown in a single-select RecyclerView, and the term line reflects the selected row. A
 * billing listener and a subscription listener are registered in onCreateView and removed in
 * onDestroyView. Both redraw the subscriber and offer sections from PurchaseManager.hasPurchased.
 * onStart lets the window draw under a transparent status bar, and onStop restores the saved flags
 * and sets main_color.
 */
package app.verify.ui;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.weezerlite.and.R;

import java.util.ArrayList;
import java.util.List;

import app.billing.ConfigFlusher;
import app.billing.ProductCatalog;
import app.billing.PurchaseManager;
import app.callback4.ItemClickCallback;
import app.support.AppPrefs;
import analytics.EventTracker;
import app.ui.binding.ArtistPageBinding;
import app.ui.binding.LinearRootBinding;
import app.ui.binding.RetryBinding;
import app.ui2.BaseFragment;
import androidx.viewbinding.ViewBindings;
import billing.callbacks.BillingCallbacks;
import music.tzh.zzyy.weezer.MainApplication;
import music.tzh.zzyy.weezer.verify.VerifyActivity;
import purchase.ProductItem;
import purchase.PurchaseAdapter;

public class PurchaseFragment extends BaseFragment {
    public static final int STATUS_OK=BillingClient.BillingResponseCode.OK;
    /**
     * Kept across view recreation. onCreateView inflates and fills the list only while this is
     * null, so later calls reuse the same view tree.
     */
    public ArtistPageBinding binding;
    public PurchaseAdapter adapter;
    /**
     * Decor view flags captured in onStart and put back in onStop.
     */
    public int savedUiVisibility;
    /**
     * Filled only during the first onCreateView. It holds one item per product id and is sorted by
     * DescendingComparator before being handed to the adapter.
     */
    public List<ProductItem> productList = new ArrayList<>();

    /**
     * Each flush re-renders the subscriber and offer sections from the current hasPurchased flag,
     * so purchase state changes elsewhere show up here.
     */
    public ConfigFlusher subscriptionListener = new ConfigFlusher() {
        @Override
        public void flush() {
            updateSubscriptionView(PurchaseManager.getInstance().hasPurchased);
        }
    };

    /**
     * Inflating and populating happen only when binding is null. Listeners, click handlers and the
     * activity bar state are set on every call, and then the shared root is returned.
     */
    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (binding == null) {
            View view = inflater.inflate(R.layout.verify_fragment_purcharse, container, false);
            // Every child view is required; the first missing one is reported by its resource name.
            int id;
            // Each break leaves binding null and id set to the view that was not found. The check
            // after the block turns that id into the exception.
            bindViews: {
                id = R.id.header_back;
                AppCompatImageView headerBack = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                if (headerBack == null) break bindViews;
                id = R.id.header_layout;
                LinearLayout headerLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                if (headerLayout == null) break bindViews;
                id = R.id.header_title;
                AppCompatTextView headerTitle = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                if (headerTitle == null) break bindViews;
                id = R.id.loading_layout;
                View loadingView = ViewBindings.findChildViewById(view, id);
                if (loadingView == null) break bindViews;
                // The loading layout is wrapped directly, so it must be a LinearLayout or the cast
                // throws ClassCastException.
                LinearRootBinding loadingBinding = new LinearRootBinding((LinearLayout) loadingView);
                id = R.id.main_content;
                ConsecutiveScrollerLayout mainContent = (ConsecutiveScrollerLayout) ViewBindings.findChildViewById(view, id);
                if (mainContent == null) break bindViews;
                id = R.id.network_layout;
                View networkView = ViewBindings.findChildViewById(view, id);
                if (networkView == null) break bindViews;
                RetryBinding networkBinding = RetryBinding.bind(networkView);
                id = R.id.premium;
                TextView premium = (TextView) ViewBindings.findChildViewById(view, id);
                if (premium == null) break bindViews;
                id = R.id.privacy_policy;
                AppCompatTextView privacyPolicy = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                if (privacyPolicy == null) break bindViews;
                id = R.id.privacy_policy_2;
                AppCompatTextView privacyPolicy2 = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                if (privacyPolicy2 == null) break bindViews;
                id = R.id.pucharse_desc;
                AppCompatTextView purchaseDesc = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                if (purchaseDesc == null) break bindViews;
                id = R.id.pucharse_recycle;
                RecyclerView purchaseRecycler = (RecyclerView) ViewBindings.findChildViewById(view, id);
                if (purchaseRecycler == null) break bindViews;
                id = R.id.purcharse_content_layout;
                LinearLayoutCompat purchaseContentLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(view, id);
                if (purchaseContentLayout == null) break bindViews;
                id = R.id.purcharse_continue;
                AppCompatTextView purchaseContinue = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                if (purchaseContinue == null) break bindViews;
                id = R.id.purcharse_expire_time;
                AppCompatTextView purchaseExpireTime = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                if (purchaseExpireTime == null) break bindViews;
                id = R.id.purcharse_layout;
                LinearLayoutCompat purchaseLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(view, id);
                if (purchaseLayout == null) break bindViews;
                id = R.id.purcharse_prim_items;
                LinearLayoutCompat purchasePrimItems = (LinearLayoutCompat) ViewBindings.findChildViewById(view, id);
                if (purchasePrimItems == null) break bindViews;
                id = R.id.purcharse_term;
                AppCompatTextView purchaseTerm = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                if (purchaseTerm == null) break bindViews;
                id = R.id.purcharse_term_suc;
                AppCompatTextView purchaseTermSuc = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                if (purchaseTermSuc == null) break bindViews;
                id = R.id.restore_purcharse;
                AppCompatTextView restorePurchase = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                if (restorePurchase == null) break bindViews;
                id = R.id.subscrbe_success;
                TextView subscribeSuccess = (TextView) ViewBindings.findChildViewById(view, id);
                if (subscribeSuccess == null) break bindViews;
                id = R.id.subscrbe_success_desc;
                TextView subscribeSuccessDesc = (TextView) ViewBindings.findChildViewById(view, id);
                if (subscribeSuccessDesc == null) break bindViews;
                id = R.id.subscrbe_success_layout;
                LinearLayoutCompat subscribeSuccessLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(view, id);
                if (subscribeSuccessLayout == null) break bindViews;
                id = R.id.terms_layout;
                LinearLayoutCompat termsLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(view, id);
                if (termsLayout == null) break bindViews;
                id = R.id.terms_service;
                AppCompatTextView termsService = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                if (termsService == null) break bindViews;
                id = R.id.terms_service_2;
                AppCompatTextView termsService2 = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                if (termsService2 == null) break bindViews;
                // Reached only when every lookup succeeded, which makes binding non-null for the
                // check that follows.
                binding = new ArtistPageBinding((ConstraintLayout) view, headerBack, headerLayout, headerTitle,
                        loadingBinding, mainContent, networkBinding, premium, privacyPolicy, privacyPolicy2,
                        purchaseDesc, purchaseRecycler, purchaseContentLayout, purchaseContinue,
                        purchaseExpireTime, purchaseLayout, purchasePrimItems, purchaseTerm, purchaseTermSuc,
                        restorePurchase, subscribeSuccess, subscribeSuccessDesc, subscribeSuccessLayout,
                        termsLayout, termsService, termsService2);
            }
            if (binding == null) {
                String resourceName = view.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }

            // The adapter and layout manager are created once, together with the binding.
            LinearLayoutManager llm = new LinearLayoutManager(getActivity());
            llm.setOrientation(RecyclerView.VERTICAL);
            binding.recyclerView.setLayoutManager(llm);
            adapter = new PurchaseAdapter(getContext());
            binding.recyclerView.setAdapter(adapter);
            // Single-select: the clicked position becomes the only selected item, then the term
            // text and every row are refreshed. A click reported at NO_POSITION (-1) matches no
            // index, so all selections are cleared.
            adapter.dataHelper = new ItemClickCallback() {
                @Override
                public void onItemClick(View view, int position) {
                    for(int i=0; i<adapter.items.size(); i++) {
                        if (i==position) {
                            adapter.getItem(i).selected = true;
                        }else{
                            adapter.getItem(i).selected = false;
                        }
                    }
                    // Must follow the flag updates because updateTermText reads the selected
                    // flags.
                    updateTermText();
                    adapter.notifyDataSetChanged();
                }
            };

            // Reports the screen opening, tagged with the current test name as its source, through
            // both logEvent and reportEvent.
            String source = ProductCatalog.getInstance().getCurrentTestName();
            Bundle bundle = new Bundle();
            bundle.putString("source", source);
            EventTracker.logEvent("premium_window_expose", bundle);
            EventTracker.reportEvent("premium_window_expose", bundle);
            // An empty cache skips list building entirely and takes the error branch.
            if (PurchaseManager.getInstance().productDetailsList.size() > 0) {
                for (ProductDetails productDetails : PurchaseManager.getInstance().productDetailsList) {
                    ProductItem item = new ProductItem();
                    item.details = productDetails;
                    // Every item whose product id contains "yearly" starts selected with savePercent 33, so
                    // more than one row can be preselected.
                    if (productDetails.getProductId().contains("yearly")) {
                        item.selected = true;
                        item.savePercent = 33;
                    }
                    // Items are matched on product id; the first one kept wins and later duplicates are
                    // dropped.
                    boolean exist = false;
                    for(ProductItem itemExist: productList){
                        if(productDetails.getProductId().equals(itemExist.details.getProductId())){
                            exist = true;
                            break;
                        }
                    }
                    // Uses the first offer's first pricing phase when there are offers, otherwise the
                    // one-time price. An empty list at either level throws IndexOutOfBoundsException.
                    if(productDetails.getSubscriptionOfferDetails()!=null){
                        item.priceMicros = productDetails.getSubscriptionOfferDetails().get(0)
                                .getPricingPhases()
                                .getPricingPhaseList().get(0).getPriceAmountMicros();
                    }
                    else
                    {
                        item.priceMicros =productDetails.getOneTimePurchaseOfferDetails().getPriceAmountMicros();
                    }

                    if(!exist){
                        productList.add(item);
                    }
                }

                // Ordering comes from DescendingComparator, which is given this fragment.
                productList.sort(new DescendingComparator(this));

                // The adapter is cleared first so its rows are exactly productList. The content is
                // then shown and the loading layout hidden.
                if (productList.size() > 0) {
                    binding.scrollerLayout.setVisibility(View.VISIBLE);
                    binding.headerBinding.root.setVisibility(View.GONE);
                    adapter.clearItems();
                    adapter.addItems(productList);
                }

                // Sets the term line from the preselected rows. If several yearly rows are
                // selected, the last one in adapter order decides the text.
                updateTermText();
            } else {
                // The store offered none of the products: the network layout, with its retry, in
                // place of the loading one.
                binding.errorLayout.setVisibility(View.VISIBLE);
                // The loading layout is hidden here too, so the error layout is shown on its own.
                binding.headerBinding.root.setVisibility(View.GONE);
            }
            // The network layout's retry button gets its listener whether or not products were
            // found.
            RetryBinding.bind(binding.errorLayout).retryButton.setOnClickListener(new PremiumRetryClickListener(this));
        }
        binding.coverImage.setOnClickListener(new BackClickListener2(this));
        binding.linearD.setOnClickListener(new OpenContextClickListener(this));
        binding.titleText.setOnClickListener(new HostClickListener(this));
        binding.textA.setOnClickListener(new PurchaseClickListener(this));
        // textE shares PremiumRetryClickListener with the network retry button.
        binding.textE.setOnClickListener(new PremiumRetryClickListener(this));
        // Draws the purchased state immediately rather than waiting for the first billing
        // callback.
        updateSubscriptionView(PurchaseManager.getInstance().hasPurchased);
        // Both listeners are added on every onCreateView call, including when an existing binding
        // is reused.
        PurchaseManager.getInstance().getBillingHelper().addListener(billingListener);
        PurchaseManager.getInstance().addListener(subscriptionListener);
        ((VerifyActivity)getActivity()).updateBottomView(false);
        ((VerifyActivity)getActivity()).setPlayBarVisible(false);
        // Returns the cached root, so a reused binding yields the same view instance.
        return binding.root;
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // Undoes the registrations from onCreateView. billingListener is removed directly from the
        // helper's listeners collection, and the play bar hidden on creation is shown again.
        PurchaseManager.getInstance().getBillingHelper().listeners.remove(billingListener);
        PurchaseManager.getInstance().removeListener(subscriptionListener);
        ((VerifyActivity)getActivity()).setPlayBarVisible(true);
    }

    @Override
    public void onStart() {
        super.onStart();
        View decorView = getActivity().getWindow().getDecorView();
        // Saved before the flags change so that onStop can put them back.
        savedUiVisibility = decorView.getSystemUiVisibility();
        // Layout-fullscreen together with layout-stable lets the content draw behind the status
        // bar, which is made transparent next.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        //状态栏颜色
        getActivity().getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    @Override
    public void onStop() {
        super.onStop();
        getActivity().getWindow().getDecorView().setSystemUiVisibility(savedUiVisibility);
        // The status bar is set to main_color, not to the color it had before onStart.
        getActivity().getWindow().setStatusBarColor(getContext().getColor(R.color.main_color));
    }

    /**
     * Writes a term line into textC for each selected item, so later selected items overwrite
     * earlier ones. Example: a selected id containing "monthly" whose first pricing phase is
     * formatted as "4.99" produces purcharse_term_1 formatted with "4.99" and the monthly string.
     */
    public final void updateTermText(){
        for(ProductItem item :adapter.items) {
            if (item.selected) {
                // Ids containing "permanent" get the fixed lifetime text and skip the price and
                // period lookups.
                if(item.details.getProductId().contains("permanent")){
                    binding.textC.setText(getString(R.string.purcharse_term_lifetime_1));
                    continue;
                }
                // Read from the same element chain as priceMicros, but the formatted price.
                String priceText = item.details.getSubscriptionOfferDetails() != null ? item.details.getSubscriptionOfferDetails().get(0)
                        .getPricingPhases()
                        .getPricingPhaseList().get(0).getFormattedPrice() : item.details.getOneTimePurchaseOfferDetails().getFormattedPrice();
                // Stays empty when the id names no period, so the format then receives an empty
                // second argument.
                String timeTerm ="";
                if(item.details.getProductId().contains("weekly")) {
                    timeTerm = getString(R.string.weekly);
                }

                if(item.details.getProductId().contains("monthly")) {
                    timeTerm = getString(R.string.monthly);
                }

                // "yearly" is checked last, so it wins if the id matches several periods; with no match
                // the period is empty.
                if(item.details.getProductId().contains("yearly")) {
                    timeTerm = getString(R.string.yearly);
                }

                binding.textC.setText(String.format(getString(R.string.purcharse_term_1),priceText, timeTerm));
            }
        }
    }

    /**
     * Registered with the billing helper in onCreateView. The setup, disconnect and acknowledge
     * callbacks are left empty. The purchase-query, product-details and purchases-updated
     * callbacks act.
     */
    public BillingCallbacks billingListener = new BillingCallbacks() {
        @Override
        public void onBillingSetupFinished(@NonNull BillingResult billingResult) {

        }

        @Override
        public void onBillingServiceDisconnected() {

        }

        @Override
        public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List<Purchase> list) {
            // A purchase query result reveals the content and the offer section and hides loading.
            // updateSubscriptionView then decides which section stays visible, hiding linearB
            // again for a purchaser.
            binding.scrollerLayout.setVisibility(View.VISIBLE);
            binding.linearB.setVisibility(View.VISIBLE);
            binding.headerBinding.root.setVisibility(View.GONE);
            updateSubscriptionView(PurchaseManager.getInstance().hasPurchased);
        }

        @Override
        public void onAcknowledgePurchaseResponse(@NonNull BillingResult result) {

        }

        @Override
        public void onProductDetailsResponse(@NonNull BillingResult billingResult,
                                             @NonNull List<ProductDetails> list) {

            // Returns before any binding access when no result is given.
            if(billingResult==null){
                Log.i("purcharse", "PurcharseFragment onProductDetailsResponse: null BillingResult");
                return;
            }

            // The scroller is shown for any non-null result, before the response code is examined.
            binding.scrollerLayout.setVisibility(View.VISIBLE);

            int responseCode = billingResult.getResponseCode();
            String debugMessage = billingResult.getDebugMessage();
            Log.i("purcharse", "PurcharseFragment onProductDetailsResponse: " + responseCode+ " "+debugMessage);
            switch (responseCode){
                case BillingClient.BillingResponseCode.OK:
                    if (list == null) {
                        Log.i("purcharse", "PurcharseFragment onProductDetailsResponse: Found null SkuDetails. "
                                + "Check to see if the SKUs you requested are correctly published "
                                + "in the Google Play Console.");
                    } else {
                        List<ProductDetails> result = new ArrayList<>();
                        for(ProductDetails product: list) {
                            if (ProductCatalog.getInstance().getCurrentProductList().contains(product.getProductId())) {
                                result.add(product);
                            }
                        }
                    }
                    break;
                default:
                    Log.i("purcharse", "PurcharseFragment onProductDetailsResponse: " +responseCode+ " "+debugMessage);
            }

        }

        @Override
        public void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List<Purchase> list) {
            if(billingResult==null){
                Log.w("ttzzhh", "PurcharseFragment onPurchasesUpdated: null BillingResult");
                return;
            }
            int responseCode = billingResult.getResponseCode();
            String debugMessage = billingResult.getDebugMessage();
            Log.d("ttzzhh", String.format("PurcharseFragment onPurchasesUpdated: %s %s",responseCode,debugMessage));
            switch (responseCode){
                // On OK with a non-null list, the sections are redrawn from PurchaseManager's flag
                // rather than from the purchases in the list.
                case BillingClient.BillingResponseCode.OK:
                    if (list == null) {
                        Log.d("ttzzhh", "PurcharseFragment onPurchasesUpdated: null purchase list");
                    } else {
                        updateSubscriptionView(PurchaseManager.getInstance().hasPurchased);
                    }

                    break;
                // Cancel, already-owned and developer-error responses only log. Other codes not
                // listed here do nothing.
                case BillingClient.BillingResponseCode.USER_CANCELED:
                    Log.i("purcharse", "PurcharseFragment onPurchasesUpdated: User canceled the purchase");

                    break;
                case BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED:
                    Log.i("purcharse", "PurcharseFragment onPurchasesUpdated: The user already owns this item");

                    break;
                case BillingClient.BillingResponseCode.DEVELOPER_ERROR:
                    Log.i("purcharse", "PurcharseFragment onPurchasesUpdated: Developer error means that Google Play "
                            + "does not recognize the configuration. If you are just getting started, "
                            + "make sure you have configured the application correctly in the "
                            + "Google Play Console. The SKU product ID must match and the APK you "
                            + "are using must be signed with release keys."
                    );
                    break;
            }
        }
    };

    /**
     * Switches between the subscriber section (linearC) and the offer sections (linearA, linearB).
     * The Boolean is unboxed, so passing null throws NullPointerException.
     */
    public final void updateSubscriptionView(Boolean hasPurchased){
        if(hasPurchased) {
            binding.linearC.setVisibility(View.VISIBLE);
            binding.linearA.setVisibility(View.GONE);
            binding.linearB.setVisibility(View.GONE);
            String expiredText = "";
            // A purchase channel containing "permanent" shows the lifetime strings. Any other
            // channel shows the stored expiry time and a period line.
            if(AppPrefs.getPurchaseChannel().contains("permanent")){
                expiredText = getString(R.string.lifetime);
                binding.textC.setText(getString(R.string.purcharse_term_lifetime));
            }else {
                SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(MainApplication.getContext());
                // The expiry text comes from the default shared preferences and is empty when the
                // key has never been written.
                expiredText = pref.getString("sp_purcharse_expiretime", "");

                String timeTerm ="";
                if(AppPrefs.getPurchaseChannel().contains("weekly")) {
                    timeTerm = getString(R.string.weekly);
                }

                if(AppPrefs.getPurchaseChannel().contains("monthly")) {
                    timeTerm = getString(R.string.monthly);
                }

                // Checked after weekly and monthly, so yearly wins when the channel matches
                // several periods. A channel with no period leaves timeTerm empty.
                if(AppPrefs.getPurchaseChannel().contains("yearly")) {
                    timeTerm = getString(R.string.yearly);
                }

                binding.textD.setText(String.format(getString(R.string.purcharse_sub_term_suc), timeTerm));
            }

            // Both branches end here: a lifetime purchase shows the lifetime string as its expiry.
            binding.textB.setText(getString(R.string.purcharse_expire_time, expiredText));
        }
        else
        {
            binding.linearC.setVisibility(View.GONE);
            binding.linearA.setVisibility(View.VISIBLE);
            binding.linearB.setVisibility(View.VISIBLE);
        }
    }
}
