/*
 * Assembles the Android session repository from seven registry services. Four are byte-string data
 * sources told apart only by their file-style names; the others are the native configuration
 * object, the IO dispatcher and the diagnostic event sender. All lookups run in the written
 * argument order whenever invoke is called.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.datasource.ByteStringDataSource
import com.unity3d.ads.core.data.repository.AndroidSessionRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.SendDiagnosticEvent

import gatewayprotocol.v1.NativeConfigurationOuterClass

import kotlinx.coroutines.CoroutineDispatcher

internal class ProvideAndroidSessionRepository(
    private val registry: ServicesRegistry
) : () -> SessionRepository {
    override fun invoke(): SessionRepository = AndroidSessionRepository(
        gatewayCacheDataSource = registry.resolveService(ServiceKey("gateway_cache.pb", ByteStringDataSource::class)),
        privacyDataSource = registry.resolveService(ServiceKey("privacy.pb", ByteStringDataSource::class)),
        privacyFsmDataSource = registry.resolveService(ServiceKey("privacy_fsm.pb", ByteStringDataSource::class)),
        nativeConfigurationDataSource = registry.resolveService(ServiceKey("native_configuration.pb", ByteStringDataSource::class)),
        nativeConfiguration = registry.resolveService(ServiceKey("", NativeConfigurationOuterClass.NativeConfiguration::class)),
        cacheDispatcher = registry.resolveService(ServiceKey("io_dispatcher", CoroutineDispatcher::class)),
        sendDiagnosticEvent = registry.resolveService(ServiceKey("", SendDiagnosticEvent::class))
    )
}
