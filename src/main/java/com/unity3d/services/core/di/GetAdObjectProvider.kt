/*
 * Creates a CommonGetAdObject over the registry's AdRepository and returns it as GetAdObject.
 * ShowProvider resolves AdRepository with the same key.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.AdRepository
import com.unity3d.ads.core.domain.CommonGetAdObject
import com.unity3d.ads.core.domain.GetAdObject

internal class GetAdObjectProvider(private val registry: ServicesRegistry) : Function0<GetAdObject> {
    override fun invoke(): GetAdObject {
        return CommonGetAdObject(
            adRepository = registry.resolveService(ServiceKey("", AdRepository::class))
        )
    }
}
