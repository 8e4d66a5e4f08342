/*
 * Substitutes each bid's own price for the auction price placeholder in its markup and
 * notification URL. withFormattedPrices rebuilds the seat bids and bids as new objects, keeping
 * their order, while price and ext pass through untouched.
 */
package com.moloco.sdk.internal.ortb;

import com.moloco.sdk.internal.ortb.model.Bid;
import com.moloco.sdk.internal.ortb.model.BidResponse;
import com.moloco.sdk.internal.ortb.model.SeatBid;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.Regex;

public final class AuctionPriceFormatter {
    public AuctionPriceFormatter() {}

    /**
     * Regex pattern representing the placeholder for the auction price.
     * It matches the string "${AUCTION_PRICE}".
     */
    @NotNull
    public static final Regex auctionPriceRegex = new Regex("\\$\\{AUCTION_PRICE\\}");

    @NotNull
    public static final String replaceAuctionPrice(
            @NotNull String text,
            @Nullable Float auctionPrice
    ) {
        Intrinsics.checkNotNullParameter(text, "<this>");
        // Every match is replaced. For example, "p=${AUCTION_PRICE}&q=${AUCTION_PRICE}" with 1.5f
        // becomes "p=1.5&q=1.5", and with a null price it becomes "p=&q=". Float.toString can give
        // exponent forms such as "1.0E-4" for very small values.
        return auctionPriceRegex.replace(
                text,
                (auctionPrice == null) ? "" : auctionPrice.toString()
        );
    }

    @NotNull
    public static final BidResponse withFormattedPrices(@NotNull BidResponse response) {
        Intrinsics.checkNotNullParameter(response, "<this>");
        Iterable seatBids = response.seatBids;

        // collectionSizeOrDefault presizes the list to the source size when it is a Collection,
        // and to 10 otherwise.
        ArrayList<SeatBid> formattedSeatBids = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(seatBids, 10));
        for (SeatBid seatBid : (Iterable<SeatBid>) seatBids) {
            Iterable bids = seatBid.bids;

            ArrayList<Bid> seatBidDestination = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(bids, 10));
            for (Bid currentBid : (Iterable<Bid>) bids) {
                Float auctionPrice = currentBid.price;
                String modifiedAdm = replaceAuctionPrice(currentBid.adm, auctionPrice);
                // A null nurl stays null, while adm is always passed through the replacement.
                String modifiedNurl = (currentBid.nurl == null) ? null : replaceAuctionPrice(
                        currentBid.nurl,
                        auctionPrice
                );

                // Both strings are filled with the same price that is stored on the new Bid, so
                // the macros agree with the field.
                seatBidDestination.add(new Bid(modifiedAdm, auctionPrice, modifiedNurl, currentBid.ext));
            }

            formattedSeatBids.add(new SeatBid(seatBidDestination));
        }

        // The result holds only the rebuilt seat bids, and the input response is left unmodified.
        return new BidResponse(formattedSeatBids);
    }

}
