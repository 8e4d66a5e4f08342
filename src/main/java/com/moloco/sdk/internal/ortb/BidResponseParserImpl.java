/*
 * Parses bid response JSON off the caller's thread. parse switches to the IO dispatcher and
 * decodes the text into a BidResponse. It then fills in the auction price macros through
 * AuctionPriceFormatter and wraps the result as InitResult.Success. Any Exception thrown while
 * decoding or formatting becomes InitResult.Failure, so callers get a result instead of a thrown
 * exception. As a suspend function compiled to Java, parse returns either that result or the
 * coroutine suspension marker.
 */
package com.moloco.sdk.internal.ortb;

import com.moloco.sdk.internal.ortb.model.BidResponse;
import com.moloco.sdk.internal.InitResult;
import com.moloco.sdk.internal.scheduling.Scheduler;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import kotlinx.serialization.SerializersKt;

/**
 * Implementation of the [BidResponseParser] to parse the bid response JSON into the [BidResponse]
 * model object.
 *
 */
public final class BidResponseParserImpl implements BidResponseParser {
    public BidResponseParserImpl(@NotNull kotlinx.serialization.json.Json json) {
        Intrinsics.checkNotNullParameter(json, "json");
        this.json = json;
        this.scheduler = new Scheduler();
    }

    @Override
    @Nullable
    public Object parse(
            @NotNull String rawJSON,
            @NotNull kotlin.coroutines.Continuation<? super InitResult<BidResponse, String>> continuation
    ) {
        Objects.requireNonNull(scheduler);
        @DebugMetadata(c = "com.moloco.sdk.internal.ortb.BidResponseParserImpl$invoke$2", f = "BidResponseParser.kt", l = {}, m = "invokeSuspend")
        final class ParseBidResponse extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
            ParseBidResponse(kotlin.coroutines.Continuation<?> completion) {
                super(2, (kotlin.coroutines.Continuation) completion);
            }

            @Nullable
            @Override
            public final Object invokeSuspend(@NotNull Object $result) {
                InitResult result;
                // If the coroutine was resumed with a failure, this rethrows it before any parsing
                // happens.
                kotlin.ResultKt.throwOnFailure($result);
                try {
                    kotlinx.serialization.json.Json jsonFormat = BidResponseParserImpl.this.json;
                    // The serializer is looked up from the Json's serializers module on every
                    // call, so any custom module registered there is honoured.
                    BidResponse response = (BidResponse) jsonFormat.decodeFromString(
                            SerializersKt.serializer(jsonFormat.getSerializersModule(), kotlin.jvm.internal.Reflection.typeOf(BidResponse.class)),
                            rawJSON
                    );
                    response = AuctionPriceFormatter.withFormattedPrices(response);
                    result = new InitResult.Success<>(response);
                } catch (Exception exception) {
                    String message = exception.toString();
                    result = new InitResult.Failure<>(message);
                }

                return result;
            }

            @NotNull
            @Override
            public final kotlin.coroutines.Continuation<Unit> create(@Nullable Object value, @NotNull kotlin.coroutines.Continuation<?> completion) {
                // Each coroutine start gets a new instance bound to its completion, and the unused
                // value argument is dropped.
                return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new ParseBidResponse(completion);
            }

            @Override
            public Object invoke(Object scope, Object completion) {
                // Runs the body directly, using Unit as the initial result.
                return new ParseBidResponse((kotlin.coroutines.Continuation) completion).invokeSuspend(Unit.INSTANCE);
            }
        }
        // withContext runs the body on the IO dispatcher and resumes the caller's continuation
        // with the InitResult. The null completion is replaced when create is called.
        return BuildersKt.withContext(Dispatchers.getIO(), new ParseBidResponse(null), continuation);
    }

    @NotNull
    public final kotlinx.serialization.json.Json json;
    @NotNull
    public final Scheduler scheduler;
}
