/*
 * Stand-in for Unity Ads (not served): the com.unity3d.ads.core.data.repository types that the
 * dependency factories in com.unity3d.services.core.di construct or resolve. Constructors take what
 * those factories pass; the interfaces are empty, as the factories only hand them on.
 */
package com.unity3d.ads.core.data.repository

import android.content.Context
import com.unity3d.ads.core.data.datasource.ByteStringDataSource
import com.unity3d.ads.core.data.datasource.CacheDataSource
import com.unity3d.ads.core.data.datasource.DeveloperConsentDataSource
import com.unity3d.ads.core.data.datasource.DynamicDeviceInfoDataSource
import com.unity3d.ads.core.data.datasource.LegacyUserConsentDataSource
import com.unity3d.ads.core.data.datasource.MediationDataSource
import com.unity3d.ads.core.data.datasource.PrivacyDeviceInfoDataSource
import com.unity3d.ads.core.data.datasource.StaticDeviceInfoDataSource
import com.unity3d.ads.core.data.manager.OmidManager
import com.unity3d.ads.core.domain.CreateFile
import com.unity3d.ads.core.domain.GetCacheDirectory
import com.unity3d.ads.core.domain.GetSharedDataTimestamps
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.domain.events.GetDiagnosticEventRequest
import com.unity3d.ads.core.utils.CoroutineTimer
import gatewayprotocol.v1.NativeConfigurationOuterClass
import kotlinx.coroutines.CoroutineDispatcher

interface AdRepository
interface CacheRepository
interface CampaignRepository
interface DeveloperConsentRepository
interface DeviceInfoRepository
interface DiagnosticEventRepository
interface LegacyUserConsentRepository
interface MediationRepository
interface OpenMeasurementRepository
interface SessionRepository
interface TcfRepository
interface TransactionEventRepository

class AndroidAdRepository : AdRepository

/**
 * None of these parameters is a val or var, so this stub keeps none of them after construction and
 * caches nothing, unlike the Unity Ads repository, which keeps its dependencies to do its work.
 */
class AndroidCacheRepository(
    cacheDispatcher: CoroutineDispatcher,
    getCacheDirectory: GetCacheDirectory,
    createFile: CreateFile,
    remoteCacheDataSource: CacheDataSource,
    applicationContext: Context
) : CacheRepository

class AndroidCampaignRepository(getSharedDataTimestamps: GetSharedDataTimestamps) : CampaignRepository

class AndroidDeveloperConsentRepository(
    developerConsentDataSource: DeveloperConsentDataSource
) : DeveloperConsentRepository

class AndroidDeviceInfoRepository(
    staticDeviceInfoDataSource: StaticDeviceInfoDataSource,
    dynamicDeviceInfoDataSource: DynamicDeviceInfoDataSource,
    privacyDeviceInfoDataSource: PrivacyDeviceInfoDataSource,
    sessionRepository: SessionRepository
) : DeviceInfoRepository

class AndroidDiagnosticEventRepository(
    coroutineTimer: CoroutineTimer,
    getDiagnosticEventRequest: GetDiagnosticEventRequest
) : DiagnosticEventRepository

class AndroidLegacyUserConsentRepository(
    legacyUserConsentDataSource: LegacyUserConsentDataSource
) : LegacyUserConsentRepository

class AndroidMediationRepository(mediationDataSource: MediationDataSource) : MediationRepository

class AndroidOpenMeasurementRepository(
    mainDispatcher: CoroutineDispatcher,
    omidManager: OmidManager
) : OpenMeasurementRepository

/**
 * All four ByteStringDataSource parameters have the same type, so the compiler takes them in any
 * order. Because this stub drops them all, a factory that swaps two of them shows no effect here,
 * whereas the Unity Ads class uses each source separately.
 */
class AndroidSessionRepository(
    gatewayCacheDataSource: ByteStringDataSource,
    privacyDataSource: ByteStringDataSource,
    privacyFsmDataSource: ByteStringDataSource,
    nativeConfigurationDataSource: ByteStringDataSource,
    nativeConfiguration: NativeConfigurationOuterClass.NativeConfiguration,
    cacheDispatcher: CoroutineDispatcher,
    sendDiagnosticEvent: SendDiagnosticEvent
) : SessionRepository

class AndroidTransactionEventRepository : TransactionEventRepository

class OperativeEventRepository
