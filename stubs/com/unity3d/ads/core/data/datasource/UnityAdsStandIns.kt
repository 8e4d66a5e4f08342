/*
 * Stand-in for Unity Ads (not served): the com.unity3d.ads.core.data.datasource types that the
 * dependency factories in com.unity3d.services.core.di construct or resolve. Constructors take what
 * those factories pass; the interfaces are empty, as the factories only hand them on.
 */
package com.unity3d.ads.core.data.datasource

interface ByteStringDataSource
interface CacheDataSource
interface DeveloperConsentDataSource
interface DynamicDeviceInfoDataSource
interface LegacyUserConsentDataSource
interface LifecycleDataSource
interface MediationDataSource
interface PrivacyDeviceInfoDataSource
interface StaticDeviceInfoDataSource
interface UniversalRequestDataSource
interface WebviewConfigurationDataSource
