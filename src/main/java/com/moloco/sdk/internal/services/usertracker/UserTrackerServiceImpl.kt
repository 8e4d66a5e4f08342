package com.moloco.sdk.internal.services.usertracker

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.UUID

internal class UserTrackerServiceImpl(
    private val config: DefaultUserIdentifier,
    private val idRepository: UserDataStore
) : UserIdSource {

    private val mutex = Mutex()

    override suspend fun getIdentifier(): String {
        // Locked so concurrent first calls can't each generate a different random id before one is
        // stored.
        mutex.withLock {
            return (idRepository.getUserId() ?: UUID.randomUUID().toString().also {
                idRepository.saveMref(it)
            })
        }
    }
}
