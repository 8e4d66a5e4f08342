/*
 * Stateless singleton returning a new LegacyUserConsentFlattenerRulesUseCase as a
 * FlattenerRulesUseCase, the same interface the developer-consent provider yields.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.privacy.FlattenerRulesUseCase
import com.unity3d.ads.core.domain.privacy.LegacyUserConsentFlattenerRulesUseCase

internal object LegacyUserConsentFlattenerRulesProvider : () -> FlattenerRulesUseCase {
    override fun invoke(): FlattenerRulesUseCase =
        LegacyUserConsentFlattenerRulesUseCase()
}
