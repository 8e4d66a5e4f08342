/*
 * Stand-in for the Moloco SDK's default request headers (not served): the headers are for the
 * SDK's own servers, which are not here, so it adds none.
 */
package com.moloco.sdk.internal.http

import com.moloco.sdk.internal.services.KeyValueStore
import com.moloco.sdk.internal.services.ServiceContainer
import com.moloco.sdk.publisher.MediationInfo
import io.ktor.http.HeadersBuilder

class DefaultRequestBuilderSetup(
    services: ServiceContainer,
    baseUrl: String,
    storage: KeyValueStore,
    mediationInfo: MediationInfo
) : (HeadersBuilder) -> Unit {
    override fun invoke(headers: HeadersBuilder) {
    }
}
