/*
 * Constructs a new AndroidTransactionEventRepository on each call. It takes no dependencies, so no
 * registry is needed here.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.AndroidTransactionEventRepository
import com.unity3d.ads.core.data.repository.TransactionEventRepository

internal object ProvideAndroidTransactionEventRepository : () -> TransactionEventRepository {
    override fun invoke(): TransactionEventRepository = AndroidTransactionEventRepository()
}
