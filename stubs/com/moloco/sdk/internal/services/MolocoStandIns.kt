/*
 * Stand-in for the Moloco SDK's key-value store service (not served), which the user tracker
 * reads and writes through.
 */
package com.moloco.sdk.internal.services

/** A store of string values under keys, read and written as suspend calls. */
interface DataStoreService {
    suspend fun read(key: String): String?

    suspend fun write(key: String, value: String)
}
