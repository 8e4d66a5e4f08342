/*
 * Stateless singleton that hands out a new DeveloperConsentFlattenerRulesUseCase, typed as
 * FlattenerRulesUseCase, on every call; it needs nothing from the registry.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.privacy.DeveloperConsentFlattenerRulesUseCase
import com.unity3d.ads.core.domain.privacy.FlattenerRulesUseCase

internal object DeveloperConsentFlattenerRulesProvider : () -> FlattenerRulesUseCase {
    override fun invoke(): FlattenerRulesUseCase =
        DeveloperConsentFlattenerRulesUseCase()
}
