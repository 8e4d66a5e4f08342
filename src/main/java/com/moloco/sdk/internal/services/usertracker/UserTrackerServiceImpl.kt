package com.moloco.sdk.internal.services.usertracker

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

internal class UserTrackerServiceImpl(
    private val config: DefaultUserIdentifier,
    private val idRepository: UserDataStore
) : UserIdSource {

    private val mutex = Mutex()

    // UserIdSource is Java and declares its suspend function in compiled form: it runs getIdentifier.
    override fun getUserId(continuation: Continuation<String>): Any? =
        ::getIdentifier.startCoroutineUninterceptedOrReturn(continuation)

    suspend fun getIdentifier(): String {
        // Locked so concurrent first calls can't each generate a different random id before one is
        // stored.
        mutex.withLock {
            return (idRepository.getUserId() ?: UUID.randomUUID().toString().also {
                idRepository.saveMref(it)
            })
        }
    }
}

// UserDataStore is Java too: its methods, called as the suspend functions they were compiled from.
private suspend fun UserDataStore.getUserId(): String? = suspendCoroutineUninterceptedOrReturn { getUserId(it) }

private suspend fun UserDataStore.saveMref(mref: String): Unit = suspendCoroutineUninterceptedOrReturn { saveMref(mref, it) }
