/*
 * Stand-in for the Moloco SDK's services (not served): the key-value store behind the user
 * tracker, and the app, device, storage, preference, init and proto services that the service
 * locator builds on the app context.
 */
package com.moloco.sdk.internal.services

import android.content.Context

/** A store of string values under keys, read and written as suspend calls. */
interface DataStoreService {
    suspend fun read(key: String): String?

    suspend fun write(key: String, value: String)
}

interface AppInfo

class AppStore(context: Context) : AppInfo

class AppService(context: Context, appInfo: AppInfo)

class DeviceInfo(context: Context)

interface Storage

class EventData(context: Context) : Storage

open class Preferences

class SharedPrefs(context: Context) : Preferences()

class InitService(context: Context)

class ProtoMessage(context: Context)

interface Services

class ServicesImpl : Services

/** What the HTTP client's default request is set up from. */
interface ServiceContainer

interface KeyValueStore
