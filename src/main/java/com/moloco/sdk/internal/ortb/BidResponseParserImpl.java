package com.moloco.sdk.internal.ortb;

import com.moloco.sdk.internal.ortb.model.BidResponse;
import com.moloco.sdk.internal.InitResult;
import com.moloco.sdk.internal.scheduling.Scheduler;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import u1070.u1465_2;

import u116f.u37f_2;

import u120f.u2a8_2;
import u120f.u808_2;

import u133d.u13fd_2;
import u133d.u14d5_2;

import ue1b.ud2c_2;

/**
 * Implementation of the [BidResponseParser] to parse the bid response JSON into the [BidResponse]
 * model object.
 *
 */
public final class BidResponseParserImpl implements BidResponseParser {
    public BidResponseParserImpl(@NotNull u1334.u1414_2 json) {
        u1465_2.ᓩ(json, "json");
        this.json = json;
        this.scheduler = new Scheduler();
    }

    /**
     * The result is an InitResult, never a thrown Exception. Decoding and price formatting both
     * run inside ParseBidResponse.
     */
    @Override
    @Nullable
    public Object parse(
            @NotNull String rawJSON,
            @NotNull ud28.u1238_2<? super InitResult<BidResponse, String>> continuation
    ) {
        Objects.requireNonNull(scheduler);
        @u2a8_2(c = "com.moloco.sdk.internal.ortb.BidResponseParserImpl$invoke$2", f = "BidResponseParser.kt", l = {}, m = "invokeSuspend")
        final class ParseBidResponse extends u808_2 implements u16a0.u1465_2 {
            ParseBidResponse(ud28.u1238_2<?> completion) {
                super(2, (ud28.u1238_2) completion);
            }

            @Nullable
            @Override
            public final Object invokeSuspend(@NotNull Object $result) {
                InitResult result;
                u116f.u1238_2.ሸ($result);
                // Any Exception from decoding or formatting becomes a Failure holding
                // exception.toString(), the class name plus message. Throwables that are not
                // Exceptions still propagate.
                try {
                    u1334.u1414_2 jsonFormat = BidResponseParserImpl.this.json;
                    BidResponse response = (BidResponse) jsonFormat.Ԫ(
                            ud2c_2.Ԫ(jsonFormat.Ԫ, u1070.u12ce_2.Ԫ(BidResponse.class)),
                            rawJSON
                    );
                    // Placeholders are filled straight after decoding, so a Success holds adm and
                    // nurl with the price already in them.
                    response = AuctionPriceFormatter.withFormattedPrices(response);
                    result = new InitResult.Success<>(response);
                } catch (Exception exception) {
                    String message = exception.toString();
                    result = new InitResult.Failure<>(message);
                }

                return result;
            }

            // The value argument is ignored; each call gives a new instance that captures the same
            // rawJSON.
            @NotNull
            @Override
            public final ud28.u1238_2<u37f_2> create(@Nullable Object value, @NotNull ud28.u1238_2<?> completion) {
                return (ud28.u1238_2<u37f_2>) (ud28.u1238_2) new ParseBidResponse(completion);
            }

            @Override
            public Object invoke(Object scope, Object completion) {
                return new ParseBidResponse((ud28.u1238_2) completion).invokeSuspend(u37f_2.ᐔ);
            }
        }
        // Starts with a fresh ParseBidResponse without a completion; the caller's continuation
        // gets the InitResult.
        return u13fd_2.ᏽ(u14d5_2.ሸ, new ParseBidResponse(null), continuation);
    }

    @NotNull
    public final u1334.u1414_2 json;
    @NotNull
    public final Scheduler scheduler;
}
