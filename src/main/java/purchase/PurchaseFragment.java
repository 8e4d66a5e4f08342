/*
 * Presents the premium purchase screen inside MainActivity. onCreateView inflates the layout once,
 * checks every required child view and builds a binding. It then fills a single-selection product
 * list from the product details PurchaseManager already holds, computing a yearly saving figure
 * against a monthly or weekly price. Loading the list or tapping a row calls updateTermText, which
 * writes the billing-term line for the selected product, while updateSubscriptionState switches
 * between the offer sections and the subscribed panel using PurchaseManager.hasPurchased. Two
 * listeners registered in onCreateView and removed in onDestroyView let billing and subscription
 * events redraw that state, and onStart and onStop draw the screen under a transparent status bar,
 * then restore the earlier window flags.
 */
package purchase;

import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.weezerlite.and.R;

import java.util.ArrayList;
import java.util.List;

import music.tzh.zzyy.weezer.MainApplication;
import music.weezer.ui.MainActivity;

import analytics.EventTracker;
import app.ui2.BaseFragment;
import app.billing.ConfigFlusher;
import app.billing.ProductCatalog;
import app.billing.PurchaseManager;
import app.callback4.ItemClickCallback;
import app.ui.binding.LinearRootBinding;
import app.ui.binding.PlaylistDetailBinding;
import app.ui.binding.RetryBinding;
import billing.callbacks.BillingCallbacks;
import app.support.AppPrefs;
import app.support.ToastUtils;
import androidx.viewbinding.ViewBindings;

/**
 * The binding, adapter and product list are fields, so a view recreated while this fragment
 * instance lives reuses them instead of inflating again.
 */
public class PurchaseFragment extends BaseFragment {
    public static final int NONE = 0;
    public PlaylistDetailBinding binding;
    public PurchaseAdapter adapter;
    /**
     * System UI visibility flags read in onStart before they are replaced, and written back in
     * onStop.
     */
    public int savedUiVisibility;

    /**
     * Products unique by product id, in comparator order. The list is rebuilt only when a new binding is
     * created.
     */
    public List<ProductItem> products = new ArrayList<>();

