/*
 * Builds the Android device info repository from three device-info data sources (static, dynamic
 * and privacy) plus the session repository. All four are resolved from the registry whenever
 * invoke runs.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.datasource.DynamicDeviceInfoDataSource
import com.unity3d.ads.core.data.datasource.PrivacyDeviceInfoDataSource
import com.unity3d.ads.core.data.datasource.StaticDeviceInfoDataSource
import com.unity3d.ads.core.data.repository.AndroidDeviceInfoRepository
import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.SessionRepository

internal class ProvideAndroidDeviceInfoRepository(
    private val registry: ServicesRegistry
) : () -> DeviceInfoRepository {
    /**
     * Kotlin evaluates named arguments as written, so the lookups happen in this order: the static
     * source first and the session repository last.
     */
    override fun invoke(): DeviceInfoRepository = AndroidDeviceInfoRepository(
        staticDeviceInfoDataSource = registry.resolveService(ServiceKey("", StaticDeviceInfoDataSource::class)),
        dynamicDeviceInfoDataSource = registry.resolveService(ServiceKey("", DynamicDeviceInfoDataSource::class)),
        privacyDeviceInfoDataSource = registry.resolveService(ServiceKey("", PrivacyDeviceInfoDataSource::class)),
        sessionRepository = registry.resolveService(ServiceKey("", SessionRepository::class))
    )
}
