/*
 * RecyclerView adapter that turns ProductItem rows into purchase option cells. onCreateViewHolder
 * inflates the cell, checks that six required child views exist, and wraps them in a
 * StatsCardBinding held by a PurchaseViewHolder, which reports taps to the adapter's dataHelper.
 * onBindViewHolder styles each cell by the row's selected flag. It picks the period label and the
 * extra texts from substrings of the product ID, and shows the price from the first subscription
 * pricing phase or, when there are no subscription offers, from the one-time offer.
 */
package purchase;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui2.ItemListAdapter;
import app.ui.binding.StatsCardBinding;
import text.LogMessageBuilder;
import androidx.viewbinding.ViewBindings;

import com.weezerlite.and.R;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Objects;

import music.tzh.zzyy.weezer.MainApplication;

/**
 * The items, context and dataHelper fields used here are inherited from ItemListAdapter.
 */
public class PurchaseAdapter extends ItemListAdapter<ProductItem, RecyclerView.ViewHolder> {

    public PurchaseAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(this.context).inflate(R.layout.purcharse_item_cell, parent, false);
        // id of the view being looked up, reported if it is missing
        int missingId = R.id.iv_selected;
        // Views are checked in a fixed order and missingId is advanced before each lookup, so the
        // exception names the first absent view; for example, if price is missing, the message
        // carries the resource name of R.id.price.
        AppCompatImageView iconImage = (AppCompatImageView) ViewBindings.findChildViewById(itemView, R.id.iv_selected);
        if (iconImage != null) {
            missingId = R.id.original_price;
            TextView firstText = (TextView) ViewBindings.findChildViewById(itemView, R.id.original_price);
            if (firstText != null) {
                missingId = R.id.price;
                TextView secondText = (TextView) ViewBindings.findChildViewById(itemView, R.id.price);
                if (secondText != null) {
                    missingId = R.id.purcharse_type;
                    TextView thirdText = (TextView) ViewBindings.findChildViewById(itemView, R.id.purcharse_type);
                    if (thirdText != null) {
                        missingId = R.id.root_layout;
                        LinearLayoutCompat statsContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(itemView, R.id.root_layout);
                        if (statsContainer != null) {
                            missingId = R.id.save_percent;
                            TextView fourthText = (TextView) ViewBindings.findChildViewById(itemView, R.id.save_percent);
                            if (fourthText != null) {
                                StatsCardBinding binding = new StatsCardBinding((ConstraintLayout) itemView, iconImage,
                                        firstText, secondText, thirdText, statsContainer, fourthText);
                                // dataHelper becomes the holder's item click callback, so row taps
                                // reach it with the row's adapter position.
                                return new PurchaseViewHolder(binding, this.dataHelper, this.context);
                            }
                        }
                    }
                }
            }
        }
        // Any lookup that returned null falls through to here, and getResourceName turns the id
        // into a readable name for the message.
        String resourceName = itemView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PurchaseViewHolder viewHolder = (PurchaseViewHolder) holder;
        ProductItem item = items.get(position);
        Objects.requireNonNull(viewHolder);
        // Selected rows get the highlighted background, dark text and a visible check icon, and
        // unselected rows reset every one of these, which matters because holders are reused
        // across rows.
        if(item.selected) {
            viewHolder.binding.statsContainer.setBackground(viewHolder.context.getDrawable(R.drawable.shape_round_purcharse_item_select));
            viewHolder.binding.secondText.setTextColor(viewHolder.context.getColor(R.color.c_332d20));
            viewHolder.binding.thirdText.setTextColor(viewHolder.context.getColor(R.color.c_332d20));
            viewHolder.binding.iconImage.setVisibility(View.VISIBLE);
            viewHolder.binding.firstText.setTextColor(viewHolder.context.getColor(R.color.c_332d20));
        } else {
            viewHolder.binding.statsContainer.setBackground(viewHolder.context.getDrawable(R.drawable.shape_round_purcharse_item_normal));
            viewHolder.binding.secondText.setTextColor(viewHolder.context.getColor(R.color.main_text_color));
            viewHolder.binding.thirdText.setTextColor(viewHolder.context.getColor(R.color.main_small_text_color));
            viewHolder.binding.firstText.setTextColor(viewHolder.context.getColor(R.color.c_80ffffff));
            viewHolder.binding.iconImage.setVisibility(View.GONE);
        }

        // Weekly and monthly rows hide the per-month and savings texts, which a yearly row may
        // have made visible earlier in a recycled holder.
        if(item.details.getProductId().contains("weekly")) {
            viewHolder.binding.thirdText.setText(viewHolder.context.getString(R.string.week));
            viewHolder.binding.firstText.setVisibility(View.GONE);
            viewHolder.binding.fourthText.setVisibility(View.GONE);
        }

        if(item.details.getProductId().contains("monthly")) {
            viewHolder.binding.thirdText.setText(viewHolder.context.getString(R.string.month));
            viewHolder.binding.firstText.setVisibility(View.GONE);
            viewHolder.binding.fourthText.setVisibility(View.GONE);
        }

        // Yearly rows show the savings text built from savePercent (40 gives "40%" inside
        // purcharse_save_desc) and a per-month price line.
        if(item.details.getProductId().contains("yearly")) {
            viewHolder.binding.fourthText.setVisibility(View.VISIBLE);
            viewHolder.binding.thirdText.setText(viewHolder.context.getString(R.string.year));
            viewHolder.binding.fourthText.setText(viewHolder.context.getString(R.string.purcharse_save_desc,item.savePercent + "%"));

            String currencyCode;
            long priceAmountMicros;
            // Currency and amount come from the first pricing phase of the first subscription
            // offer, and products without subscription offers use the one-time purchase offer
            // instead.
            if(item.details.getSubscriptionOfferDetails() != null) {
                currencyCode = item.details.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getPriceCurrencyCode();
                priceAmountMicros = item.details.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getPriceAmountMicros();
            } else {
                currencyCode = item.details.getOneTimePurchaseOfferDetails().getPriceCurrencyCode();
                priceAmountMicros = item.details.getOneTimePurchaseOfferDetails().getPriceAmountMicros();
            }
            // yearly price per month, in currency units
            float amount = (priceAmountMicros / 12000000f);
            viewHolder.binding.firstText.setVisibility(View.VISIBLE);
            // Example: 59,990,000 micros gives an amount of about 4.99917, which is floored to two
            // places as 4.99; the text is then built from the currency code, 4.99, a slash and the
            // month label.
            viewHolder.binding.firstText.setText(LogMessageBuilder.begin(currencyCode).append(new BigDecimal(amount).setScale(2, RoundingMode.FLOOR).toString()).append("/").append(viewHolder.context.getString(R.string.month)).toString());
        }

        // This runs after the yearly branch, so without an install referrer the savings text stays
        // hidden even for yearly products.
        if(!MainApplication.hasInstallReferrer) {
            viewHolder.binding.fourthText.setVisibility(View.GONE);
        }

        // Permanent products only change the period label; the other texts keep the visibility
        // that earlier steps gave them.
        if(item.details.getProductId().contains("permanent")) {
            viewHolder.binding.thirdText.setText(viewHolder.context.getString(R.string.lifetime));
        }


        // The main price uses the same source choice as the yearly branch, but takes the already
        // formatted price string.
        if(item.details.getSubscriptionOfferDetails() != null) {
            viewHolder.binding.secondText.setText(item.details.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice());
        } else {
            viewHolder.binding.secondText.setText(item.details.getOneTimePurchaseOfferDetails().getFormattedPrice());
        }
    }
}
