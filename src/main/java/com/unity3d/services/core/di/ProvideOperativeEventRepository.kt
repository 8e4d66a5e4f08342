/*
 * Creates a new OperativeEventRepository with no dependencies each time it is invoked.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.OperativeEventRepository

internal object ProvideOperativeEventRepository : () -> OperativeEventRepository {
    override fun invoke(): OperativeEventRepository = OperativeEventRepository()
}
