/*
 * Creates an AndroidShow from the AdRepository, GameServerIdReader and SendDiagnosticEvent held in
 * the registry and returns it as Show. It shares the AdRepository key with GetAdObjectProvider, so
 * both are given whatever the registry holds for that key.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.configuration.GameServerIdReader
import com.unity3d.ads.core.data.repository.AdRepository
import com.unity3d.ads.core.domain.AndroidShow
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.domain.Show

internal class ShowProvider(private val registry: ServicesRegistry) : Function0<Show> {
    override fun invoke(): Show {
        return AndroidShow(
            adRepository = registry.resolveService(ServiceKey("", AdRepository::class)),
            gameServerIdReader = registry.resolveService(ServiceKey("", GameServerIdReader::class)),
            sendDiagnosticEvent = registry.resolveService(ServiceKey("", SendDiagnosticEvent::class))
        )
    }
}