    @Override
    public @Nullable View onCreateView(@NonNull LayoutInflater inflater,
                                       @Nullable ViewGroup container,
                                       @Nullable Bundle savedInstanceState) {
        // Two labelled blocks stand in for nested ifs. Breaking out of missingView falls through
        // to the exception below, while a complete lookup breaks out of bindingReady and skips it.
        // When binding already exists, both blocks are skipped and only the listener wiring below
        // runs again.
        bindingReady:
        {
            // A binding kept from an earlier view is reused as is, so the list setup, exposure
            // event and product list below run only when a new binding is created.
            if (binding == null) {
                View view = inflater.inflate(R.layout.fragment_purcharse, container, false);
                // id of the first required view that is missing from the layout
                int missingId = R.id.header_back;
                missingView:
                {
                    // Each lookup searches the inflated view's children by id; a view of another
                    // type fails the cast with ClassCastException rather than giving null.
                    AppCompatImageView headerBack = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.header_back);
                    if (headerBack == null) {
                        break missingView;
                    }
                    missingId = R.id.header_layout;
                    LinearLayout headerLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.header_layout);
                    if (headerLayout == null) {
                        break missingView;
                    }
                    missingId = R.id.header_title;
                    AppCompatTextView headerTitle = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.header_title);
                    if (headerTitle == null) {
                        break missingView;
                    }
                    missingId = R.id.loading_layout;
                    View loadingLayout = ViewBindings.findChildViewById(view, R.id.loading_layout);
                    if (loadingLayout == null) {
                        break missingView;
                    }
                    // The loading layout is wrapped directly with its root cast to LinearLayout,
                    // while the network layout goes through RetryBinding.bind.
                    LinearRootBinding loadingBinding = new LinearRootBinding((LinearLayout) loadingLayout);
                    missingId = R.id.main_content;
                    ConsecutiveScrollerLayout mainContent = (ConsecutiveScrollerLayout) ViewBindings.findChildViewById(view, R.id.main_content);
                    if (mainContent == null) {
                        break missingView;
                    }
                    missingId = R.id.network_layout;
                    View networkLayout = ViewBindings.findChildViewById(view, R.id.network_layout);
                    if (networkLayout == null) {
                        break missingView;
                    }
                    RetryBinding networkBinding = RetryBinding.bind(networkLayout);
                    missingId = R.id.premium;
                    TextView premium = (TextView) ViewBindings.findChildViewById(view, R.id.premium);
                    if (premium == null) {
                        break missingView;
                    }
                    missingId = R.id.privacy_policy;
                    AppCompatTextView privacyPolicy = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.privacy_policy);
                    if (privacyPolicy == null) {
                        break missingView;
                    }
                    missingId = R.id.privacy_policy_2;
                    AppCompatTextView privacyPolicy2 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.privacy_policy_2);
                    if (privacyPolicy2 == null) {
                        break missingView;
                    }
                    missingId = R.id.pucharse_desc;
                    AppCompatTextView purchaseDesc = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.pucharse_desc);
                    if (purchaseDesc == null) {
                        break missingView;
                    }
                    missingId = R.id.pucharse_recycle;
                    RecyclerView purchaseRecycle = (RecyclerView) ViewBindings.findChildViewById(view, R.id.pucharse_recycle);
                    if (purchaseRecycle == null) {
                        break missingView;
                    }
                    missingId = R.id.purcharse_content_download;
                    AppCompatTextView purchaseContentDownload = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.purcharse_content_download);
                    if (purchaseContentDownload == null) {
                        break missingView;
                    }
                    missingId = R.id.purcharse_content_layout;
                    LinearLayoutCompat purchaseContentLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.purcharse_content_layout);
                    if (purchaseContentLayout == null) {
                        break missingView;
                    }
                    missingId = R.id.purcharse_continue;
                    AppCompatTextView purchaseContinue = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.purcharse_continue);
                    if (purchaseContinue == null) {
                        break missingView;
                    }
                    missingId = R.id.purcharse_expire_time;
                    AppCompatTextView purchaseExpireTime = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.purcharse_expire_time);
                    if (purchaseExpireTime == null) {
                        break missingView;
                    }
                    missingId = R.id.purcharse_layout;
                    LinearLayoutCompat purchaseLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.purcharse_layout);
                    if (purchaseLayout == null) {
                        break missingView;
                    }
                    missingId = R.id.purcharse_term;
                    AppCompatTextView purchaseTerm = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.purcharse_term);
                    if (purchaseTerm == null) {
                        break missingView;
                    }
                    missingId = R.id.purcharse_term_suc;
                    AppCompatTextView purchaseTermSuc = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.purcharse_term_suc);
                    if (purchaseTermSuc == null) {
                        break missingView;
                    }
                    missingId = R.id.restore_purcharse;
                    AppCompatTextView restorePurchase = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.restore_purcharse);
                    if (restorePurchase == null) {
                        break missingView;
                    }
                    missingId = R.id.subscrbe_success;
                    TextView subscribeSuccess = (TextView) ViewBindings.findChildViewById(view, R.id.subscrbe_success);
                    if (subscribeSuccess == null) {
                        break missingView;
                    }
                    missingId = R.id.subscrbe_success_desc;
                    TextView subscribeSuccessDesc = (TextView) ViewBindings.findChildViewById(view, R.id.subscrbe_success_desc);
                    if (subscribeSuccessDesc == null) {
                        break missingView;
                    }
                    missingId = R.id.subscrbe_success_layout;
                    LinearLayoutCompat subscribeSuccessLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.subscrbe_success_layout);
                    if (subscribeSuccessLayout == null) {
                        break missingView;
                    }
                    missingId = R.id.terms_layout;
                    LinearLayoutCompat termsLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.terms_layout);
                    if (termsLayout == null) {
                        break missingView;
                    }
                    missingId = R.id.terms_layout_2;
                    LinearLayoutCompat termsLayout2 = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.terms_layout_2);
                    if (termsLayout2 == null) {
                        break missingView;
                    }
                    missingId = R.id.terms_service;
                    AppCompatTextView termsService = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.terms_service);
                    if (termsService == null) {
                        break missingView;
                    }
                    missingId = R.id.terms_service_2;
                    AppCompatTextView termsService2 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.terms_service_2);
                    if (termsService2 == null) {
                        break missingView;
                    }
                    // Reached only when every lookup succeeded; the arguments follow the
                    // constructor's parameter order, so a new required view needs both a lookup
                    // above and an argument here.
                    binding = new PlaylistDetailBinding((ConstraintLayout) view, headerBack,
                            headerLayout, headerTitle, loadingBinding, mainContent, networkBinding,
                            premium, privacyPolicy, privacyPolicy2, purchaseDesc, purchaseRecycle,
                            purchaseContentDownload, purchaseContentLayout, purchaseContinue, purchaseExpireTime, purchaseLayout,
                            purchaseTerm, purchaseTermSuc, restorePurchase, subscribeSuccess, subscribeSuccessDesc,
                            subscribeSuccessLayout, termsLayout, termsLayout2, termsService,
                            termsService2);

                    // Vertical list on the layout's RecyclerView field; the adapter is created
                    // before the click callback is attached, since the callback reads
                    // adapter.items.
                    LinearLayoutManager lm = new LinearLayoutManager(getActivity());
                    lm.setOrientation(LinearLayoutManager.VERTICAL);
                    binding.list.setLayoutManager(lm);
                    adapter = new PurchaseAdapter(getContext());
                    binding.list.setAdapter(adapter);

                    // Single selection: the tapped index becomes the only selected item. Example
                    // with three rows and index 1: rows 0 and 2 are cleared and row 1 is set. The
                    // term text then follows the new choice and every row is redrawn, since any of
                    // them may have changed.
                    adapter.dataHelper = new ItemClickCallback() {
                        @Override
                        public void onItemClick(View view, int index) {
                            for (int i = 0; i < adapter.items.size(); i++) {
                                if (i == index) {
                                    adapter.getItem(i).selected = true;
                                } else {
                                    adapter.getItem(i).selected = false;
                                }
                            }
                            updateTermText();
                            // The whole list is notified rather than two rows, because the
                            // previously selected row is not tracked.
                            adapter.notifyDataSetChanged();
                        }
                    };

                    //cn:曝光统计
                    //en:Exposure statistics
                    String current = ProductCatalog.getInstance().getCurrentTestName();
                    // The same bundle, keyed source with the catalog's current test name, goes to
                    // both trackers, once per new binding.
                    Bundle bundle = new Bundle();
                    bundle.putString("source", current);
                    EventTracker.logEvent("premium_window_expose", bundle);
                    EventTracker.reportEvent("premium_window_expose", bundle);

                    // Uses only the details PurchaseManager has already loaded; nothing is queried
                    // here, so an empty list goes straight to the else branch.
                    if (PurchaseManager.getInstance().productDetailsList.size() > 0) {
                        List<ProductDetails> asList = PurchaseManager.getInstance().productDetailsList;

                        products.clear();
                        // Reference monthly price in micros for the yearly saving; it stays 0
                        // until an id containing monthly is seen, and the last such product in the
                        // response wins.
                        long monthAMount = 0;
                        for (ProductDetails detail : asList) {
                            ProductItem item = new ProductItem();
                            item.details = detail;

                            // Each product whose id contains yearly starts selected, so it is the
                            // default choice; the loop further down recomputes savePercent for
                            // every yearly item kept in products.
                            if (detail.getProductId().contains("yearly")) {
                                item.selected = true;
                                item.savePercent = 33;
                            }

                            // Only the first ProductDetails with a given id is kept; a later
                            // duplicate is still priced and can still set monthAMount, but is not
                            // added.
                            boolean exists = false;
                            for (ProductItem product : products) {
                                if (detail.getProductId().equals(product.details.getProductId())) {
                                    exists = true;
                                }
                            }

                            // Subscriptions are priced from the first pricing phase of their first
                            // offer; products without subscription offers take the one-time offer
                            // price.
                            List<ProductDetails.SubscriptionOfferDetails> offfers = detail.getSubscriptionOfferDetails();
                            if (offfers != null) {
                                item.priceMicros = offfers.get(0).getPricingPhases().getPricingPhaseList().get(0).getPriceAmountMicros();
                            } else {
                                item.priceMicros = detail.getOneTimePurchaseOfferDetails().getPriceAmountMicros();
                            }

                            if (detail.getProductId().contains("monthly")) {
                                monthAMount = item.priceMicros;
                            }

                            if (!exists) {
                                products.add(item);
                            }
                        }

                        // Without a monthly product, the first weekly item's price times four
                        // serves as the month.
                        if (monthAMount == 0) {
                            for (ProductItem p : products) {
                                if (p.details.getProductId().contains("weekly")) {
                                    monthAMount = p.priceMicros * 4;
                                    break;
                                }
                            }
                        }

                        for (ProductItem p : products) {
                            if (p.details.getProductId().contains("yearly")) {
                                // Saving against twelve months of the reference price, truncated
                                // by the int cast. Example: monthly 10,000,000 micros and yearly
                                // 80,000,000 give 1 - 80/120 = 0.333, so 33. With only a weekly
                                // 3,000,000, the month is 12,000,000 and the result is 1 - 80/144
                                // = 0.444, so 44.
                                p.savePercent = (int) ((1f - p.priceMicros / (monthAMount * 12f)) * 100f);
                            }
                        }

                        // Sorting happens after savePercent is set, and the order it gives is the
                        // row order that click indices refer to.
                        products.sort(new ProductPriceComparator(this));

                        // Shows the scrolling content, hides the loading layout and replaces the
                        // adapter rows with the product list.
                        if (products.size() > 0) {
                            binding.scroller.setVisibility(View.VISIBLE);
                            binding.searchBar.root.setVisibility(View.GONE);
                            adapter.clearItems();
                            adapter.addItems(products);
                        }

                        // Runs after the rows are in the adapter, because updateTermText reads
                        // adapter.items, not products.
                        updateTermText();
                    } else {
                        // The store offered none of the products: the network layout, with its
                        // retry, in place of the loading one.
                        binding.errorLayout.setVisibility(View.VISIBLE);
                        binding.searchBar.root.setVisibility(View.GONE);
                    }
                    break bindingReady;
                }
                // missingId holds the id set just before the failed lookup, so the message names
                // the first absent view.
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        // Click handlers are set each time a view is created, also for a reused binding; each
        // receives this fragment.
        binding.exampleImageView.setOnClickListener(new BackPressClickListener(this));
        binding.downloadsInfoText.setOnClickListener(new ManageSubsAltClickListener(this));
        binding.playlistsInfoText.setOnClickListener(new RestoreAltClickListener(this));
        binding.profileUsernameText.setOnClickListener(new ManageSubsClickListener(this));
        binding.profileFollowText.setOnClickListener(new RestoreClickListener(this));
        binding.purchaseButton.setOnClickListener(new PurchaseClickListener(this));
        binding.retryButton.setOnClickListener(new RetryPremiumClickListener(this));

        // The current purchase state is drawn before the listeners are registered, so the screen
        // matches it even if no event arrives; both registrations are undone in onDestroyView.
        updateSubscriptionState(PurchaseManager.getInstance().hasPurchased);
        PurchaseManager.getInstance().getBillingHelper().addListener(billingListener);
        PurchaseManager.getInstance().addListener(subscriptionListener);
        ((MainActivity) getActivity()).setBottomBarVisible(false);
        ((MainActivity) getActivity()).setPurchaseEntryVisible(false);
        // Returns the root ConstraintLayout held by the binding, whether new or reused.
        return binding.rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes the same listener instances added in onCreateView; since they are fields, the
        // objects match.
        PurchaseManager.getInstance().getBillingHelper().listeners.remove(billingListener);
        PurchaseManager.getInstance().removeListener(subscriptionListener);
        ((MainActivity) getActivity()).setBottomBarVisible(true);
        ((MainActivity) getActivity()).setPurchaseEntryVisible(true);
    }

    @Override
    public void onStart() {
        super.onStart();
        View decorView = getActivity().getWindow().getDecorView();
        // The current flags are saved before the new ones are set; otherwise onStop would restore
        // the fullscreen flags themselves.
        savedUiVisibility = getActivity().getWindow().getDecorView().getSystemUiVisibility();
        int uiFlags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        decorView.setSystemUiVisibility(uiFlags);
        // With LAYOUT_FULLSCREEN and a transparent status bar, the layout is drawn beneath the
        // status bar.
        getActivity().getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    @Override
    public void onStop() {
        super.onStop();
        getActivity().getWindow().getDecorView().setSystemUiVisibility(savedUiVisibility);
        // The status bar returns to main_color, not to a colour saved in onStart.
        getActivity().getWindow().setStatusBarColor(getContext().getColor(R.color.main_color));
    }

    /**
     * Writes the billing-term line for each selected item in adapter.items. If several are
     * selected, the last one in list order sets the text; with none selected, the text is left
     * unchanged.
     */
    public final void updateTermText() {
        for (ProductItem item : adapter.items) {
            if (item.selected) {
                // Ids containing permanent get the fixed lifetime text with no price or cycle.
                if (item.details.getProductId().contains("permanent")) {
                    binding.section2Title.setText(getString(R.string.purcharse_term_lifetime_1));
                } else {
                    String p;
                    List<ProductDetails.SubscriptionOfferDetails> offfers = item.details.getSubscriptionOfferDetails();
                    if (offfers != null) {
                        // Same price source as the list: the first pricing phase of the first
                        // offer, or the one-time offer, here as the store's formatted string.
                        p = offfers.get(0).getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice();
                    } else {
                        p = item.details.getOneTimePurchaseOfferDetails().getFormattedPrice();
                    }
                    // Later checks override earlier ones, so an id containing both monthly and
                    // yearly gets the yearly label; an id with none of the three leaves the cycle
                    // empty.
                    String cycle = "";
                    if (item.details.getProductId().contains("weekly")) {
                        cycle = getString(R.string.weekly);
                    }
                    if (item.details.getProductId().contains("monthly")) {
                        cycle = getString(R.string.monthly);
                    }
                    if (item.details.getProductId().contains("yearly")) {
                        cycle = getString(R.string.yearly);
                    }

                    // purcharse_term_1 receives the formatted price first and the cycle label
                    // second; for a selected yearly subscription that is its first-phase price and
                    // the yearly string.
                    binding.section2Title.setText(String.format(getString(R.string.purcharse_term_1), p, cycle));
                }
            }
        }
    }

    /**
     * Shows the subscribed panel when glide is true and the offer sections otherwise. The try
     * covers the whole body, so any exception, including unboxing a null glide, ends the update
     * silently with the views only partly changed or not changed at all.
     */
    public final void updateSubscriptionState(Boolean glide) {
        try {

            if (glide) {
                binding.section3Box.setVisibility(View.VISIBLE);
                binding.section.setVisibility(View.GONE);
                binding.section2.setVisibility(View.GONE);

                String expireTime = "";
                // The purchase channel stored in AppPrefs, not the selected row, decides the text;
                // a permanent channel shows the lifetime label in place of an expiry date.
                if (AppPrefs.getPurchaseChannel().contains("permanent")) {
                    expireTime = getString(R.string.lifetime);
                    binding.section2Note.setText(getString(R.string.purcharse_term_lifetime));
                } else {
                    // Expiry is the string stored under sp_purcharse_expiretime in the default
                    // preferences, empty if it was never written.
                    expireTime = PreferenceManager.getDefaultSharedPreferences(MainApplication.getContext()).getString("sp_purcharse_expiretime", "");

                    String text = "";
                    // As in updateTermText, later matches override earlier ones, and a channel
                    // with none of the three words gives an empty label.
                    if (AppPrefs.getPurchaseChannel().contains("weekly")) {
                        text = getString(R.string.weekly);
                    }
                    if (AppPrefs.getPurchaseChannel().contains("monthly")) {
                        text = getString(R.string.monthly);
                    }
                    if (AppPrefs.getPurchaseChannel().contains("yearly")) {
                        text = getString(R.string.yearly);
                    }
                    binding.section2Note.setText(String.format(getString(R.string.purcharse_sub_term_suc), text));
                }
                // Both branches end here, putting expireTime into the purcharse_expire_time
                // string.
                binding.contactInfoSectionText.setText(getString(R.string.purcharse_expire_time, expireTime));
            } else {
                binding.section3Box.setVisibility(View.GONE);
                binding.section.setVisibility(View.VISIBLE);
                binding.section2.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {

        }
    }

    /**
     * Called by PurchaseManager after its subscription state changes; it reads hasPurchased afresh
     * rather than receiving a value.
     */
    public ConfigFlusher subscriptionListener = new ConfigFlusher() {
        @Override
        public void flush() {
            updateSubscriptionState(PurchaseManager.getInstance().hasPurchased);
        }
    };

    /**
     * Only the three callbacks with bodies change anything; setup, disconnection and
     * acknowledgement events are ignored here.
     */
    public BillingCallbacks billingListener = new BillingCallbacks() {

        @Override
        public void onBillingSetupFinished(@NonNull BillingResult billingResult) {

        }

        @Override
        public void onBillingServiceDisconnected() {

        }

        @Override
        public void onProductDetailsResponse(@NonNull BillingResult billingResult, @NonNull List<ProductDetails> productDetails) {
            // Returns before any view is touched when the result is null, whatever the annotation
            // says.
            if (billingResult == null) {
                Log.i("purcharse", "PurcharseFragment onProductDetailsResponse: null BillingResult");
                return;
            }
            // The content is revealed for any response code, before the code is checked.
            binding.scroller.setVisibility(View.VISIBLE);
            int responseCode = billingResult.getResponseCode();
            String debugMessage = billingResult.getDebugMessage();
            Log.i("purcharse", "PurcharseFragment onProductDetailsResponse: " + responseCode + " " + debugMessage );

            switch (responseCode) {
                case 0: // OK
                    // Success with a null list only logs.
                    if (productDetails == null) {
                        Log.i("purcharse", "PurcharseFragment onProductDetailsResponse: Found null SkuDetails. Check to see if the SKUs you requested are correctly published in the Google Play Console.");
                    } else {
                        // Keeps only the details whose ids are in the catalog's current product
                        // list, in response order.
                        List<ProductDetails> filteredList = new ArrayList<>();

                        for (ProductDetails details : productDetails) {
                            if (ProductCatalog.getInstance().getCurrentProductList().contains(details.getProductId())) {
                                filteredList.add(details);
                            }
                        }
                    }
                    break;
                default:
                    Log.i("purcharse", "PurcharseFragment onProductDetailsResponse: " + responseCode + " " + debugMessage );
            }
        }

        @Override
        public void onAcknowledgePurchaseResponse(@NonNull BillingResult billingResult) {

        }

        @Override
        public void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List<Purchase> purchases) {
            // Returns before logging or redrawing when the result is null.
            if (billingResult == null) {
                Log.w("ttzzhh", "PurcharseFragment onPurchasesUpdated: null BillingResult");
                return;
            }
            int responseCode = billingResult.getResponseCode();
            String debugMessage = billingResult.getDebugMessage();
            Log.d("ttzzhh", String.format("PurcharseFragment onPurchasesUpdated: %s %s", responseCode, debugMessage));
            // Codes not listed below leave the switch with only the debug line above logged.
            switch (responseCode) {
                case 0: // OK
                    // A success with a null list only logs. With a list, the state is redrawn from
                    // PurchaseManager.hasPurchased and a short toast is shown, whatever the list
                    // holds.
                    if (purchases == null) {
                        Log.d("ttzzhh", "PurcharseFragment onPurchasesUpdated: null purchase list");
                    } else {
                        updateSubscriptionState(PurchaseManager.getInstance().hasPurchased);
                        ToastUtils.showToastAsync(getString(R.string.subscripe_success), Toast.LENGTH_SHORT);
                    }
                    break;
                case 1: // USER_CANCELED
                    Log.i("purcharse", "PurcharseFragment onPurchasesUpdated: User canceled the purchase");
                    break;
                case 7: // ITEM_ALREADY_OWNED
                    Log.i("purcharse", "PurcharseFragment onPurchasesUpdated: The user already owns this item");
                    break;
                case 5: // DEVELOPER_ERROR
                    Log.i("purcharse", "PurcharseFragment onPurchasesUpdated: Developer error means that Google Play " +
                            "does not recognize the configuration. If you are just getting started, " +
                            "make sure you have configured the application correctly in the " +
                            "Google Play Console. The SKU product ID must match and the APK you " +
                            "are using must be signed with release keys."
                    );
                    break;
            }
        }

        @Override
        public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List<Purchase> purchases) {
            // Runs for any result code: it reveals the content, hides the loading layout and
            // redraws from hasPurchased without reading purchases.
            binding.scroller.setVisibility(View.VISIBLE);
            binding.searchBar.root.setVisibility(View.GONE);
            updateSubscriptionState(PurchaseManager.getInstance().hasPurchased);
        }
    };
}
