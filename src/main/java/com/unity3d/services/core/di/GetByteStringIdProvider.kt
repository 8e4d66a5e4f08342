/*
 * Supplies an AndroidGenerateByteStringId as GetByteStringId. It is an object with no registry
 * because the generator is built from an empty argument list.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.AndroidGenerateByteStringId
import com.unity3d.ads.core.domain.GetByteStringId

internal object GetByteStringIdProvider : Function0<GetByteStringId> {
    override fun invoke(): GetByteStringId {
        return AndroidGenerateByteStringId(

        )
    }
}
