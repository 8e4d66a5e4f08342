/*
 * Wraps the BuildHeaderBiddingToken resolved from the registry in a CommonGetHeaderBiddingToken.
 * Obtaining a GetHeaderBiddingToken therefore needs the builder's key to be resolvable first.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.BuildHeaderBiddingToken
import com.unity3d.ads.core.domain.CommonGetHeaderBiddingToken
import com.unity3d.ads.core.domain.GetHeaderBiddingToken

internal class GetHeaderBiddingTokenProvider(private val registry: ServicesRegistry) : Function0<GetHeaderBiddingToken> {
    override fun invoke(): GetHeaderBiddingToken {
        return CommonGetHeaderBiddingToken(
            buildHeaderBiddingToken = registry.resolveService(ServiceKey("", BuildHeaderBiddingToken::class))
        )
    }
}
